/*
 * Binding for a layout with an engine-off text view and a health data container. Its views are
 * passed straight to SingleLayoutBinding, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reminders.ServiceBookingReminderViewModel;

import com.brilator.turkey.R;

public final class EngineOffBinding extends SingleLayoutBinding {
    /**
     * Ids for slots 1 and 2 of a mapBindings array; this constructor takes the views directly
     * instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.engineOffTextView, 1);
        sViewsWithIds.put(R.id.healthDataRecyclerView, 2);
    }

    public long mDirtyFlags;
    
    public EngineOffBinding(View rootView, AppCompatTextView engineoffreminded, ConstraintLayout healthdatarecyclerview, Object obj) {
        super(rootView, engineoffreminded, healthdatarecyclerview, obj);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation; any nonzero value reads as pending in
            // hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object serviceBookingReminderViewModel) {
        // Only variable id 2 is accepted; an object of another type for that id throws
        // ClassCastException.
        if (2 != n) {
            return false;
        }
        ServiceBookingReminderViewModel viewModel = (ServiceBookingReminderViewModel) serviceBookingReminderViewModel;
        return true;
    }
}
