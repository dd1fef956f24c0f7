package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.B;

import app.alerts.viewmodel.AlnoNiaViewModel;

/** Carries an alert switch's state back to the view model: kind 0 the speed safety switch, 1 the battery alert switch. */
public final class AlertCheckedListener implements InverseBindingListener {
    public final SafetyAlertsBinding owner;
    public final int kind;

    public AlertCheckedListener(SafetyAlertsBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        boolean checked = (kind == 0 ? owner.switchAlerts : owner.switchNotifications).isChecked();
        AlnoNiaViewModel viewModel = owner.viewModel;
        if (viewModel == null) return;
        B state = kind == 0 ? viewModel.speedSafetyState : viewModel.batteryAlertState;
        if (state != null) state.k(checked);
    }
}
