/*
 * Binds a notification row that maps five view ids and hands the views to its base class without
 * binding any data. executeBindings only clears the pending flag, and the model passed as variable
 * 2 is cast and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanix.brilator.base.model.NotificationParentModel;
import com.brilator.turkey.R;

public final class NotificationItemBinding extends NotificationBaseBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Starts at 0; invalidateAll sets 2, which hasPendingBindings reports until executeBindings
     * resets it to 0.
     */
    public long dirtyFlags;
    static {
        VIEW_INDEXES.put(R.id.iv_alert_icon, 1);
        VIEW_INDEXES.put(R.id.tv_alert_title, 2);
        // This id comes from a different R class than the other four entries.
        VIEW_INDEXES.put(com.dalteno.R.id.tv_title, 3);
        VIEW_INDEXES.put(R.id.dotImageView, 4);
        VIEW_INDEXES.put(R.id.tv_description, 5);
    }
    public NotificationItemBinding(View root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(root, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, constraintLayout, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here, so a rebind changes nothing on screen.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 2 returns false; for id 2 a non-null object of another type throws on
        // the cast.
        if (2 != i) {
            return false;
        }
        // The model is accepted but not bound to any view.
        NotificationParentModel model = (NotificationParentModel) obj;
        return true;
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No values are registered for observation, so every field change is declined.
        return false;
    }
}
