/*
 * Concrete binding for a dealer list pager layout that binds no data. setVariable accepts only
 * variable id 2, cast to ServiceBookingViewModel2; executeBindings just clears the dirty flags,
 * and no field changes are observed. invalidateAll sets a dirty bit, so hasPendingBindings reports
 * true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.service.ServiceBookingViewModel2;
import com.brilator.turkey.R;

public final class DealerListBinding extends PagerLayoutBinding {

    /**
     * Maps each layout view id to its binding index and is filled once in the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.div, 1);
        viewIds.put(R.id.dealerTitleTextView, 2);
        viewIds.put(R.id.dealerSubTitleTextView, 3);
        viewIds.put(R.id.dealerListViewPager, 4);
        viewIds.put(R.id.dashIndicator, 5);
        viewIds.put(R.id.selectDiffDealerLayout, 6);
        viewIds.put(R.id.selectDiffDealerTextView, 7);
    }

    public DealerListBinding(Object bindingComponent, View root, ViewPager2 pager, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, pager, constraintLayout);
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        if (2 != var) {
            return false;
        }
        // The cast throws ClassCastException when variable 2 is given an object of another type.
        ServiceBookingViewModel2 vm = (ServiceBookingViewModel2) object;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
