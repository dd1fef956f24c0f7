/*
 * Pushes one widget's current value from a ReminderFormBinding back into that binding's
 * SignUpViewModel whenever the widget reports a change. The kind given to the constructor picks a
 * fixed widget-to-LiveData pair in onChange. Checkbox cases read isChecked, text cases read
 * TextViewBindingAdapter.getTextString, and the result is passed to k on the LiveData that the
 * model's getter returns.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.pincode.SignUpViewModel;

public final class BindingChangeListener implements InverseBindingListener {
    public final int kind;
    public final ReminderFormBinding owner;

    public BindingChangeListener(ReminderFormBinding owner, int id) {
        // kind 0 maps firstCheckBox to termsAccepted, 1 maps thirdCheckBox to kpiConsent, and 2
        // maps noteInput to firstName. Any other value maps dateInput to phoneNumber.
        this.kind = id;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Each case reads owner and reminderModel at call time, so a model set on the binding
        // after this listener was built is still used.
        switch (kind) {
            case 0:
                ReminderFormBinding binding = this.owner;
                boolean newValue = binding.firstCheckBox.isChecked();

                SignUpViewModel enabledModel = binding.reminderModel;
                // If the model or the getter's result is null, the new value is dropped. It is not
                // kept anywhere for later.
                if (enabledModel != null) {
                    androidx.lifecycle.B termsAccepted = enabledModel.getTermsAccepted();
                    if (termsAccepted != null) {
                        termsAccepted.k(newValue);
                    }
                }
                return;
            case 1:
                binding = this.owner;
                boolean optionChecked = binding.thirdCheckBox.isChecked();

                SignUpViewModel optionModel = binding.reminderModel;
                if (optionModel != null) {
                    androidx.lifecycle.B kpiConsent = optionModel.getKpiConsent();
                    if (kpiConsent != null) {
                        kpiConsent.k(optionChecked);
                    }
                }
                return;
            case 2:
                binding = this.owner;
                // This value comes from noteInput. Case 1 reads the checkbox state instead, so
                // each case pairs a fixed widget with a fixed LiveData.
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.noteInput);

                SignUpViewModel textModel = binding.reminderModel;
                if (textModel != null) {
                    androidx.lifecycle.B firstName = textModel.getFirstName();
                    if (firstName != null) {
                        firstName.k(textValue);
                    }
                }
                return;
            // Any kind other than 0, 1 or 2, such as 3 or -1, lands here and sends dateInput's
            // text to the LiveData from getPhoneNumber.
            default:
                binding = this.owner;
                String phoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.dateInput);

                SignUpViewModel phoneModel = binding.reminderModel;
                if (phoneModel != null) {
                    androidx.lifecycle.B phoneNumber = phoneModel.getPhoneNumber();
                    if (phoneNumber != null) {
                        phoneNumber.k(phoneValue);
                    }
                }
                return;
        }
    }
}
