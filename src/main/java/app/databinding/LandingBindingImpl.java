/*
 * Binds a tabbed landing screen: the public constructor walks the root view once to find its
 * views, and the private constructor hands them to the superclass and schedules a first pass. The
 * dirty-flag word, guarded by synchronizing on the binding, is the only state; invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without writing to any view. The
 * view model passed under variable index 2 is accepted but not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.toolbar.ToolbarBinding;
import status.StatusViewModel;

import com.google.android.material.tabs.TabLayout;
import com.elsanix.brilator.components.MovableFAB;
import com.brilator.turkey.R;

public final class LandingBindingImpl extends TabsBinding {
    /**
     * Maps layout view ids to slot numbers in the array built by mapBindings; slot 0 is the root
     * and is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LandingBindingImpl(View root) {
        // Allocates 11 slots, one more than the highest slot number (10) in sViewsWithIds, so
        // every mapped view fits.
        this(root, ViewDataBinding.mapBindings(null, root, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LandingBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the included toolbar's root view; if it was not found, the toolbar binding
        // passed up is null rather than failing in ToolbarBinding.bind.
        super(null, root, bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, 
                (RecyclerView) bindings[9], 
                (TabLayout) bindings[8], 
                (ViewPager2) bindings[7], 
                (MovableFAB) bindings[10]);
        // Marks everything dirty during construction; invalidateAll below then replaces the value
        // with 2 and requests a rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.actionBarDiv, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.iv_header_overlay, 4);
        sViewsWithIds.put(R.id.tv_shop_nissan, 5);
        sViewsWithIds.put(R.id.tv_nissan_desc, 6);
        sViewsWithIds.put(R.id.landing_view_pager, 7);
        sViewsWithIds.put(R.id.dashIndicator, 8);
        sViewsWithIds.put(R.id.badge_list_view, 9);
        sViewsWithIds.put(R.id.movableFAB, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is the flag this class uses for a full refresh; any non-zero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // Only index 2 is claimed; any other index returns false to tell the caller the variable
        // does not belong to this layout.
        if (2 == index) {
            StatusViewModel viewModel = (StatusViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flags is the whole pass: no view is updated, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
