/*
 * Binding for a layout with one text view and nothing to observe; it only tracks whether a pass is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class EnquiryBindingImpl extends BannerBindingBase  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_enquiry, 1);
    }
    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public EnquiryBindingImpl(View root) {
        // The 0 is the count of observed fields, and it matches onFieldChange always returning
        // false.
        super(null, root, 0);
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the view listed under
        // tv_enquiry.
        final Object[] bindings = mapBindings(null, root, 2, null, viewIds);
        final AppCompatTextView enquiryText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, and that pass just clears the bits again.
        invalidateAll();
    }

}
