/*
 * Holds a terms screen layout whose views take no bound data, on top of CoordinatorBinding with
 * the root coordinator layout and an included toolbar binding. invalidateAll sets the dirty flag
 * to 1 and asks for a rebind, and the rebind only clears the flag, which turns hasPendingBindings
 * false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.toolbar.ToolbarBinding;

import com.brilator.turkey.R;

public final class PmpTermsBinding extends CoordinatorBinding {
    /**
     * Gives the eight layout view ids the slots 1 to 8, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.includeActionBar, 1);
        sViewsWithIds.put(R.id.actionBarDiv, 2);
        sViewsWithIds.put(R.id.pmpcLlayout, 3);
        sViewsWithIds.put(R.id.termsAndConditionLabel, 4);
        sViewsWithIds.put(R.id.pmpScrollLayout, 5);
        sViewsWithIds.put(R.id.termsAndConditionDesc, 6);
        sViewsWithIds.put(R.id.pmpbtnAccept, 7);
        sViewsWithIds.put(R.id.pmpbBtnDelete, 8);
    }

    /**
     * Passes all four arguments unchanged to CoordinatorBinding, so the caller must already hold
     * the coordinator layout and the bound toolbar include.
     */
    public PmpTermsBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, ToolbarBinding include) {
        super(obj, view, coordinatorLayout, include);
    }
}
