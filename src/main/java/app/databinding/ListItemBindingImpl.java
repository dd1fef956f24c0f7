/*
 * Binds a list item layout whose views are passed in already found rather than mapped from the
 * root. The dirty-flag word starts at zero, so hasPendingBindings reports false until
 * invalidateAll sets bit 1 and requests a rebind; executeBindings then only clears it. The binding
 * observes nothing, and setVariable accepts any index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class ListItemBindingImpl extends CardBindingBase2 {
    /**
     * Maps the item's view ids to slots 1 to 5; no code in this class passes it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ListItemBindingImpl(Object _bindingComponent, View root, AppCompatImageView imgAnimate, AppCompatImageView imgItem, ConstraintLayout listItemParent, AppCompatTextView textValue, AppCompatTextView textValueSideDesc) {
        // Passes every view straight to the superclass; no flags are set and no rebind is
        // requested here.
        super(_bindingComponent, root, imgAnimate, imgItem, listItemParent, textValue, textValueSideDesc);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_animate, 1);
        sViewsWithIds.put(R.id.img_item, 2);
        sViewsWithIds.put(R.id.textValue, 3);
        sViewsWithIds.put(R.id.textValueSide, 4);
        sViewsWithIds.put(R.id.textValueSideDesc, 5);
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
            // Any non-zero value counts as pending; 1 is the only flag this class sets.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int index, Object variable) {
        // Returns true for every index and value, so a caller is told the variable was accepted
        // even though nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a rebind does here; no view text or image is written.
            this.mDirtyFlags = 0L;
        }
    }
}
