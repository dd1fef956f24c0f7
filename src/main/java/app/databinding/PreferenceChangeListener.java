/*
 * Writes edits made in a ReminderFormBinding's views back into its SignUpViewModel, with one
 * listener per view chosen by kind. When data binding reports a change, onChange reads the current
 * checkbox state or text from the owner's view and passes it to k on the matching view model
 * field. If the owner has no view model, or that field is null, the edit is dropped.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import app.pincode.SignUpViewModel;

public final class PreferenceChangeListener implements InverseBindingListener {
    /**
     * 0 selects secondCheckBox, 1 nameInput, 2 timeInput, and any other value detailInput.
     */
    public final int kind;
    /**
     * The binding whose views and reminderModel are read again on every change.
     */
    public final ReminderFormBinding owner;

    public PreferenceChangeListener(ReminderFormBinding impl, int i) {
        this.kind = i;
        this.owner = impl;
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                ReminderFormBinding preferenceState = this.owner;
                boolean isChecked = preferenceState.secondCheckBox.isChecked();
                SignUpViewModel signUpViewModel = preferenceState.reminderModel;
                // A missing view model or opt-in field ends the call without writing anything.
                if (signUpViewModel != null && signUpViewModel.getMarketingOptIn() != null) {
                    signUpViewModel.getMarketingOptIn().k(isChecked);
                    return;
                }
                return;
            case 1:
                ReminderFormBinding preferenceState2 = this.owner;
                // The text is read from the view at the moment of the change, not cached, so it
                // always matches what is on screen.
                String text = TextViewBindingAdapter.getTextString(preferenceState2.nameInput);
                SignUpViewModel signUpViewModel2 = preferenceState2.reminderModel;
                if (signUpViewModel2 != null && signUpViewModel2.getEmail() != null) {
                    signUpViewModel2.getEmail().k(text);
                    return;
                }
                return;
            case 2:
                ReminderFormBinding preferenceState3 = this.owner;
                String text2 = TextViewBindingAdapter.getTextString(preferenceState3.timeInput);
                SignUpViewModel signUpViewModel3 = preferenceState3.reminderModel;
                if (signUpViewModel3 != null && signUpViewModel3.getLastName() != null) {
                    signUpViewModel3.getLastName().k(text2);
                    return;
                }
                return;
            default:
                // Covers kind 3 and every other value outside 0 to 2.
                ReminderFormBinding preferenceState4 = this.owner;
                String text3 = TextViewBindingAdapter.getTextString(preferenceState4.detailInput);
                SignUpViewModel signUpViewModel4 = preferenceState4.reminderModel;
                if (signUpViewModel4 != null && signUpViewModel4.getTitle() != null) {
                    signUpViewModel4.getTitle().k(text3);
                    return;
                }
                return;
        }
    }
}
