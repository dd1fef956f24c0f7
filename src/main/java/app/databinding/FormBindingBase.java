/*
 * Abstract binding for a form screen that holds final references to its layouts, amount input,
 * radio group, save button, four text views and an included ToolbarBinding. Data comes in through
 * setViewModel, which subclasses implement. This base only wires views and reserves six observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SupportViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBindingBase extends ViewDataBinding {

  public final ConstraintLayout formLayout;
  public final TextInputEditText amountEditText;
  /**
   * Holds an included layout's binding rather than a view, so the toolbar's own views are reached
   * through it.
   */
  public final ToolbarBinding toolbarLayout;
  public final ConstraintLayout categoryLayout;
  public final RadioGroup choiceRadioGroup;
  public final ConstraintLayout optionLayout;
  public final MaterialButton saveButton;
  public final AppCompatTextView titleTextView;
  public final AppCompatTextView labelTextView;
  public final AppCompatTextView hintTextView;
  public final AppCompatTextView errorTextView;

  /**
   * Public and mutable; assigning it directly skips setViewModel and any rebind an implementation
   * requests there.
   */
  public SupportViewModel viewModel;

  public FormBindingBase(final Object dataBind, final View view, ConstraintLayout formLayout
      , TextInputEditText amountEditText, ToolbarBinding toolbarLayout
      , ConstraintLayout categoryLayout, RadioGroup choiceRadioGroup, ConstraintLayout optionLayout
      , MaterialButton saveButton, AppCompatTextView titleTextView
      , AppCompatTextView labelTextView, AppCompatTextView hintTextView
      , AppCompatTextView errorTextView) {
    // Six is the local field count handed to ViewDataBinding, the number of observer slots that
    // subclasses can register.
    super(dataBind,view,6);
    this.formLayout = formLayout;
    this.amountEditText = amountEditText;
    this.toolbarLayout = toolbarLayout;
    this.categoryLayout = categoryLayout;
    this.choiceRadioGroup = choiceRadioGroup;
    this.optionLayout = optionLayout;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
    this.labelTextView = labelTextView;
    this.hintTextView = hintTextView;
    this.errorTextView = errorTextView;
  }


  public abstract void setViewModel(SupportViewModel viewModel);
}
