/*
 * Concrete binding built on PanelBinding for a layout whose view table lists an image, a title and
 * a description. It has no variables, and onFieldChange always returns false. Its dirty flag is
 * set by invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class HealthItemBinding extends PanelBinding {
    /**
     * Filled once at class load with slots 1 to 3 for the image, title and description ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.img_health, 1);
        viewIds.put(R.id.health_title, 2);
        viewIds.put(R.id.health_description, 3);
    }

    /**
     * The caller chooses the local field count. Because onFieldChange always returns false, an
     * observed field never marks this binding dirty.
     */
    public HealthItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
