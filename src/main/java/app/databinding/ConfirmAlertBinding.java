/*
 * Binds a confirmation alert laid out in a scroll view, with a banner, a title, a message, two
 * checkbox rows, and positive and negative buttons. It binds no variables and observes nothing, so
 * its bind pass only clears the dirty flag. Its work is to map the layout's views into typed
 * fields once, at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public final class ConfirmAlertBinding extends ConfirmAlertBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0, the root scroll
     * view, has no entry.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.brilator.turkey.R.id.layout_confirm, 1);
        viewIdMap.put(com.brilator.turkey.R.id.iv_banner, 2);
        viewIdMap.put(com.brilator.turkey.R.id.alert_title, 3);
        viewIdMap.put(com.brilator.turkey.R.id.alert_message, 4);
        viewIdMap.put(com.brilator.turkey.R.id.accept_clarification_check_box, 5);
        viewIdMap.put(com.brilator.turkey.R.id.clarification_tv, 6);
        viewIdMap.put(com.brilator.turkey.R.id.accept_explicit_check_box, 7);
        viewIdMap.put(com.brilator.turkey.R.id.explicit_tv, 8);
        viewIdMap.put(com.brilator.turkey.R.id.alert_positive_button, 9);
        viewIdMap.put(com.brilator.turkey.R.id.alert_negative_button, 10);
    }

    public ConfirmAlertBinding(View _root) {
        // Eleven slots: the root plus the ten ids in viewIdMap.
        this(_root, ViewDataBinding.mapBindings(null, _root, 11, null, viewIdMap));
    }

    private ConfirmAlertBinding(View _root, Object[] views) {
        // The slot order must match the parameter order of the base constructor; a mismatch casts
        // the wrong view and fails with ClassCastException at inflation.
        super(null, _root, (AppCompatCheckBox) views[5],
                (AppCompatCheckBox) views[7],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[10],
                (MaterialButton) views[9],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[6],
                (AppCompatTextView) views[8],
                (AppCompatImageView) views[2]);
        this.dirtyFlags = -1L;
        // The view without a field is still type-checked
        ConstraintLayout layoutConfirm = (ConstraintLayout) views[1];
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(_root);
        // Overwrites the -1 set above with a single bit, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because there is no expression to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
