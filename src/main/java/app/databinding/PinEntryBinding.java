/*
 * Declares the base binding for a PIN entry layout. It holds the checkbox, the submit button, the
 * PIN view and five text views as final fields set once by the constructor, plus a view model that
 * subclasses supply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.pincode.PinEntryViewModel;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.widget.Pinview;

public abstract class PinEntryBinding extends ViewDataBinding {

    /**
     * The only mutable field; unlike the views, it can change after construction.
     */
    public PinEntryViewModel viewModel;
    public final AppCompatCheckBox rememberMeCheckBox;
    public final MaterialButton submitButton;
    public final AppCompatTextView statusText;
    public final AppCompatTextView errorText;
    public final Pinview pinView;
    public final AppCompatTextView resendText;
    public final AppCompatTextView timerText;
    public final AppCompatTextView helpText;

    public PinEntryBinding(Object _bindingComponent, View _root
        , AppCompatCheckBox rememberMeCheckBox
        , MaterialButton submitButton
        , AppCompatTextView statusText
        , AppCompatTextView errorText
        , Pinview pinView
        , AppCompatTextView resendText
        , AppCompatTextView timerText
        , AppCompatTextView helpText
    ) {
        // The 6 tells ViewDataBinding how many local observable fields a subclass may register,
        // slots 0 to 5.
        super(_bindingComponent, _root, 6);
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.errorText = errorText;
        this.pinView = pinView;
        this.resendText = resendText;
        this.timerText = timerText;
        this.helpText = helpText;
    }

    public abstract void setViewModel(PinEntryViewModel viewModel);

}
