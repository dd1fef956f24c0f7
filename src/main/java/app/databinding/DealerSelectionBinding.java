/*
 * Data-binding class for a dealer selection layout that binds no view values. It maps seven view
 * ids to binding slots 1 to 7, accepts a ServiceBookingViewModel under variable id 2, and only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.servicebooking.ServiceBookingViewModel;

public final class DealerSelectionBinding extends DealerBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.div, 1);
        sparseIntArray.put(R.id.dealerTitleTextView, 2);
        sparseIntArray.put(R.id.dealerSubTitleTextView, 3);
        sparseIntArray.put(R.id.dealerListViewPager, 4);
        sparseIntArray.put(R.id.dashIndicator, 5);
        sparseIntArray.put(R.id.selectDiffDealerLayout, 6);
        sparseIntArray.put(R.id.selectDiffDealerTextView, 7);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (2 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for an object of another type under id 2; null
        // passes.
        ServiceBookingViewModel viewModel = (ServiceBookingViewModel) obj;
        return true;
    }

    public DealerSelectionBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, constraintLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. executeBindings only clears the flags, so
            // hasPendingBindings turns false without any view being changed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
