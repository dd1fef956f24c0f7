/*
 * Backs a list-item layout whose three views are looked up by id through sViewsWithIds, with no
 * binding variables and no observed fields. Its only state is one pending-rebind bit:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class AutoCompleteItemBindingImpl extends BaseBinding {

    /**
     * Maps each view id to the slot that view takes in the array built by mapBindings; slots 1 to
     * 3 are taken here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at zero because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.favIconImageView, 1);
        sViewsWithIds.put(R.id.txtAutoCompleteItem, 2);
        sViewsWithIds.put(R.id.imgPoweredByGoogle, 3);
    }

    public AutoCompleteItemBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
