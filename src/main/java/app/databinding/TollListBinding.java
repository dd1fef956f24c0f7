/*
 * Binds a toll row layout that has no data variables, taking its three views directly from the
 * caller instead of looking them up. executeBindings only clears pendingFlags, invalidateAll sets
 * it to 1 and requests a rebind, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.brilator.turkey.R;

public final class TollListBinding extends GroupLabelsBinding {

    public static final SparseIntArray viewIds;
    /**
     * Starts at Java's default of 0, and the constructor does not call invalidateAll, so
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public long pendingFlags;

    public TollListBinding(Object o, android.view.View view,
                           androidx.constraintlayout.widget.Group noData,
                           AppCompatTextView tollName,
                           AppCompatTextView tollCharge) {
        super(o, view, noData, tollName, tollCharge);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    static {
        // Pairs view ids with slot numbers, including the image and text of the no-data state and
        // a divider whose id comes from a different resource class than the others. The
        // constructor shown takes its views as arguments and does not read this table.
        viewIds = new SparseIntArray();
        TollListBinding.viewIds.put(R.id.tv_toll_name, 1);
        TollListBinding.viewIds.put(R.id.tv_toll_charge, 2);
        TollListBinding.viewIds.put(R.id.group_no_data, 3);
        TollListBinding.viewIds.put(R.id.img_no_data, 4);
        TollListBinding.viewIds.put(R.id.tv_no_data, 5);
        TollListBinding.viewIds.put(com.dalteno.R.id.divider, 6);
    }
}
