/*
 * Binding for an item with an image and two labels that has no variables or observed data, so it
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanix.brilator.utils.imageTransition.TransitionImageView;
import com.tortavex.uicomponents.R;

public final class TransitionItemBinding extends ImageTransitionBinding {
    public long dirtyFlags;
    /**
     * Maps the parent layout id, taken from the components library's resources, and three app view
     * ids to slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(R.id.parentLayout, 1);
        sparseArray.put(com.brilator.turkey.R.id.iconImageView, 2);
        sparseArray.put(com.brilator.turkey.R.id.labelTextView, 3);
        sparseArray.put(com.brilator.turkey.R.id.subLabelTextView, 4);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the pending bit.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no change callback can request a rebind.
        return false;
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
            // Bit 1 makes hasPendingBindings return true until executeBindings next runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so no variable id is handled.
        return false;
    }

    public TransitionItemBinding(Object _bindingComponent, View root, TransitionImageView iconImageView, AppCompatTextView labelTextView, ConstraintLayout parentLayout, AppCompatTextView subLabelTextView) {
        super(_bindingComponent, root, iconImageView, labelTextView, parentLayout, subLabelTextView);
    }
}
