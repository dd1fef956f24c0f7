/*
 * Binds an item-list layout whose six ids map to slots 1 to 6. It passes no views to its parent
 * and keeps one dirty flag, which only invalidateAll sets and only executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class ItemListBinding extends BannerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.dismissTextView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.rightDismissTextView, 4);
        sViewsWithIds.put(R.id.subTitleTextView, 5);
        sViewsWithIds.put(R.id.itemListRecyclerView, 6);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll resets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemListBinding(View root) {
        // A count of zero local fields means the base class tracks no observable fields for this
        // binding.
        super(null, root, 0);
        // Mapping runs after super here, so the array serves only to reach the root layout in slot
        // 0 and clear its tag.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 7,
                null, sViewsWithIds);

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
