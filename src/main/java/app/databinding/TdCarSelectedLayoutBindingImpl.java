/*
 * A selected-car layout's binding that keeps only a dirty flag and binds no values. invalidateAll
 * sets bit 2 and asks for a rebind, hasPendingBindings reports whether any bit is set, and
 * executeBindings clears the flags. Each step reads or writes mDirtyFlags under the instance lock.
 * This constructor does not call invalidateAll, so the flag starts at 0 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.servicebooking.ServiceBookingViewModel;

public final class TdCarSelectedLayoutBindingImpl extends CarItemBindingBase {

    /**
     * Maps the layout's view ids to the slot numbers 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.carModelLayout, 1);
        sViewsWithIds.put(R.id.carModelTextView, 2);
        sViewsWithIds.put(R.id.editTextView, 3);
        sViewsWithIds.put(R.id.carNameLayout, 4);
        sViewsWithIds.put(R.id.carImageView, 5);
        sViewsWithIds.put(R.id.carNameTextView, 6);
        sViewsWithIds.put(R.id.div, 7);
    }


    public TdCarSelectedLayoutBindingImpl(View root, AppCompatTextView carModelTextView, AppCompatTextView editTextView, ConstraintLayout carNameLayout, Object bindingComponent) {
        super(root, carModelTextView, editTextView, carNameLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings on another thread sees the change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // True tells the caller that id 2 belongs to this layout; any other id returns false.
        if (2 == variableId) {
            // The variable is only type-checked; nothing in this layout uses it.
            ServiceBookingViewModel viewModel = (ServiceBookingViewModel) variable;
        } else {
            variableSet = false;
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
            // Clearing is all it does, so hasPendingBindings turns false right after.
            mDirtyFlags = 0L;
        }
    }
}
