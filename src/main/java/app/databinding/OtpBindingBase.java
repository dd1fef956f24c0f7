/*
 * Declares the views of a PIN entry screen: header, message, timer, resend, error, action and hint
 * texts, plus the pin input widget. It also declares a PinViewModel slot that subclasses bind
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.pincode.PinViewModel;

public abstract class OtpBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView headerText;

    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public final androidx.appcompat.widget.AppCompatTextView timerText;

    public final androidx.appcompat.widget.AppCompatTextView resendText;

    public final com.elsanix.brilator.widget.Pinview otpInput;

    public final androidx.appcompat.widget.AppCompatTextView errorText;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public final androidx.appcompat.widget.AppCompatTextView hintText;

    /**
     * Mutable field: assigning it directly does not mark the binding dirty, so use setViewModel.
     */
    public PinViewModel viewModel;

    public OtpBindingBase(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatTextView headerText, androidx.appcompat.widget.AppCompatTextView messageText,
            androidx.appcompat.widget.AppCompatTextView timerText, androidx.appcompat.widget.AppCompatTextView resendText,
            androidx.appcompat.widget.AppCompatTextView errorText, androidx.appcompat.widget.AppCompatTextView actionText,
            androidx.appcompat.widget.AppCompatTextView hintText, com.elsanix.brilator.widget.Pinview otpInput) {
        // Reserves seven local fields for observed values that a subclass registers.
        super(_bindingComponent, _root, 7);
        this.headerText = headerText;
        this.messageText = messageText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.otpInput = otpInput;
    }

    /**
     * Implementations receive the model that the layout binds against; it is the only variable
     * this base declares.
     */
    public abstract void setViewModel(PinViewModel viewModel);
}
