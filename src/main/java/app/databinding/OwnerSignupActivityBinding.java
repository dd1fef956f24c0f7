/*
 * Keeps final references to the sign-up form's views, each assigned once in the constructor from
 * arguments a subclass passes, plus a public mutable FileUploadViewModel field. Two of the
 * references are LicenseBindingBase bindings rather than views, so their inner views are reached
 * through those objects. The superclass is given 13 local field slots for observables a subclass
 * may register. No binding logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pincode.FileUploadViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for a form with text inputs, a checkbox, a submit button and an included toolbar. A
 * subclass implements setViewModel for FileUploadViewModel.
 */
public abstract class OwnerSignupActivityBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final AppBarLayout appBar;
    public final AppCompatTextView titleText;
    public final FrameLayout container;
    public final TextInputEditText emailField;
    public final TextInputEditText passwordField;
    public final AppCompatImageView iconImage;
    public final ToolbarBinding toolbarBinding;
    /**
     * Same type as addressField, so swapping those two constructor arguments still compiles but
     * wires the wrong binding.
     */
    public final LicenseBindingBase firstInputField;
    public final ConstraintLayout formLayout;
    public final TextInputEditText nameField;
    public final LicenseBindingBase addressField;
    public final ConstraintLayout addressLayout;
    public final TextInputEditText cityField;
    public final TextInputEditText zipField;
    public final AppCompatTextView errorText;
    public final TextInputEditText phoneField;
    public final MaterialButton submitButton;
    public final AppCompatTextView helpText;
    public final TextInputEditText notesField;
    /**
     * Not final and not set in this constructor, so it starts null until a subclass stores a
     * value.
     */
    public FileUploadViewModel mViewModel;

    /**
     * Seven TextInputEditText, three AppCompatTextView, two ConstraintLayout and two
     * LicenseBindingBase parameters share types, so the caller must pass them in exactly this
     * order.
     */
    public OwnerSignupActivityBinding(Object _bindingComponent, View _root,
        AppCompatCheckBox checkBox, AppBarLayout appBar, AppCompatTextView titleText,
        FrameLayout container, TextInputEditText emailField, TextInputEditText passwordField,
        AppCompatImageView iconImage, ToolbarBinding toolbarBinding,
        LicenseBindingBase firstInputField, ConstraintLayout formLayout,
        TextInputEditText nameField, LicenseBindingBase addressField,
        ConstraintLayout addressLayout, TextInputEditText cityField, TextInputEditText zipField,
        AppCompatTextView errorText, TextInputEditText phoneField, MaterialButton submitButton,
        AppCompatTextView helpText, TextInputEditText notesField) {
        // 13 is the local field count, reserving slots 0 to 12 for observables a subclass
        // registers. Slot indexes must stay below 13.
        super(_bindingComponent, _root, 13);
        // Plain assignment in parameter order; nothing is validated, so a null argument is stored
        // as null.
        this.checkBox = checkBox;
        this.appBar = appBar;
        this.titleText = titleText;
        this.container = container;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.iconImage = iconImage;
        this.toolbarBinding = toolbarBinding;
        this.firstInputField = firstInputField;
        this.formLayout = formLayout;
        this.nameField = nameField;
        this.addressField = addressField;
        this.addressLayout = addressLayout;
        this.cityField = cityField;
        this.zipField = zipField;
        this.errorText = errorText;
        this.phoneField = phoneField;
        this.submitButton = submitButton;
        this.helpText = helpText;
        this.notesField = notesField;
    }

    /**
     * Left abstract; this class declares mViewModel but never writes it.
     */
    public abstract void setViewModel(FileUploadViewModel viewModel);
}
