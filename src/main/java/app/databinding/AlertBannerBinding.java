/*
 * Tracks one pending-rebind flag for an alert banner layout without updating any view:
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. The id table pairs nine view ids with slots 1 to
 * 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.brilator.turkey.R;

public final class AlertBannerBinding extends BannerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_banner, 1);
        sViewsWithIds.put(com.brilator.turkey.R.id.linear, 2);
        sViewsWithIds.put(R.id.img_banner, 3);
        sViewsWithIds.put(R.id.pollutant_layout, 4);
        sViewsWithIds.put(R.id.alert_title, 5);
        sViewsWithIds.put(R.id.extended_warranty_content, 6);
        sViewsWithIds.put(R.id.alert_source_message, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.image_exit, 9);
    }

    /**
     * Starts at zero, and the constructor does not call invalidateAll, so hasPendingBindings
     * returns false until something invalidates this binding.
     */
    public long mDirtyFlags;

    public AlertBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no observed change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
