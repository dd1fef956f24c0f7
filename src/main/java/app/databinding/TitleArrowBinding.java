/*
 * Binds a small layout holding a title text and an arrow image, both found by id through
 * mapBindings into a 3-slot array. No variables or observable fields feed it, so binding passes
 * only clear the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalteno.R;

public final class TitleArrowBinding extends PanelBinding {

    public static final SparseIntArray indexByViewId;
    public long dirtyFlags;

    public TitleArrowBinding(View rootView) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the arrow, per
        // indexByViewId.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, TitleArrowBinding.indexByViewId));
    }

    private TitleArrowBinding(View rootView, Object[] boundViews) {
        // No local fields, which matches onFieldChange never reporting a change.
        super(null, rootView, 0);
        this.dirtyFlags = -1L;
        AppCompatImageView imageArrow = (AppCompatImageView) boundViews[2];
        AppCompatTextView tvTitle = (AppCompatTextView) boundViews[1];
        ((ConstraintLayout) boundViews[0]).setTag(null);
        super.setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object liveData, int bindingFlags) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Every variable id, known or not, is reported as handled.
        return true;
    }

    static {
        // Slot 0 is not listed; mapBindings puts the root there.
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        indexByViewId.put(com.brilator.turkey.R.id.image_arrow, 2);
    }
}
