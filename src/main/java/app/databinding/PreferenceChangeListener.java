package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import app.pincode.SignUpViewModel;

/**
 * Writes a view's current value back into the SignUpViewModel when the view reports a change.
 */
public final class PreferenceChangeListener implements InverseBindingListener {
    public final int kind;
    public final PreferenceBinding owner;

    public PreferenceChangeListener(PreferenceBinding impl, int i) {
        // kind picks the view. 0 reads the check box, 1 and 2 read the first and second inputs,
        // and any other value reads the third input.
        this.kind = i;
        this.owner = impl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                PreferenceState preferenceState = this.owner;
                boolean isChecked = preferenceState.checkBox.isChecked();
                SignUpViewModel signUpViewModel = preferenceState.reminderModel;
                // With no model or no target field the new value is dropped. The view keeps it,
                // but nothing is stored.
                if (signUpViewModel != null && signUpViewModel.checked != null) {
                    signUpViewModel.checked.k(isChecked);
                    return;
                }
                return;
            case 1:
                PreferenceState preferenceState2 = this.owner;
                String text = TextViewBindingAdapter.getTextString(preferenceState2.firstInput);
                SignUpViewModel signUpViewModel2 = preferenceState2.reminderModel;
                // Each input follows the same rule: both the model and its field must be non-null.
                if (signUpViewModel2 != null && signUpViewModel2.firstText != null) {
                    signUpViewModel2.firstText.k(text);
                    return;
                }
                return;
            case 2:
                PreferenceState preferenceState3 = this.owner;
                String text2 = TextViewBindingAdapter.getTextString(preferenceState3.secondInput);
                SignUpViewModel signUpViewModel3 = preferenceState3.reminderModel;
                if (signUpViewModel3 != null && signUpViewModel3.secondText != null) {
                    signUpViewModel3.secondText.k(text2);
                    return;
                }
                return;
            default:
                PreferenceState preferenceState4 = this.owner;
                String text3 = TextViewBindingAdapter.getTextString(preferenceState4.thirdInput);
                SignUpViewModel signUpViewModel4 = preferenceState4.reminderModel;
                if (signUpViewModel4 != null && signUpViewModel4.thirdText != null) {
                    signUpViewModel4.thirdText.k(text3);
                    return;
                }
                return;
        }
    }
}
