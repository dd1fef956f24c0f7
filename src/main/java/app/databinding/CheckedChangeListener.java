/*
 * Copies a switch's checked state back into the bound view model whenever two-way data binding
 * reports that the switch changed. Each instance serves one switch, chosen by the event type fixed
 * in the constructor. The switch and the view model are read through the owning binding at call
 * time, not cached. If the binding has no view model, or the view model's target field is null,
 * the change is dropped without error.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.alerts.viewmodel.AlnoNiaViewModel;

public final class CheckedChangeListener implements InverseBindingListener {
    /**
     * Any value other than 0 goes to the default branch, so 0 is the only value with its own case.
     */
    public final int eventType;
    public final SafetyAlertsBinding owner;

    public CheckedChangeListener(SafetyAlertsBinding safetyAlertsBinding, int i) {
        this.eventType = i;
        this.owner = safetyAlertsBinding;
    }

    @Override
    public final void onChange() {
        // Type 0 sends switchLocation into engineAlertState, and any other value sends
        // switchBluetooth into fuelAlertState.
        switch (this.eventType) {
            case 0:
                MyCarAlertActivityBinding binding = this.owner;
                // The switch is read before the null checks, so its state is taken even when
                // nothing ends up receiving it.
                boolean isChecked = binding.switchLocation.isChecked();
                AlnoNiaViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.B mutableLiveData = viewModel.engineAlertState;
                    if (mutableLiveData != null) {
                        mutableLiveData.k(isChecked);
                        return;
                    }
                    return;
                }
                return;
            default:
                MyCarAlertActivityBinding binding2 = this.owner;
                boolean isChecked2 = binding2.switchBluetooth.isChecked();
                AlnoNiaViewModel viewModel2 = binding2.viewModel;
                if (viewModel2 != null) {
                    androidx.lifecycle.B mutableLiveData2 = viewModel2.fuelAlertState;
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.k(isChecked2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
