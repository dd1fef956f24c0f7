/*
 * Wraps one LinearLayout container with the usual dirty flag cycle. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it without touching the container, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class AttachmentCustomViewBindingImpl extends ViewDataBinding {

    public final LinearLayout container;
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so a new binding reports no
     * pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    public AttachmentCustomViewBindingImpl(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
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

    @Override
    public final boolean setVariable(int var, Object object) {
        // Returns true for every id, though no variable is kept.
        return true;
    }
}
