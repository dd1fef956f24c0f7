/*
 * Copies text typed into one of two inputs of a ProfileFormBindingBase back into that binding's
 * UserProfileViewModel, as an inverse-binding listener. The owner binding and an integer id are
 * fixed at construction. When the framework calls onChange, the id picks both the input that is
 * read and the MutableLiveData that is written.
 */
package app.databinding;

import app.viewmodel.UserProfileViewModel;

public final class CarInfoListener implements androidx.databinding.InverseBindingListener {
    public final int mId;
    public final ProfileFormBindingBase mOwner;

    public CarInfoListener(ProfileFormBindingBase owner, int id) {
        this.mId = id;
        this.mOwner = owner;
    }

    // Pushes the edited text back into the matching view model field
    @Override
    public final void onChange() {
        // Id 0 copies secondInput into getFirstNameInput(). Every other id, not only 1, copies
        // fourthInput into getPhoneInput().
        switch (this.mId) {
            case 0: {
                ProfileFormBindingBase binding = this.mOwner;
                String stringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.secondInput);
                UserProfileViewModel viewModel = binding.viewModel;
                // If the owner has no view model yet, or the getter returns null LiveData, the
                // text read above is dropped without error.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData = viewModel.getFirstNameInput();
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(stringValue);
                        return;
                    }
                    return;
                }
                return;
            }

            default: {
                ProfileFormBindingBase binding = this.mOwner;
                String stringValueIn = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.fourthInput);
                UserProfileViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData mutableLiveData2 = viewModel.getPhoneInput();
                    if (mutableLiveData2 != null) {
                        mutableLiveData2.setValue(stringValueIn);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
