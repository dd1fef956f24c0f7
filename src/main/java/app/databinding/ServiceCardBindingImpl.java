/*
 * Binds a service-card layout that carries no data: variables are reported as set without being
 * stored, and a rebind only clears the dirty flag. The parent layout id comes from the imported R
 * class and the other ids from the fully named app R class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortavex.uicomponents.R;

public final class ServiceCardBindingImpl extends BannerBindingBase {

    /**
     * Maps each id to a slot from 1 to 11; ids must differ, because a repeated key in
     * SparseIntArray replaces the earlier slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(com.brilator.turkey.R.id.iconImageView, 2);
        sViewsWithIds.put(com.brilator.turkey.R.id.serviceInfoContainer, 3);
        sViewsWithIds.put(com.brilator.turkey.R.id.infoContainer, 4);
        sViewsWithIds.put(com.brilator.turkey.R.id.titleTextView, 5);
        sViewsWithIds.put(com.brilator.turkey.R.id.descriptionTextView, 6);
        sViewsWithIds.put(com.brilator.turkey.R.id.serviceContainer, 7);
        sViewsWithIds.put(com.brilator.turkey.R.id.serviceTextView, 8);
        sViewsWithIds.put(com.brilator.turkey.R.id.bookNowButton, 9);
        sViewsWithIds.put(com.brilator.turkey.R.id.timeTextView, 10);
        sViewsWithIds.put(com.brilator.turkey.R.id.dotImageView, 11);
    }

    /**
     * The observed-field count comes from the caller and is forwarded unchanged.
     */
    public ServiceCardBindingImpl(Object bindingComponent, View _rootView, int _localFieldCount) {
        super(bindingComponent, _rootView, _localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable)  {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
