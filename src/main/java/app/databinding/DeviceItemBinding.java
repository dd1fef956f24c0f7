/*
 * Concrete binding for a device list item that carries no variables: setVariable returns true for
 * any id without storing anything, and executeBindings only clears the dirty flags. invalidateAll
 * sets bit 1 and requests a rebind, so hasPendingBindings is true between that call and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class DeviceItemBinding extends HeaderBindingBase {

    /**
     * Maps the four item view ids, imgDevice through iv_select, to binding indexes 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.imgDevice, 1);
        viewIds.put(R.id.tv_device_name, 2);
        viewIds.put(R.id.tv_device_description, 3);
        viewIds.put(R.id.iv_select, 4);
    }

    public DeviceItemBinding(View root, AppCompatTextView firstTextView, AppCompatTextView secondTextView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(root, firstTextView, secondTextView, constraintLayout, bindingComponent);
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Returning true reports every variable id as handled, even though nothing is kept.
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
            this.dirtyFlags = 1L;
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
