/*
 * Holds typed references to the views of a form layout and the SignInViewModel it shows, for use
 * with AndroidX data binding. A concrete subclass supplies the views through the constructor and
 * implements setViewModel. AlertFormCallback reads enabledCheckBox, repeatCheckBox, radiusInput
 * and mViewModel from a SignInBinding (a subclass of this class) to send user edits back into the
 * view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.pincode.SignInViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AlertFormBinding extends ViewDataBinding {

    public final AppCompatCheckBox enabledCheckBox;

    public final AppCompatCheckBox startCheckBox;

    public final AppCompatCheckBox repeatCheckBox;

    public final AppCompatTextView titleText;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final MaterialButton saveButton;

    public final TextInputLayout radiusLayout;

    public final Group radiusGroup;

    public final AppCompatTextView radiusText;

    public final TextInputEditText radiusInput;

    public final AppCompatTextView unitText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView errorText;

    public final Toolbar toolbar;

    public final AppCompatTextView footerText;

    public final AppCompatTextView helperText;

    /**
     * The view model last given to the binding. AlertFormCallback checks it for null and drops any
     * edit while it is unset, so edits only reach a model once this has been assigned.
     */
    public SignInViewModel mViewModel;

    /**
     * Stores each view exactly as passed, with no null checks. Seven parameters are
     * AppCompatTextView and three are AppCompatCheckBox, so callers must keep this order: a
     * swapped pair still compiles and only shows up as the wrong view at runtime.
     */
    public AlertFormBinding(
            final Object _bindingComponent,
            final View _root,
            final AppCompatCheckBox enabledCheckBox,
            final AppCompatCheckBox startCheckBox,
            final AppCompatCheckBox repeatCheckBox,
            final AppCompatTextView titleText,
            final TextInputEditText nameInput,
            final TextInputLayout nameLayout,
            final MaterialButton saveButton,
            final TextInputLayout radiusLayout,
            final Group radiusGroup,
            final AppCompatTextView radiusText,
            final TextInputEditText radiusInput,
            final AppCompatTextView unitText,
            final AppCompatTextView hintText,
            final AppCompatTextView errorText,
            final Toolbar toolbar,
            final AppCompatTextView footerText,
            final AppCompatTextView helperText
    ) {
        // The third argument reserves 12 local field slots in ViewDataBinding for the observables
        // a subclass registers.
        super(_bindingComponent, _root, 12);

        this.enabledCheckBox = enabledCheckBox;
        this.startCheckBox = startCheckBox;
        this.repeatCheckBox = repeatCheckBox;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.saveButton = saveButton;
        this.radiusLayout = radiusLayout;
        this.radiusGroup = radiusGroup;
        this.radiusText = radiusText;
        this.radiusInput = radiusInput;
        this.unitText = unitText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.helperText = helperText;
    }

    /**
     * Left to the concrete subclass. Nothing in this class assigns mViewModel, so that field
     * changes only through the subclass or by a direct write.
     */
    public abstract void setViewModel(final SignInViewModel viewModel);
}
