/*
 * Binds a layout with one mapped text view but binds no data: executeBindings only resets the
 * flag, and every variable is accepted and ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class TimeBinding extends ConstraintTextBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0; invalidateAll sets 1, which stays pending until the next executeBindings clears
     * it.
     */
    public long dirtyFlags;
    static {
        VIEW_INDEXES.put(R.id.timeTextView, 1);
    }
    public TimeBinding(View root, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(root, appCompatTextView, constraintLayout, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value, so callers see every variable as set even though
        // nothing is stored.
        return true;
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation, so every field change is declined.
        return false;
    }
}
