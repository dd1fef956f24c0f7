/*
 * Concrete binding for a drop-down input layout with no bound variables or observed fields; it
 * only tracks a dirty flag. invalidateAll sets bit 1 and requests a rebind, executeBindings clears
 * the flag, and hasPendingBindings reports whether it is still set. Seven view ids are registered
 * in viewIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.brilator.turkey.R;

public final class DropDownBinding extends ContainerBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.dropDownView, 1);
        viewIds.put(R.id.parentInputLayout, 2);
        viewIds.put(R.id.bg_drop_down_blur, 3);
        viewIds.put(R.id.inputLayout, 4);
        viewIds.put(R.id.rightDrawableImageView, 5);
        viewIds.put(R.id.layoutView, 6);
        viewIds.put(R.id.autoCompleteTextView, 7);
    }

    public DropDownBinding(Object bindingComponent, View root, ViewGroup viewGroup) {
        super(bindingComponent, root, viewGroup);
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Every variable id is reported as handled and then ignored, so a caller setting a
        // variable gets true with no effect.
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
