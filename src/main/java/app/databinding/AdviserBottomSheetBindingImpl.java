/*
 * Binds a bottom-sheet layout whose views are passed in already built, and binds no data into
 * them. invalidateAll marks the binding dirty and asks for a rebind. executeBindings clears that
 * mark without touching any view. hasPendingBindings reports whether the mark is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.viewmodel.LoadingViewModel;

public final class AdviserBottomSheetBindingImpl extends ImageContainerBinding {

    /**
     * Maps five layout view ids to binding slots 1 to 5; the constructor here takes its views as
     * arguments and does not read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_guide_line, 1);
        sViewsWithIds.put(R.id.bottom_container_layout, 2);
        sViewsWithIds.put(R.id.action_close, 3);
        sViewsWithIds.put(R.id.adviser_profile_view, 4);
        sViewsWithIds.put(R.id.bottom_guide_line, 5);
    }

    public AdviserBottomSheetBindingImpl(Object bindingComponent, View _rootView, AppCompatImageView actionClose
            , ConstraintLayout bottomContainerLayout) {
        super(bindingComponent, _rootView, actionClose, bottomContainerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a value of another type there throws
        // ClassCastException; any other id returns false.
        if (2 == variableId) {
            // The variable is only type-checked; nothing is bound to it
            LoadingViewModel viewModel = (LoadingViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
