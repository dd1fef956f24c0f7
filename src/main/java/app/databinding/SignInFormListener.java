/*
 * Pushes a value edited in an AlertFormBinding view back into the form's SignInViewModel. The type
 * chosen at construction picks the source view and the target holder. onChange reads the view,
 * fetches the holder from the binding's current mViewModel and passes the value to its k method.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.B;

import app.pincode.SignInViewModel;

    public final class SignInFormListener  implements InverseBindingListener{
        public final int type;
        @Override
        public final void onChange() {
            // Type 0 takes the startCheckBox state and 1 the nameInput text; any other value falls
            // to the default, which takes the helperText text.
            switch (this.type){
                case 0 : {
                    AlertFormBinding binding = this.owner;
                    boolean checked = binding.startCheckBox.isChecked();
                    SignInViewModel viewModel = binding.mViewModel;
                    // With no view model or no holder, the value is dropped silently: the view
                    // keeps it, but nothing is written back.
                    if (viewModel != null) {
                        B startChecked = viewModel.getPasswordError();
                        if (startChecked != null) {
                            startChecked.k(checked);
                        }
                    }
                    return;
                }
                case 1 : {
                    AlertFormBinding binding = this.owner;
                    // getTextString turns the view's current text into a String before it is
                    // handed on.
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameInput);
                    SignInViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        B name = viewModel.getPassword();
                        if (name != null) {
                            name.k(text);
                        }
                    }
                    return;
                }
                default:{
                    AlertFormBinding binding = this.owner;
                    String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.helperText);
                    SignInViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        B helper = viewModel.getSignInError();
                        if (helper != null) {
                            helper.k(text);
                        }
                    }
                    return;
                }
            }
        }
        public SignInFormListener(AlertFormBinding alertBinding, int n2) {
            super();
            this.type = n2;
            this.owner = alertBinding;
        }
        public final AlertFormBinding owner;
    }
