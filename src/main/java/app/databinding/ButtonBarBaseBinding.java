/*
 * Abstract holder for a button bar's container, title text and two Material buttons, plus the
 * PhoneNumberViewModel that a concrete subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.editor.PhoneNumberViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {

  // views
  public final AppCompatTextView titleText;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  // variables
  public PhoneNumberViewModel mViewModel;
  public final LinearLayout buttonContainer;
  public ButtonBarBaseBinding(Object _bindingComponent, View _root, LinearLayout buttonContainer, AppCompatTextView titleText, MaterialButton primaryButton, MaterialButton secondaryButton) {
    // The 4 tells ViewDataBinding how many observable local fields subclasses may register.
    super(_bindingComponent, _root, 4);
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setViewModel(PhoneNumberViewModel viewModel);
}
