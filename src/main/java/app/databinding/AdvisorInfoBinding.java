/*
 * Binding for an advisor row whose layout declares a view-model variable but binds no expressions,
 * so a rebind only clears the dirty state. invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings resets the flag to zero, and hasPendingBindings reports whether that
 * reset is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;

public final class AdvisorInfoBinding extends BaseAdvisorInfoBinding {
    /**
     * Maps each layout view ID to its slot in the binding array, using slots 1 through 7.
     */
    public static final SparseIntArray viewIds;
    /**
     * Zero means no rebind is pending; invalidateAll sets it to 2 and executeBindings clears it,
     * both under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.advisorLayout, 1);
        viewIds.put(R.id.advisorLabelTextView, 2);
        viewIds.put(R.id.advisorEditTextView, 3);
        viewIds.put(R.id.advisorValueLayout, 4);
        viewIds.put(R.id.advisorImageView, 5);
        viewIds.put(R.id.advisorValueTextView, 6);
        viewIds.put(R.id.div, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (2 != variableId) {
            return false;
        }
        // The layout declares the variable but binds nothing from it.
        ServiceBookingViewModel2 serviceBookingViewModel = (ServiceBookingViewModel2) object;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AdvisorInfoBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, Object obj) {
        super(view, appCompatTextView, appCompatTextView2, constraintLayout, obj);
    }
}
