/*
 * Binds a fixed layout that has no data variables, so its binding work is only dirty-flag
 * bookkeeping. The constructor maps the views into fifteen slots, hands five of them to the
 * superclass, clears slot 0's tag and marks itself dirty. executeBindings then clears that mark
 * without touching any view, and within this class only invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilator.turkey.R;

public final class CurfewAlertBinding extends AmbientFavEditBottomSheetBinding {


    /**
     * Indices run from 1 to 14 because no id maps to slot 0. Each index must stay below the 15
     * passed to mapBindings in the constructor.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Dirty flag despite its name: invalidateAll writes 1 and executeBindings writes 0, and any
     * nonzero value means a pass is pending.
     */
    public long jsonProvider;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.titleLayout, 1);
        idToIndex.put(R.id.dismissTextView, 2);
        idToIndex.put(R.id.titleTextView, 3);
        idToIndex.put(R.id.rightDismissTextView, 4);
        idToIndex.put(R.id.curfewAlertParentLayout, 5);
        idToIndex.put(R.id.editLayout, 6);
        idToIndex.put(R.id.editImageView, 7);
        idToIndex.put(R.id.editTextView, 8);
        idToIndex.put(R.id.deleteLayout, 9);
        idToIndex.put(R.id.deleteImageView, 10);
        idToIndex.put(R.id.deleteTextView, 11);
        idToIndex.put(R.id.renameLayout, 12);
        idToIndex.put(R.id.renameImageView, 13);
        idToIndex.put(R.id.renameTextView, 14);
    }

    public CurfewAlertBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, idToIndex));
    }
    private CurfewAlertBinding(View view, Object[] bindings) {
        // By the id map above, slots 9, 2, 6, 12 and 3 are deleteLayout, dismissTextView,
        // editLayout, renameLayout and titleTextView, so changing an index there means changing
        // these casts too.
        super(null, view, (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[3]);
        this.jsonProvider = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.jsonProvider = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.jsonProvider != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.jsonProvider = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so no value set through here reaches the views.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }


}
