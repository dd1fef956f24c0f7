/*
 * Abstract holder for a form with name and number inputs, yes and no radio buttons, a title and an
 * optional drop-down widget. Concrete subclasses bind a TaltazoViewModel through setViewModel and
 * store it in viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.taltazo.viewmodel.TaltazoViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.elsanix.brilator.taltazo.widget.DropDownCustomView;

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final AppCompatRadioButton noRadio;
    /**
     * May be null, so code that uses the drop-down must check it first.
     */
    @Nullable
    public final DropDownCustomView dropDownView;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText numberInput;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatRadioButton yesRadio;
    public TaltazoViewModel viewModel;

    public abstract void setViewModel(@Nullable TaltazoViewModel summaryViewModel);

    /**
     * The two TextInputEditText arguments map by position: the first to nameInput, the second to
     * numberInput. Likewise the first radio button becomes yesRadio and the second becomes
     * noRadio.
     */
    public FormBinding(Object obj, View view, AppCompatTextView appCompatTextView, DropDownCustomView dropDownCustomView, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextInputEditText textInputEditText2, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2) {
        // Reserves six observed local field slots in the base class.
        super(obj, view, 6);
        this.titleText = appCompatTextView;
        this.dropDownView = dropDownCustomView;
        this.nameInput = textInputEditText;
        this.formLayout = constraintLayout;
        this.numberInput = textInputEditText2;
        this.yesRadio = appCompatRadioButton;
        this.noRadio = appCompatRadioButton2;
    }

}
