/*
 * Concrete binding for the purchase horizon selection layout, which adds no expressions to its
 * base. invalidateAll writes 2 into mDirtyFlags and asks for a rebind. hasPendingBindings reports
 * a nonzero flag and executeBindings resets it to 0, each under the instance lock. setVariable
 * claims only id 2, for a ServiceBookingViewModel that it does not store. This constructor does
 * not invalidate, so the flag begins at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.servicebooking.ServiceBookingViewModel;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class TdPurchaseHorizonSelectionLayoutBindingImpl extends TdPurchaseHorizonSelectionLayoutBinding  {

    /**
     * Slot numbers for the title, subtitle, list and skip button views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.subTitleTextView, 2);
        sViewsWithIds.put(R.id.horizonListRecyclerView, 3);
        sViewsWithIds.put(R.id.skipButton, 4);
    }
    public long mDirtyFlags;

    /**
     * The list and skip button views become the base's list and actionButton fields.
     */
    public TdPurchaseHorizonSelectionLayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout layout,
            RecyclerView listView, MaterialButton skipButton) {
        super(bindingComponent, root, layout, listView, skipButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit any method here sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The test and the write in invalidateAll share this lock, so the flag read is
            // current.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A wrong type for id 2 throws ClassCastException from the cast.
        if (2 == variableId) {
            // the view model is accepted but nothing in this layout is bound to it
            ServiceBookingViewModel viewModel = (ServiceBookingViewModel) variable;
        }
        else {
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
        synchronized(this) {
            // Clears the flag with no expressions to run.
            mDirtyFlags = 0;
        }
    }
}
