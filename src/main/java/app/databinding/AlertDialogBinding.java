/*
 * Binds a dialog layout whose root is a NestedScrollView: mapBindings finds the card, banner,
 * title, message and button layout by id, and they are handed to the superclass. No variable or
 * observed value is bound, so the dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class AlertDialogBinding extends CardItemBinding {

    /**
     * Gives each view id the slot in the bindings array that the private constructor reads it
     * from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1 and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dialogParentCardView, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.alert_title, 3);
        sViewsWithIds.put(R.id.alert_message, 4);
        sViewsWithIds.put(R.id.buttonLayout, 5);
    }


    public AlertDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private AlertDialogBinding(View root, Object[] bindings) {
        // Size 6 is the root at slot 0 plus the five ids at slots 1 to 5.
        // Message, title, button layout, card and banner go to the superclass in its parameter
        // order.
        super(null, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[5], (CardView) bindings[1], (AppCompatImageView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first binding pass.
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
     * Accepts every variable id without storing anything, so callers always get true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
