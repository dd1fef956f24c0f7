/*
 * Concrete binding for a waypoint row with an image, an auto-complete text input and a drag view
 * in a constraint layout. It binds no variables and observes nothing, so its flag only records
 * whether a bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class WaypointBinding extends WaypointBindingBase {
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0 because the constructor neither sets it nor calls invalidateAll; the first
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.brilator.turkey.R.id.img_waypoint, 2);
        viewIdMap.put(com.brilator.turkey.R.id.waypoint, 3);
        viewIdMap.put(com.brilator.turkey.R.id.ic_close, 4);
        viewIdMap.put(com.brilator.turkey.R.id.dragView, 5);
    }

    public WaypointBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageView imgWaypoint,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView waypoint) {
        // The views are passed straight to the base in image, container, input order.
        super(_bindingComponent, _root, imgWaypoint, containerLayout, waypoint);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass.
            dirtyFlags = 0;
        }
    }
}
