/*
 * Binds the redemption status layout, which binds no values. The constructor finds twenty-two view
 * slots once and passes thirteen of them, including an included toolbar, to
 * PmpRedumptionStatusBinding. The dirty flag only records that an empty binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import com.brilator.turkey.R;

public final class RedemptionStatusBinding extends PmpRedumptionStatusBinding {

    /**
     * Maps view ids to slots 1 to 21 of the array built by mapBindings; slot 0 is the root,
     * located by its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so a pass is pending. The constructor's invalidateAll replaces it with 2, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeActionBar, 1);
        sViewsWithIds.put(R.id.actionBarDiv, 2);
        sViewsWithIds.put(com.tortavex.uicomponents.R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.redemptionStatusLayout, 4);
        sViewsWithIds.put(R.id.pmpStatusLayout, 5);
        sViewsWithIds.put(R.id.redemptionStatus, 6);
        sViewsWithIds.put(R.id.pmpTextView, 7);
        sViewsWithIds.put(R.id.redemptionStatusTextView, 8);
        sViewsWithIds.put(R.id.pmpTitleBarDiv, 9);
        sViewsWithIds.put(R.id.redumptionStatusInitImage, 10);
        sViewsWithIds.put(R.id.statusDiv, 11);
        sViewsWithIds.put(R.id.redumptionStatusInitTextView, 12);
        sViewsWithIds.put(R.id.redumptionFinalStatus, 13);
        sViewsWithIds.put(R.id.redumptionFinalStatusTextView, 14);
        sViewsWithIds.put(R.id.redumptionHintView, 15);
        sViewsWithIds.put(R.id.pmpDealerTextView, 16);
        sViewsWithIds.put(R.id.pmpDealerDescTextView, 17);
        sViewsWithIds.put(R.id.pmpOdometerTextView, 18);
        sViewsWithIds.put(R.id.pmpOdometerDescTextView, 19);
        sViewsWithIds.put(R.id.redumptionAccept, 20);
        sViewsWithIds.put(R.id.redumptionReject, 21);
    }

    public RedemptionStatusBinding(final View root) {
        // 22 is the array length, one more than the highest slot, 21.
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
    }

    // bindings holds the views found once by mapBindings, indexed as in sViewsWithIds
    private RedemptionStatusBinding(final View root, final Object[] bindings) {
        // Slot 1 is an included layout, so it is wrapped with ToolbarBinding.bind when present and
        // passed as null when absent. Each other cast must match the view at its slot, or a
        // ClassCastException is thrown.
        super(null, root,
                (CoordinatorLayout) bindings[0],
                bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null,
                (ConstraintLayout) bindings[3],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[19],
                (AppCompatImageView) bindings[6],
                (ConstraintLayout) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[20],
                (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[21]
        );

        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Any nonzero value makes hasPendingBindings return true until the next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object, final int fieldId) {
        // Nothing is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // the view model variable is accepted, but nothing in this layout is bound to it
        boolean variableSet = false;
        if (2 == variableId) {
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the flags, which turns hasPendingBindings
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
