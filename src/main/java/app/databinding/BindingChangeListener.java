package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.pincode.SignUpViewModel;

/**
 * Each instance serves one widget. kind selects which widget is read and which LiveData on
 * reminderModel receives the value.
 */
public final class BindingChangeListener implements InverseBindingListener {
    public final int kind;
    public final ReminderFormBinding owner;

    public BindingChangeListener(ReminderFormBinding owner, int id) {
        // kind 0 maps enabledCheckBox to enabledLive, 1 maps optionCheckBox to optionLive, and 2
        // maps textField to textLive. Any other value maps phoneField to phoneLive.
        this.kind = id;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // The default branch handles every kind other than 0 to 2, not just 3.
        switch (kind) {
            case 0:
                BaseReminderFormBinding binding = this.owner;
                // The widget is read before the model check. If reminderModel or its LiveData is
                // null, the value is dropped and nothing is retried.
                boolean newValue = binding.enabledCheckBox.isChecked();

                SignUpViewModel enabledModel = binding.reminderModel;
                if (enabledModel != null) {
                    androidx.lifecycle.B enabledLive = enabledModel.enabledLive;
                    if (enabledLive != null) {
                        enabledLive.k(newValue);
                    }
                }
                return;
            case 1:
                binding = this.owner;
                boolean optionChecked = binding.optionCheckBox.isChecked();

                SignUpViewModel optionModel = binding.reminderModel;
                if (optionModel != null) {
                    androidx.lifecycle.B optionLive = optionModel.optionLive;
                    if (optionLive != null) {
                        optionLive.k(optionChecked);
                    }
                }
                return;
            case 2:
                binding = this.owner;
                // This value comes from textField. Case 1 reads the checkbox state instead, so
                // each case pairs a fixed widget with a fixed LiveData.
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.textField);

                SignUpViewModel textModel = binding.reminderModel;
                if (textModel != null) {
                    androidx.lifecycle.B textLive = textModel.textLive;
                    if (textLive != null) {
                        textLive.k(textValue);
                    }
                }
                return;
            default:
                binding = this.owner;
                String phoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneField);

                SignUpViewModel phoneModel = binding.reminderModel;
                if (phoneModel != null) {
                    androidx.lifecycle.B phoneLive = phoneModel.phoneLive;
                    if (phoneLive != null) {
                        phoneLive.k(phoneValue);
                    }
                }
                return;
        }
    }
}
