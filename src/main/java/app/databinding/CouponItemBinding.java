/*
 * Binds a coupon row layout that has no data variables. mapBindings fills sixteen slots from the
 * root and the viewIds table. The private constructor passes five of the text views and the root
 * to the base class, and invalidateAll then sets pendingFlags to 1. There is nothing to push into
 * views, so executeBindings only resets pendingFlags to 0, and hasPendingBindings answers from
 * that one field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class CouponItemBinding extends SummaryRowsBinding {

    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 and is overwritten with 1 by the constructor's invalidateAll. Any nonzero value
     * means bindings are pending, and 0 means they have run.
     */
    public long pendingFlags = -1L;

    public CouponItemBinding(android.view.View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, CouponItemBinding.viewIds));
    }
    private CouponItemBinding(View view, Object[] objects0) {
        // The 16 slots cover root slot 0 plus the 15 ids in viewIds; there are no includes.
        // Slots reach the base constructor in its parameter order, not slot order: 11, 3, 15, 7,
        // 2, then the root at 0.
        super(null, view, (androidx.appcompat.widget.AppCompatTextView) objects0[11],
                (androidx.appcompat.widget.AppCompatTextView) objects0[3],
                (androidx.appcompat.widget.AppCompatTextView) objects0[15],
                (androidx.appcompat.widget.AppCompatTextView) objects0[7],
                (androidx.appcompat.widget.AppCompatTextView) objects0[2],
                (androidx.constraintlayout.widget.ConstraintLayout) objects0[0]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects0[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock is the same monitor invalidateAll writes under, so setting and clearing the
            // field cannot interleave.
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
        // Accepts every variable id and stores nothing, because this binding holds no variables to
        // set.
        return true;
    }

    static {
        // The slot numbers here are the indexes the constructor reads. For example,
        // couponReasonDescText at 15 becomes the base class's third text view, and couponTextView
        // at 2 becomes its fifth.
        viewIds = new SparseIntArray();
        CouponItemBinding.viewIds.put(R.id.couponLayout, 1);
        CouponItemBinding.viewIds.put(R.id.couponTextView, 2);
        CouponItemBinding.viewIds.put(R.id.couponDateTextView, 3);
        CouponItemBinding.viewIds.put(R.id.statusLayout, 4);
        CouponItemBinding.viewIds.put(R.id.couponStatusTextView, 5);
        CouponItemBinding.viewIds.put(R.id.semicolon, 6);
        CouponItemBinding.viewIds.put(R.id.couponStatusDescTextView, 7);
        CouponItemBinding.viewIds.put(R.id.odometerLayout, 8);
        CouponItemBinding.viewIds.put(R.id.couponOdometerTextView, 9);
        CouponItemBinding.viewIds.put(R.id.odometerSemicolon, 10);
        CouponItemBinding.viewIds.put(R.id.coupon0dometerDescText, 11);
        CouponItemBinding.viewIds.put(R.id.reasonLayout, 12);
        CouponItemBinding.viewIds.put(R.id.couponReasonTextView, 13);
        CouponItemBinding.viewIds.put(R.id.reasonSemicolon, 14);
        CouponItemBinding.viewIds.put(R.id.couponReasonDescText, 15);
    }
}
