/*
 * Binds an alert category row whose views are passed in ready-made, with no variables and no
 * observed values, so its binding work is just a one-bit dirty flag. invalidateAll sets the flag
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class AlertCategoryItemBinding extends NotificationParentViewBinding {
    public long mDirtyFlags;
    /**
     * Maps each child view id to a slot index, 1 through 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.parent_view, 1);
        VIEWS_WITH_IDS.put(R.id.tv_alert_category, 2);
        VIEWS_WITH_IDS.put(R.id.tv_alert_count, 3);
        VIEWS_WITH_IDS.put(R.id.iv_arrow_expand, 4);
    }

    public AlertCategoryItemBinding(@NonNull View view, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout, Object obj) {
        super(view, appCompatImageView, appCompatTextView, appCompatTextView2, constraintLayout, obj);
    }

    /**
     * Nothing is bound here, so the pass only resets the flag, under the same lock that
     * invalidateAll and hasPendingBindings use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    /**
     * No observed fields are registered, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for every id without storing obj, so any variable is accepted and ignored.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
