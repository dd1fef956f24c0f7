/*
 * Keeps final references to the thirteen views of an alert form (texts, an input field, a switch,
 * a button and their container) so that a concrete subclass can bind an AlertViewModel to them.
 * The constructor hands the binding component and root to ViewDataBinding, then stores each view
 * once. Because the fields are final, the set of views is fixed for the binding's life, and only
 * the model reference can change.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alerts.viewmodel.AlertViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for the alert form layout. Subclasses implement setViewModel and the bind logic.
 */
public abstract class CurfewAlertBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView hintText;
    public final TextInputEditText inputField;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final Switch toggleSwitch;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView valueText;
    /**
     * Assigned by the subclass's setViewModel. It is read only by generated bind code.
     */
    public AlertViewModel viewModel;

    /**
     * Abstract: the base class itself never assigns viewModel, so a model reaches the views only
     * through a subclass's implementation.
     */
    public abstract void setViewModel(AlertViewModel viewModel);

    /**
     * Parameters come in a different order from the field declarations: header, description,
     * value, input, switch, three labels, button, footer, container, hint, error. Nine of them are
     * AppCompatTextView, so swapping two still compiles but wires text to the wrong field.
     */
    public CurfewAlertBottomSheetBinding(Object bindingComponent, View root, AppCompatTextView headerText,
                                    AppCompatTextView descriptionText, AppCompatTextView valueText, TextInputEditText inputField,
                                    Switch toggleSwitch, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
                                    AppCompatTextView thirdLabel, MaterialButton actionButton, AppCompatTextView footerText,
                                    ConstraintLayout containerLayout, AppCompatTextView hintText, AppCompatTextView errorText) {
        // 8 is the number of local observable slots. Subclasses may register LiveData only at
        // indexes 0 to 7.
        super(bindingComponent, root, 8);
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.inputField = inputField;
        this.toggleSwitch = toggleSwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
