/*
 * Declares the shared base for a pin-entry screen binding. It keeps final references to the
 * button, text views, pin view and toolbar that a subclass passes in. It also holds a view model
 * field that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elsanix.brilator.widget.Pinview;

import loyalty2.LoyaltyViewModel;

public abstract class PinBinding extends ViewDataBinding {

    /**
     * Stays null until assigned, because this class never writes it.
     */
    public LoyaltyViewModel mViewModel;

    public final MaterialButton primaryButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final Pinview pinView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;
    public final Toolbar toolbar;

    public PinBinding(Object _bindingComponent, View _root,
            MaterialButton primaryButton, AppCompatTextView titleText, AppCompatTextView messageText,
            Pinview pinView, AppCompatTextView labelText, AppCompatTextView hintText,
            Toolbar toolbar) {
        // The 4 tells the base class how many local observable fields to track.
        super(_bindingComponent, _root, 4);

        this.primaryButton = primaryButton;

        this.titleText = titleText;

        this.messageText = messageText;
        this.pinView = pinView;
        this.labelText = labelText;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LoyaltyViewModel viewModel);

}
