/*
 * Binding for a car diagram layout with no variables and no observed fields; it only keeps the
 * pending-rebind state that ViewDataBinding asks about through hasPendingBindings, invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.brilator.turkey.R;

public final class CarDiagramBinding extends ContainerBindingBase {
    /**
     * Maps each layout view id to its index in the mapped-view array, here 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iconImageView, 1);
        VIEW_IDS.put(R.id.carLeftFront, 2);
        VIEW_IDS.put(R.id.carLeftBack, 3);
        VIEW_IDS.put(R.id.carRightFront, 4);
        VIEW_IDS.put(R.id.carRightBack, 5);
        VIEW_IDS.put(R.id.labelTextView, 6);
    }
    public long dirtyFlags;

    public CarDiagramBinding(final Object obj, final View view, final ViewGroup viewGroup) {
        super(obj, view, viewGroup);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view, so a pass only clears the pending mark.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        return true;
    }
}
