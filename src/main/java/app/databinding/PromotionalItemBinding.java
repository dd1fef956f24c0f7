/*
 * Binds a promotional card layout whose root is a CardView: mapBindings finds the views by id, and
 * the header, description, background and item layout go to the superclass. No variables or
 * observed data are bound, so the dirty flag only records that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class PromotionalItemBinding extends PromotionalItemBindingBase {

    /**
     * Gives the seven view ids slots 1 to 7 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1 and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.promotionalItem, 1);
        sViewsWithIds.put(R.id.promotionalBackground, 2);
        sViewsWithIds.put(R.id.guideLine, 3);
        sViewsWithIds.put(R.id.gradientGuideline, 4);
        sViewsWithIds.put(R.id.infoLayout, 5);
        sViewsWithIds.put(R.id.promotionalHeader, 6);
        sViewsWithIds.put(R.id.promotionalDescription, 7);
    }


    public PromotionalItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private PromotionalItemBinding(View root, Object[] bindings) {
        // Size 8 is the root slot plus the seven ids; a new id needs a larger size.
        // These views have no binding field; the casts only check their types.
        // Slots 2, 7, 6 and 1 go to the superclass in the order its constructor takes them.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[1], null);
        ((CardView) bindings[0]).setTag(null);
        // With the root's layout tag just cleared, setRootTag stores this binding on the root and
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the pass only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
