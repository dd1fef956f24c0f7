/*
 * Binds a screen with a root coordinator layout, an app bar, an included toolbar and several views
 * found by id, but keeps only the toolbar binding. The public constructor maps the root's views
 * into ten slots and wraps the toolbar slot in a ToolbarBinding. It then clears the view tags and
 * schedules one pass, which has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class VehicleNumberBinding extends ToolbarContentBinding {

    @NonNull
    public static final SparseIntArray viewIdIndexes;

    static {
        // Slots 2 to 9 are found by id, and slots 0 and 1 hold the root coordinator layout and the
        // app bar, which the constructor reads.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.include_toolbar, 2);
        viewIdIndexes.put(R.id.actionBarDiv, 3);
        viewIdIndexes.put(R.id.whatIsEngineNumber, 4);
        viewIdIndexes.put(R.id.engineNumberImage, 5);
        viewIdIndexes.put(R.id.fileSize1, 6);
        viewIdIndexes.put(R.id.whatIsChassisNumber, 7);
        viewIdIndexes.put(R.id.chassisNumberImage, 8);
        viewIdIndexes.put(R.id.chassisNumberDefinition, 9);
    }

    public VehicleNumberBinding(@NonNull View root) {
        // mapBindings returns ten slots, 0 to 9. Slots 3 to 9 are filled but not kept after
        // construction.
        this(root, mapBindings(null, root, 10, null, viewIdIndexes));
    }

    private VehicleNumberBinding(View root, Object[] bindings) {
        // Slot 2 becomes a ToolbarBinding, or null when no include_toolbar view was found.
        super(null, root, (bindings[2] != null) ? app.toolbar.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // Tags the root with this binding after the two views' tags are cleared.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id without storing anything.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
