/*
 * Data-binding class for a layout with no bound variables or observed fields. It maps four view
 * ids to binding slots 1 to 4 and tracks only whether a rebind is pending, through a single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class AlexaDialogBinding extends BannerBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.actv_title, 1);
        sparseIntArray.put(R.id.db_img, 2);
        sparseIntArray.put(R.id.btn_continue, 3);
        sparseIntArray.put(R.id.alexa_close, 4);
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id and keeps nothing, so setting a variable on this
        // binding never reports failure.
        return true;
    }

    public AlexaDialogBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and executeBindings resets it to 0 without
            // touching any view.
            this.dirtyFlags = 1L;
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
