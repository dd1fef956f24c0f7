/*
 * Pushes user edits from the views of TaltazoAddBinding back into its TaltazoViewModel. onChange
 * runs when a bound view reports a change, and the type fixed at construction picks which view is
 * read and which MutableLiveData receives the value.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.B;

import app.taltazo.viewmodel.TaltazoViewModel;

/**
 * Two-way listener for TaltazoAddBinding. Type 0 carries nameInput's text to nameText, and every
 * other type carries yesRadio's checked state to yesSelected.
 */
public final class SwitchStateCallback implements InverseBindingListener {

    public final int type;

    public final TaltazoAddBinding owner;

    public SwitchStateCallback(TaltazoAddBinding owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (type) {
            case 0: {
                // getTextString reads the current text of nameInput as a String, which is then
                // stored in getVehicleNumberInput().
                String _nature = TextViewBindingAdapter.getTextString(owner.nameInput);
                TaltazoViewModel controller = owner.viewModel;
                // With no view model, or with a null LiveData, the value just read is dropped and
                // nothing is stored.
                if (controller != null) {
                   androidx.lifecycle.MutableLiveData<String> field = controller.getVehicleNumberInput();
                   if (field != null) {
                       // setValue must run on the main thread, where view change listeners are
                       // called.
                       field.setValue(_nature);
                   }
                }
                break;
            }
            default: {
                // The checked state is boxed and stored in the LiveData from
                // isVehicleNumberType().
                boolean _nature = owner.yesRadio.isChecked();
                TaltazoViewModel controller = owner.viewModel;
                if (controller != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> field = controller.isVehicleNumberType();
                    if (field != null) {
                        field.setValue(_nature);
                    }
                }
            }
        }
    }
}
