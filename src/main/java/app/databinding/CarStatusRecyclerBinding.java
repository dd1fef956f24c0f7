/*
 * Concrete binding for a car status screen with a RecyclerView, an ignition-off text view and a
 * root layout. It binds no variables, so its rebind cycle only tracks one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

public final class CarStatusRecyclerBinding extends ListBindingBase {

    /**
     * Gives views found by id their slots in the bindings array: ignitionOff goes to 1 and
     * carStatusRecycler to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so clearing the flag is all that marks the
            // binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and value while storing nothing, so every call reports
        // success.
        return true;
    }
    public CarStatusRecyclerBinding(Object obj, View view, RecyclerView carStatusRecycler, AppCompatTextView ignitionOff, ConstraintLayout rootLayout) {
        super(obj, view, carStatusRecycler, ignitionOff, rootLayout);
    }

    static {
        sViewsWithIds.put(R.id.ignitionOff, 1);
        sViewsWithIds.put(R.id.carStatusRecycler, 2);
    }

}
