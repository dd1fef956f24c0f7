/*
 * Binds a list screen made of a toolbar binding and a RecyclerView, mapping five view ids but
 * binding no data; its only state is a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import com.brilator.turkey.R;

public final class UtilityBinding extends RecyclerListBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * 0 at construction; invalidateAll sets 1 and requests a rebind, and executeBindings resets
     * it, so hasPendingBindings is true only between those two calls.
     */
    public long dirtyFlags;
    static {
        VIEW_INDEXES.put(R.id.actionLayout, 1);
        VIEW_INDEXES.put(R.id.actionBarDiv, 2);
        VIEW_INDEXES.put(R.id.parentScrollView, 3);
        VIEW_INDEXES.put(R.id.topIllustrationImageView, 4);
        VIEW_INDEXES.put(R.id.rvUtility, 5);
    }
    public UtilityBinding(Object bindingComponent, View root, ToolbarBinding serviceHelper, RecyclerView recyclerView) {
        super(bindingComponent, root, serviceHelper, recyclerView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and drops the value, so no variable affects the views.
        return true;
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are registered, so every field change is declined.
        return false;
    }
}
