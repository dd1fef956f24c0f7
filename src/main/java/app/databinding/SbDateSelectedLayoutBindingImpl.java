/*
 * Binding with no observed data. The constructor passes the views to SbDateSelectedLayoutBinding,
 * and invalidateAll sets bit 0x2 and requests a rebind. executeBindings clears the flags without
 * changing any view, and hasPendingBindings reports whether any flag is set. setVariable
 * recognises only variable id 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.ServiceBookingViewModel2;
import com.brilator.turkey.R;

public final class SbDateSelectedLayoutBindingImpl extends SbDateSelectedLayoutBinding {
    /**
     * Maps seven layout view ids to binding indexes 1 to 7.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    /**
     * All view references are stored by SbDateSelectedLayoutBinding. Argument order is root, two texts,
     * container, component.
     */
    public SbDateSelectedLayoutBindingImpl(View root, AppCompatTextView firstText, AppCompatTextView secondText, ConstraintLayout container, Object bindingComponent) {
        super(root, firstText, secondText, container, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Using 2L rather than 0 makes hasPendingBindings return true until executeBindings
            // runs.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object refObj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variablesObj) {
        boolean validated = true;

        if (2 == index) {
            // The cast checks the type: a non-null object that is not a ServiceBookingViewModel2
            // throws ClassCastException, while null passes. The value is not kept.
            ServiceBookingViewModel2 mVal1 = (ServiceBookingViewModel2) variablesObj;
        } else {
            // Any id other than 2 is reported as not handled.
            validated = false;
        }
        return validated;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.serviceDateLayout, 1);
        viewIdMap.put(R.id.dateLabelTextView, 2);
        viewIdMap.put(R.id.dateEditTextView, 3);
        viewIdMap.put(R.id.dateValueLayout, 4);
        viewIdMap.put(R.id.dateImageView, 5);
        viewIdMap.put(R.id.dateValueTextView, 6);
        viewIdMap.put(R.id.div, 7);
    }
}
