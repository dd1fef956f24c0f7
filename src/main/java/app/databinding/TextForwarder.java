/*
 * Inverse-binding callback that copies text from one of four fields of its holder binding into the
 * holder's FileUploadViewModel. The kind fixed at construction picks both the field and the
 * getter. onChange reads the text with getTextString and passes it as a String to k on the object
 * that getter returns. It does nothing when the view model or that object is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.lifecycle.B;

import app.pincode.FileUploadViewModel;

/** Pushes text edited in the form back into the view model. */
public final class TextForwarder implements androidx.databinding.InverseBindingListener { public final int kind; public final SignupBinding holder; public TextForwarder(SignupBinding holder, int kind) { this.kind = kind; this.holder = holder; } @Override public final void onChange() { switch (this.kind) {

        // Kind 0 sends emailField's text to getUploadStatus().
        case 0: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.emailField);
                // mViewModel is read on every call rather than cached, so a view model that is
                // later swapped into the holder is the one that receives the text.
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getUploadStatus();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
        // Kind 1 sends nameField's text to getFileSize().
        case 1: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.nameField);
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getFileSize();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
        // Kind 2 sends zipField's text to getPathState().
        case 2: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.zipField);
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getPathState();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
        // Every other kind, negatives included, sends notesField's text to getCancelEnabled().
        default: {
                OwnerSignupActivityBinding formBinding = this.holder;
                String v = TextViewBindingAdapter.getTextString(formBinding.notesField);
                FileUploadViewModel viewModel = formBinding.mViewModel;
                if (viewModel != null) {
                    B liveData = viewModel.getCancelEnabled();
                    if (liveData != null) {
                        liveData.k(v);
                    }
                }
            }
            return;
    }
} }
