/*
 * Concrete binding for a fuel provider list screen: a root ConstraintLayout holding the
 * rvFuelProvider RecyclerView. It has no bound variables and no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

public final class FuelProviderBinding extends ListScreenBindingBase {

    /**
     * rvFuelProvider takes slot 1 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Uses a single dirty bit: invalidateAll sets it and requests a rebind, and
            // executeBindings clears it without touching any view.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public FuelProviderBinding(Object obj, View view, ConstraintLayout rootLayout, RecyclerView rvFuelProvider) {
        super(obj, view, rootLayout, rvFuelProvider);
    }
    static {
        sViewsWithIds.put(R.id.rvFuelProvider, 1);
    }

}
