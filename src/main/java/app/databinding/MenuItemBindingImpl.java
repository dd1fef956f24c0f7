/*
 * Binds a menu-row layout whose icon, label, sub-label and parent views are handed to the
 * constructor; it keeps only a dirty flag and binds no values into those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortavex.uicomponents.R;

public final class MenuItemBindingImpl extends ImageTextBinding {

    /**
     * Maps seven ids to slots 1 to 7; parentLayout is taken from the imported R class, while the
     * others name the app R class in full.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(com.brilator.turkey.R.id.iconImageView, 2);
        sViewsWithIds.put(com.brilator.turkey.R.id.labelTextView, 3);
        sViewsWithIds.put(com.brilator.turkey.R.id.newTagLayout, 4);
        sViewsWithIds.put(com.brilator.turkey.R.id.newTagTextView, 5);
        sViewsWithIds.put(com.brilator.turkey.R.id.subLabelTextView, 6);
        sViewsWithIds.put(com.brilator.turkey.R.id.arrowImageView, 7);
    }
    /**
     * Here the root comes first and the binding component last, and the arguments go to the base
     * in that same order.
     */
    public MenuItemBindingImpl(View root, AppCompatImageView iconImageView, AppCompatTextView labelTextView,
            AppCompatTextView subLabelTextView, ConstraintLayout parentLayout, Object bindingComponent) {
        super(root, iconImageView, labelTextView, subLabelTextView, parentLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable)  {
        // Every variable id is reported as set; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does, since no view here takes bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
