/*
 * Two-way binding callback for a form binding. Each instance is built with a holder and a kind,
 * and onChange reads the current state of one view in that holder. It then hands that state to k
 * on the matching object from the holder's FileUploadViewModel. Kind 0 forwards the check box's
 * checked state as a boolean, and every other kind forwards a field's text as a String. If the
 * view model, or the object its getter returns, is null, the edit is dropped.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.B;

import app.pincode.FileUploadViewModel;

/** Pushes values edited in the form back into the view model. */
public final class StateForwarder implements androidx.databinding.InverseBindingListener { public final int kind; public final SignupBinding holder; public StateForwarder(SignupBinding holder, int kind) { this.kind = kind; this.holder = holder; } @Override public final void onChange() { switch (this.kind) {

        // Kind 0 sends checkBox.isChecked() to getPreviewState().
        case 0: {
                // holder is declared as SignupBinding but assigned here without a cast, so
                // SignupBinding must be OwnerSignupActivityBinding or a subclass of it.
                OwnerSignupActivityBinding formBinding = this.holder;
                boolean v = formBinding.checkBox.isChecked();
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getPreviewState();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
        // Kind 1 sends passwordField's text, read with getTextString, to getFileName().
        case 1: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.passwordField);
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getFileName();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
        // Kind 2 sends cityField's text to getUploadError().
        case 2: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.cityField);
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getUploadError();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
        // Any kind other than 0, 1 or 2, negatives included, lands here and sends phoneField's
        // text to getUploadProgress().
        default: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.phoneField);
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getUploadProgress();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
    }
} }
