/*
 * Holds the views of a profile form (an app bar, five text inputs in their layouts, two labels, a
 * progress bar, a submit button and a nested toolbar binding) together with the
 * UserProfileViewModel bound to them. A subclass supplies setViewModel and the binding logic; this
 * class only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

import app.toolbar.ToolbarBinding;
import app.viewmodel.UserProfileViewModel;

public abstract class ProfileFormBindingBase extends ViewDataBinding {
public final AppBarLayout appBar;

public final ConstraintLayout container;

public final TextInputLayout firstInputLayout;

public final AppCompatTextView titleText;

/**
 * ProfileFormListener sends text from a field of this name on its owner to the view model's email
 * input.
 */
public final TextInputEditText firstInput;

public final TextInputEditText secondInput;

/**
 * In ProfileFormListener a field of this name feeds the last name input.
 */
public final TextInputEditText thirdInput;

public final TextInputLayout secondInputLayout;

/**
 * A binding object rather than a view.
 */
public final ToolbarBinding avatarView;

public final TransitionImageView transitionImage;

public final TextInputLayout thirdInputLayout;

public final TextInputLayout fourthInputLayout;

public final AppCompatTextView label1;

public final AppCompatTextView label2;

public final TextInputEditText fourthInput;

public final ProgressBar progressBar;

/**
 * In ProfileFormListener a field of this name feeds the title input.
 */
public final TextInputEditText fifthInput;

public final TextInputLayout fifthInputLayout;

public final MaterialButton submitButton;

/**
 * Set through the subclass's setViewModel; ProfileFormListener reads a field of this name and
 * skips writing while it is null.
 */
public UserProfileViewModel viewModel;

/**
 * Each argument is stored unchanged in the field of the same name; this parameter order is what
 * subclasses must follow.
 */
public ProfileFormBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, ConstraintLayout container, TextInputLayout firstInputLayout, AppCompatTextView titleText, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputLayout secondInputLayout, ToolbarBinding avatarView, TransitionImageView transitionImage, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, AppCompatTextView label1, AppCompatTextView label2, TextInputEditText fourthInput, ProgressBar progressBar, TextInputEditText fifthInput, TextInputLayout fifthInputLayout, MaterialButton submitButton) {
        // The 9 reserves nine observed field slots in ViewDataBinding for the subclass to register
        // LiveData in.
        super(_bindingComponent, _root, 9);
        this.appBar = appBar;
        this.container = container;
        this.firstInputLayout = firstInputLayout;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.secondInputLayout = secondInputLayout;
        this.avatarView = avatarView;
        this.transitionImage = transitionImage;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.fourthInput = fourthInput;
        this.progressBar = progressBar;
        this.fifthInput = fifthInput;
        this.fifthInputLayout = fifthInputLayout;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(UserProfileViewModel viewModel);
}
