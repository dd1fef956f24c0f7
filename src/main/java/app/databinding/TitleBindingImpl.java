/*
 * Binds a single-title row whose title view and container come in through the constructor; no data
 * is bound, so invalidating and rebinding only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class TitleBindingImpl extends TextRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view id maps to slot 1.
        sViewsWithIds.put(R.id.titleTextView, 1);
    }
    /**
     * The binding component comes last here and is passed on to TextRowBinding in that same order.
     */
    public TitleBindingImpl(View _rootView, AppCompatTextView titleTextView, ConstraintLayout container,
            Object bindingComponent
            ) {
        super(_rootView, titleTextView, container, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable)  {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
