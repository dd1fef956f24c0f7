/*
 * Binds a badge item layout that has no data variables. The public constructor finds the card root
 * and the id-marked views through mapBindings and the viewIds table, hands the image and two text
 * views to the base class, and then marks the binding dirty. Since nothing is bound,
 * executeBindings only clears pendingFlags, and hasPendingBindings reads that field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brilator.turkey.R;

public final class BadgeItemBinding extends ImageTwoLabelBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so this
     * table fills slots 1 to 4, and the array size of 5 must stay one more than the highest slot.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags = -1L;

    public BadgeItemBinding(android.view.View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, BadgeItemBinding.viewIds));
    }
    private BadgeItemBinding(View view, Object[] objects0) {
        super(null, view, (androidx.appcompat.widget.AppCompatImageView) objects0[1],
                (androidx.appcompat.widget.AppCompatTextView) objects0[2],
                (androidx.appcompat.widget.AppCompatTextView) objects0[3]);
        ((com.google.android.material.card.MaterialCardView) objects0[0]).setTag(null);
        this.setRootTag(view);
        // Raises pendingFlags from its initial -1 to 1 and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        viewIds = new SparseIntArray();
        BadgeItemBinding.viewIds.put(R.id.iv_badge, 1);
        BadgeItemBinding.viewIds.put(R.id.iv_new, 2);
        BadgeItemBinding.viewIds.put(R.id.tv_badge, 3);
        BadgeItemBinding.viewIds.put(R.id.tv_navigate, 4);
    }
}
