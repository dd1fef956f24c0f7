/*
 * Finds the row's views by their binding tags and stores them, then keeps only a dirty flag
 * because there is nothing to bind. The constructor clears the root's layout tag, stores the
 * binding on the root and marks it dirty; executeBindings later just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/campaign_fragment: it binds no expressions; its views carry the tags binding_1 to binding_3 in constructor order. */
public final class CampaignFragmentBindingImpl extends CampaignFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value reads as pending; the constructor's invalidateAll replaces -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public CampaignFragmentBindingImpl(View root) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private CampaignFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
