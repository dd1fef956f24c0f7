/*
 * Binds a layout whose views carry no bound values: the constructor finds them through
 * mapBindings, hands four to the parent binding and calls invalidateAll so one pass is pending.
 * executeBindings only clears dirtyFlags, and onFieldChange always returns false, so no view
 * changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

import app.taltazo.viewmodel.TaltazoTransactionDetailViewModel;

public final class InvoiceItemBinding extends IconTextBinding {
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 2; either value
     * keeps hasPendingBindings true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.guide_line, 1);
        VIEW_INDEX_MAP.put(R.id.guide_start, 2);
        VIEW_INDEX_MAP.put(R.id.guide_end, 3);
        VIEW_INDEX_MAP.put(R.id.divider_height, 4);
        VIEW_INDEX_MAP.put(R.id.img_item, 5);
        VIEW_INDEX_MAP.put(R.id.item_type, 6);
        VIEW_INDEX_MAP.put(R.id.item_invoice, 7);
        VIEW_INDEX_MAP.put(R.id.view1, 8);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts only variable id 2; the cast throws ClassCastException for another type, and no
        // dirty bit is set.
        if (2 != i) {
            return false;
        }
        TaltazoTransactionDetailViewModel viewModel = (TaltazoTransactionDetailViewModel) obj;
        return true;
    }

    public InvoiceItemBinding(View view) {
        // Nine slots: the root ConstraintLayout at 0 and the eight mapped views at 1 to 8.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, VIEW_INDEX_MAP));
    }

    private InvoiceItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        Guideline guideEnd = (Guideline) bindings[3];
        Guideline guideLine = (Guideline) bindings[1];
        Guideline guideStart = (Guideline) bindings[2];
        View divider = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
