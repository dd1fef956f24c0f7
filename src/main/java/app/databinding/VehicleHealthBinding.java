/*
 * Binds a layout of a RecyclerView, a text view and a ConstraintLayout through ListItemBinding,
 * and binds no data. invalidateAll sets dirty bit 0x1 and requests a rebind, and executeBindings
 * only clears it. Any variable id is accepted and every observed change is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

public final class VehicleHealthBinding extends ListItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps two view ids to slots 1 and 2.
        sViewsWithIds.put(R.id.ignitionOff, 1);
        sViewsWithIds.put(R.id.healthStatusRecycler, 2);
    }

    public VehicleHealthBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            AppCompatTextView textView, ConstraintLayout layout) {
        // Views and the binding component pass to ListItemBinding unchanged.
        super(bindingComponent, root, recyclerView, textView, layout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag without touching any view.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zero until invalidateAll, because the constructor does not call it.
     */
    public long mDirtyFlags;
}
