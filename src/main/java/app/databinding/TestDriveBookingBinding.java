/*
 * Holds a continue button, a slot container, a review layout and the binding of an included
 * toolbar layout, all fixed at construction. The static inflate method is the entry point: it
 * builds the concrete binding for the td_booking_activity layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;
import com.google.android.material.button.MaterialButton;

public abstract class TestDriveBookingBinding extends ViewDataBinding {
    public final MaterialButton continueButton;
    public final ToolbarBinding toolbarLayout;
    public final LinearLayout slotContainer;
    public final ConstraintLayout reviewLayout;

    public TestDriveBookingBinding(Object _bindingComponent, View _root, MaterialButton continueButton, ToolbarBinding toolbarLayout, LinearLayout slotContainer, ConstraintLayout reviewLayout) {
        // No local field slots are reserved, so this binding registers no observables.
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.toolbarLayout = toolbarLayout;
        this.slotContainer = slotContainer;
        this.reviewLayout = reviewLayout;
    }

    /**
     * DataBindingUtil chooses the concrete binding class for the layout id; attachToRoot decides
     * whether the inflated view is added to root or only uses it for layout parameters.
     */
    public static TestDriveBookingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.td_booking_activity, root, attachToRoot);
    }
}
