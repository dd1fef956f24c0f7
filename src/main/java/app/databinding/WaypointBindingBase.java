/*
 * Stores the image, the container layout and the custom auto-complete input of a waypoint row as
 * final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WaypointBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView waypointImage;

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public final com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView waypointInput;

    /**
     * The arguments are stored in the order given, and the concrete subclass passes them
     * unchanged.
     */
    public WaypointBindingBase(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatImageView waypointImage,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView waypointInput) {
        // Zero local fields, so the base registers no observers for LiveData or observable
        // objects.
        super(_bindingComponent, _root, 0);
        this.waypointImage = waypointImage;
        this.containerLayout = containerLayout;
        this.waypointInput = waypointInput;
    }
}
