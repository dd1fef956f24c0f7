/*
 * Field 0 sends firstInput to the email input, 1 sends thirdInput to the last name input, and any
 * other number sends fifthInput to the title input, each time through the owner's current
 * viewModel.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.viewmodel.UserProfileViewModel;

// Writes the text of an edited field back into the matching view model value.
public final class ProfileFormListener implements InverseBindingListener {

    /**
     * Binding whose input views and viewModel are read on each change; the constructor parameter
     * named viewModel is this binding.
     */
    public final ProfileBinding owner;
    /**
     * Picks the branch in onChange; every number above 1, and any negative one, falls to the title
     * input.
     */
    public final int fieldId;

    public ProfileFormListener(ProfileBinding viewModel, int field) {
        fieldId = field;
        owner = viewModel;
    }

    @Override
    public final void onChange() {
        switch (fieldId) {
            case 0:
            {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.firstInput);
                UserProfileViewModel viewModel = owner.viewModel;
                // With no view model or a null LiveData the edit is dropped; the same holds in
                // every branch.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData dataString = viewModel.getEmailInput();
                    if (dataString != null) {
                        // setValue must run on the main thread, so onChange must be called there.
                        dataString.setValue(text);
                    }
                }
                break;
            }
            case 1:
            {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.thirdInput);
                UserProfileViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData dataString = viewModel.getLastNameInput();
                    if (dataString != null) {
                        dataString.setValue(text);
                    }
                }
                break;
            }
            default:
            {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(owner.fifthInput);
                UserProfileViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData dataString = viewModel.getTitleInput();
                    if (dataString != null) {
                        dataString.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
