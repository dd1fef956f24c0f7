/*
 * Abstract binding that holds typed references to every view of a form screen: an app bar with an
 * included toolbar, three constraint sections, seven labels, two text inputs, a submit button and
 * an included footer binding. The concrete binding implements setViewModel, and the
 * LoyaltyViewModel for the form's expressions sits in viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import loyalty2.LoyaltyViewModel;
import app.toolbar.ToolbarBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final AppBarLayout appBarLayout;
    /**
     * An included layout's own binding, so the footer's views are reached through it rather than
     * as fields here.
     */
    public final LicenseBindingBase footerBinding;
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionTwo;
    public final MaterialButton submitButton;
    public final ToolbarBinding toolbarBinding;
    /**
     * Not final and starts null, so it can be set after the views are wired in the constructor.
     */
    public LoyaltyViewModel viewModel;

    /**
     * Parameters arrive in a different order than the fields are declared, for example the first
     * text input becomes primaryInput and the second secondaryInput, so a changed layout must keep
     * each argument matched to its assignment below.
     */
    public EditFormBinding(Object obj, View view, AppBarLayout appBarLayout2, TextInputEditText textInputEditText, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, ToolbarBinding toolbarBinding2, LicenseBindingBase footerBinding2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, TextInputEditText textInputEditText2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, ConstraintLayout constraintLayout3, MaterialButton materialButton) {
        // The 6 tells ViewDataBinding how many observable fields the concrete binding may
        // register.
        super(obj, view, 6);
        this.appBarLayout = appBarLayout2;
        this.primaryInput = textInputEditText;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.sectionOne = constraintLayout;
        this.labelThree = appCompatTextView3;
        this.toolbarBinding = toolbarBinding2;
        this.footerBinding = footerBinding2;
        this.sectionTwo = constraintLayout2;
        this.labelFour = appCompatTextView4;
        this.labelFive = appCompatTextView5;
        this.secondaryInput = textInputEditText2;
        this.labelSix = appCompatTextView6;
        this.labelSeven = appCompatTextView7;
        this.sectionThree = constraintLayout3;
        this.submitButton = materialButton;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(LoyaltyViewModel loyaltyViewModel);
}
