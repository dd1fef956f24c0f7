/*
 * Binds an item layout holding an image and a header text, passing the views it is given straight
 * to the superclass; its binding pass only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

public final class ItemHeaderBinding extends IconTextItemBinding {
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Places itemImage in slot 1 and itemHeader in slot 2 of a mapBindings array, leaving slot
        // 0 for the root.
        sparseIntArray.put(R.id.itemImage, 1);
        sparseIntArray.put(R.id.itemHeader, 2);
    }

    public ItemHeaderBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Object obj) {
        super(view, appCompatImageView, appCompatTextView, obj);
    }
}
