/*
 * Data-binding class for a layout with an app bar and an included toolbar, both passed to the base
 * class, and no binding expressions of its own. It only tracks a dirty flag: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;

public final class ScanBinding extends ScanBindingBase
{
    /**
     * Maps layout view ids to bound-view slots 2 through 9; the included toolbar takes slot 2.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.include_toolbar, 2);
        viewsWithIds.put(R.id.actionBarDiv, 3);
        viewsWithIds.put(R.id.imgScan, 4);
        viewsWithIds.put(R.id.msgLayout, 5);
        viewsWithIds.put(R.id.tvScanTitle, 6);
        viewsWithIds.put(R.id.tvScanImg, 7);
        viewsWithIds.put(R.id.tvDigitalIndicator, 8);
        viewsWithIds.put(R.id.btnScan, 9);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        while (true) {
            synchronized (this) {
                if (this.mDirtyFlags != 0L) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses; any nonzero value makes
            // hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every variable id is reported as handled and the value is ignored, since nothing in the
        // layout is bound to a variable.
        return true;
    }
    
    public ScanBinding(final Object o, final View view, final AppBarLayout appBar, final ToolbarBinding toolbar) {
        super(o, view, appBar, toolbar);
    }
}
