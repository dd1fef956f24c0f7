/*
 * Binds a favourites bottom sheet. Its two mapped views, a RecyclerView and a not-found text view,
 * go to the parent class. The constructor then clears the root's tag, links the root to this
 * binding and marks it dirty. Rebinding only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class FavouritesBinding extends BottomSheetBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_favourites, 1);
        sViewsWithIds.put(R.id.tvFavouritesNotFound, 2);
    }

    public long mDirtyFlags = -1L;

    public FavouritesBinding(View root) {
        // Array size 3 is the two listed ids plus the root layout at slot 0, matching the indices
        // that the private constructor casts.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout root.
    private FavouritesBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);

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
        // Accepts any variable id, keeps nothing and reports the variable as handled.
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
