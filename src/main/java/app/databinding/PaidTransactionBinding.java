/*
 * Wires a paid-transaction screen layout to a data-binding object. The one-argument constructor
 * has mapBindings gather 15 views from the root into an array. It hands the app bar, the toolbar
 * include, the text and image views and the RecyclerView to the superclass, and reads the rest
 * only into locals. It then clears the tags on the root layout and app bar, tags the root with
 * this binding and calls invalidateAll, which sets a dirty bit and asks for a rebind.
 * executeBindings writes no views; it just clears the flags, after which hasPendingBindings
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.taltazo.viewmodel.TaltazoTransactionDetailViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class PaidTransactionBinding extends AppBarListBinding  {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
     * here; the constructor reads them as the ConstraintLayout root and the AppBarLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 2);
        sViewsWithIds.put(R.id.fastScrollView, 3);
        sViewsWithIds.put(R.id.paidImage, 4);
        sViewsWithIds.put(R.id.paidAmount, 5);
        sViewsWithIds.put(R.id.paidDate, 6);
        sViewsWithIds.put(R.id.separatorView, 7);
        sViewsWithIds.put(R.id.paidTotalAmount, 8);
        sViewsWithIds.put(R.id.transactionStatusRecycler, 9);
        sViewsWithIds.put(R.id.dividerView, 10);
        sViewsWithIds.put(R.id.txtOrderID, 11);
        sViewsWithIds.put(R.id.orderID, 12);
        sViewsWithIds.put(R.id.txtTransactionID, 13);
        sViewsWithIds.put(R.id.transactionID, 14);
    }

    public long mDirtyFlags = -1L;

    public PaidTransactionBinding(View root) {
        // 15 is the array size, one slot for each index from 0 to 14.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private PaidTransactionBinding(View root, Object[] bindings) {
        // Slot 2 holds the included toolbar view; when it is absent the superclass gets null
        // instead of a ToolbarBinding.
        super(null, root, (AppBarLayout) bindings[1], bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[14], (RecyclerView) bindings[9]);
        View view0 = (View) bindings[10];

        NestedScrollView view1 = (NestedScrollView) bindings[3];

        View view2 = (View) bindings[7];

        AppCompatTextView text0 = (AppCompatTextView) bindings[11];

        AppCompatTextView text1 = (AppCompatTextView) bindings[13];

        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = false;
        if (2 == variableId) {
            TaltazoTransactionDetailViewModel viewModel = (TaltazoTransactionDetailViewModel) variable;
            variableSet = true;
        }
        return variableSet;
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
