/*
 * Sends a view change in a SignInBinding back into its view model, picking the source view and the
 * target by the id fixed at construction. Id 0 reads enabledCheckBox, id 1 reads repeatCheckBox,
 * and any other id reads radiusInput's text.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import app.pincode.SignInViewModel;

public final class AlertFormCallback implements InverseBindingListener {
    public final int id;
    public final SignInBinding owner;

    public AlertFormCallback(final SignInBinding owner, final int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Each branch skips the update when the view model or the getter's result is null, so
        // edits made before a view model is bound are lost rather than queued.
        switch (id) {
            case 0: {
                AlertFormBinding binding = owner;
                boolean checked = binding.enabledCheckBox.isChecked();
                SignInViewModel viewModel = binding.mViewModel;

                if (viewModel != null && viewModel.getRememberError() != null)
                    viewModel.getRememberError().k(checked);
                return;
            }
            case 1: {
                AlertFormBinding binding = owner;
                boolean checked = binding.repeatCheckBox.isChecked();
                SignInViewModel viewModel = binding.mViewModel;

                if (viewModel != null && viewModel.getUserIdError() != null)
                    viewModel.getUserIdError().k(checked);
                return;
            }
            // Any id other than 0 or 1 lands here. For example, 2 and 7 both forward radiusInput's
            // text as a String to getUserId().
            default: {
                AlertFormBinding binding = owner;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.radiusInput);
                SignInViewModel viewModel = binding.mViewModel;

                if (viewModel != null && viewModel.getUserId() != null)
                    viewModel.getUserId().k(text);
                return;
            }
        }
    }
}
