/*
 * Concrete car list binding that passes every view straight to CarListBaseBinding and binds no
 * variables. Its rebind methods track a single dirty bit: invalidateAll sets 0x1 and schedules a
 * rebind, and executeBindings clears it without touching any view. Any variable id is accepted and
 * ignored, and observed-field changes never trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;

public final class CarListBinding extends CarListBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.darkGradientImageView, 2);
        sViewsWithIds.put(R.id.actionBarDiv, 3);
        sViewsWithIds.put(R.id.parentScrollView, 4);
        sViewsWithIds.put(R.id.topGradient, 5);
        sViewsWithIds.put(R.id.bottomGradient, 6);
        sViewsWithIds.put(R.id.carImageView, 7);
        sViewsWithIds.put(R.id.rvMyCar, 8);
    }

    public CarListBinding(Object bindingComponent, View root, ToolbarBinding toolbar,
            AppCompatImageView imageViewOne, AppCompatImageView imageViewTwo,
            AppCompatImageView imageViewThree, RecyclerView carRecycler,
            AppCompatImageView bottomImageView) {
        // Arguments keep the base constructor's order. The RecyclerView must be the fifth view
        // after the root, and the three image views before it fill imageViewOne to imageViewThree
        // in that order.
        super(bindingComponent, root, toolbar, imageViewOne, imageViewTwo, imageViewThree, carRecycler,
                bottomImageView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps it consistent with invalidateAll and
            // hasPendingBindings, which take the same lock.
            mDirtyFlags = 0;
        }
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id returns true, so a caller cannot tell that nothing was stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed change asks for a rebind.
        return false;
    }

    /**
     * Zero at construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
}
