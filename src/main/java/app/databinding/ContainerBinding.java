/*
 * Binding for a layout that exposes one ConstraintLayout and has no variables or observed fields.
 * Its dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    /**
     * Nonzero means a rebind is pending; it is read and written only while holding the lock on
     * this.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so no variable is ever reported as rejected.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ContainerBinding(Object bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.containerLayout = layout;
    }
}
