/*
 * Writes user edits from the form's views back into its view model, as the reverse half of two-way
 * binding; mode picks which view an instance serves, and onChange pushes that view's current state
 * into the matching LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.taltazo.viewmodel.TaltazoViewModel;

public final class ChangeListener implements InverseBindingListener {
    public final int mode;
    public final FormBinding owner;

    public ChangeListener(FormBinding formbinding, int i) {
        this.mode = i;
        this.owner = formbinding;
    }

    @Override
    public final void onChange() {
        // Mode 0 handles the number text field; every other mode value handles the radio choice.
        switch (this.mode) {
            case 0:
                String string = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.owner.numberInput);
                TaltazoViewModel summaryviewmodel = this.owner.viewModel;
                boolean onInverseBindingEvent1 = (summaryviewmodel != null);
                // With no view model or a null LiveData, the edit is dropped and nothing is
                // stored.
                if (onInverseBindingEvent1) {
                    MutableLiveData<String> mutablelivedata1 = summaryviewmodel.getPrimaryInput();
                    if (mutablelivedata1 != null)
                        mutablelivedata1.setValue(string);
                }
                break;
            default:
                boolean isChecked = this.owner.noRadio.isChecked();
                TaltazoViewModel summaryviewmodel1 = this.owner.viewModel;
                boolean onInverseBindingEvent = (summaryviewmodel1 != null);
                if (onInverseBindingEvent) {
                    MutableLiveData<Boolean> mutablelivedata3 = summaryviewmodel1.isVehicleNumberType();
                    // Stores the inverse of the radio state: noRadio checked gives false,
                    // unchecked gives true.
                    if (mutablelivedata3 != null)
                        mutablelivedata3.setValue(Boolean.valueOf(!isChecked));
                }
                break;

        }
    }
}
