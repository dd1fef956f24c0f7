/*
 * Holds the title, submit button and text input of a sign-in input layout, plus a SignInViewModel
 * reference that can be set later.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.pincode.SignInViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final MaterialButton submitButton;
    public final TextInputEditText inputField;
    /**
     * Not final, unlike the view fields, so a model can be attached after construction.
     */
    public SignInViewModel viewModel;

    public InputBinding(Object bindingComponent, View rootView, AppCompatTextView titleView,
                         MaterialButton submitButton, TextInputEditText inputField) {
        // Reserves 4 local-field slots for observable values a concrete subclass may register.
        super(bindingComponent, rootView, 4);
        this.titleView = titleView;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }
}
