/*
 * Gives typed access to the views of the upcoming_service_booked_layout layout. The constructor
 * copies each of twenty-four views into a final field, and the static inflate method builds the
 * view tree through DataBindingUtil and returns the binding. Zero observable slots are passed to
 * ViewDataBinding, so no observable data is tracked, and any text or visibility changes have to be
 * applied to these fields by a caller or a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.google.android.material.button.MaterialButton;

public abstract class AdviserBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final AppCompatTextView advisorDescTextView;
    /**
     * Declared as a bare View, so only generic View operations are available on it without a cast.
     */
    public final View advisorDivView;
    /**
     * Typed as TransitionImageView rather than a plain image view, so callers can use that class's
     * own methods on it.
     */
    public final TransitionImageView advisorImageView;
    public final LinearLayout advisorLayout;
    public final AppCompatTextView advisorNameTextView;
    public final AppCompatTextView bookingIdValueTextView;
    public final LinearLayout callDealerLayout;
    /**
     * A ConstraintLayout, unlike the LinearLayout held in callDealerLayout. Code that casts it or
     * builds layout params for it must use the right type for each.
     */
    public final ConstraintLayout callDealerParentLayout;
    public final MaterialButton cancelButton;
    public final AppCompatTextView changeCarTextView;
    public final View costDivView;
    public final LinearLayout costLayout;
    public final AppCompatTextView dateValueTextView;
    public final LinearLayout dealerDirectionLayout;
    public final AppCompatTextView dealerValueTextView;
    public final AppCompatTextView estimateCostValueTextView;
    public final AppCompatTextView kmValueTextView;
    public final AppCompatImageView rescheduleArrowImageView;
    public final LinearLayout rescheduleLayout;
    public final AppCompatImageView serviceIconImageView;
    public final AppCompatTextView serviceStatusTextView;
    public final AppCompatTextView serviceTypeTextView;
    public final AppCompatTextView timeValueTextView;

    /**
     * Parameters come in the same alphabetical order as the fields and are assigned one to one, so
     * a caller passing views positionally must follow this order exactly. Nothing here checks for
     * null.
     */
    public AdviserBinding(Object _bindingComponent, View _root, LinearLayout actionLayout, AppCompatTextView advisorDescTextView, View advisorDivView, TransitionImageView advisorImageView, LinearLayout advisorLayout, AppCompatTextView advisorNameTextView, AppCompatTextView bookingIdValueTextView, LinearLayout callDealerLayout, ConstraintLayout callDealerParentLayout, MaterialButton cancelButton, AppCompatTextView changeCarTextView, View costDivView, LinearLayout costLayout, AppCompatTextView dateValueTextView, LinearLayout dealerDirectionLayout, AppCompatTextView dealerValueTextView, AppCompatTextView estimateCostValueTextView, AppCompatTextView kmValueTextView, AppCompatImageView rescheduleArrowImageView, LinearLayout rescheduleLayout, AppCompatImageView serviceIconImageView, AppCompatTextView serviceStatusTextView, AppCompatTextView serviceTypeTextView, AppCompatTextView timeValueTextView) {
        super(_bindingComponent, _root, 0);
        this.actionLayout = actionLayout;
        this.advisorDescTextView = advisorDescTextView;
        this.advisorDivView = advisorDivView;
        this.advisorImageView = advisorImageView;
        this.advisorLayout = advisorLayout;
        this.advisorNameTextView = advisorNameTextView;
        this.bookingIdValueTextView = bookingIdValueTextView;
        this.callDealerLayout = callDealerLayout;
        this.callDealerParentLayout = callDealerParentLayout;
        this.cancelButton = cancelButton;
        this.changeCarTextView = changeCarTextView;
        this.costDivView = costDivView;
        this.costLayout = costLayout;
        this.dateValueTextView = dateValueTextView;
        this.dealerDirectionLayout = dealerDirectionLayout;
        this.dealerValueTextView = dealerValueTextView;
        this.estimateCostValueTextView = estimateCostValueTextView;
        this.kmValueTextView = kmValueTextView;
        this.rescheduleArrowImageView = rescheduleArrowImageView;
        this.rescheduleLayout = rescheduleLayout;
        this.serviceIconImageView = serviceIconImageView;
        this.serviceStatusTextView = serviceStatusTextView;
        this.serviceTypeTextView = serviceTypeTextView;
        this.timeValueTextView = timeValueTextView;
    }

    /**
     * DataBindingUtil.inflate is generic, so the binding it creates is cast to AdviserBinding on
     * return. The layout must therefore produce a binding of this type, or the call fails with a
     * ClassCastException. root supplies layout parameters and, when attachToRoot is true, also
     * receives the inflated view.
     */
    public static AdviserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.upcoming_service_booked_layout, root, attachToRoot);
    }
}
