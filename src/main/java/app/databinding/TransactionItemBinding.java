/*
 * Binds a transaction status row layout. mapBindings fills 9 slots from the root, and six of them
 * go to the superclass as the time, status and comment texts, the round image and two TextViews.
 * Slots 1 and 3 are read only into locals. The constructor clears the root's tag, tags the root
 * with this binding and calls invalidateAll. executeBindings only resets the dirty flags, so no
 * view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class TransactionItemBinding extends ItemDetailBinding  {

    /**
     * Slot 0 is not listed; the constructor reads it as the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topDivLine, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.centerDivLine, 3);
        sViewsWithIds.put(R.id.topCenterDiv, 4);
        sViewsWithIds.put(R.id.bottomCenterDiv, 5);
        sViewsWithIds.put(R.id.round, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_customer_comments, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public TransactionItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private TransactionItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (AppCompatImageView) bindings[6], (TextView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2]);
        LinearLayout layout0 = (LinearLayout) bindings[3];

        View view0 = (View) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
