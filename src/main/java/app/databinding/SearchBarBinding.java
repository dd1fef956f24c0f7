/*
 * Binding for a search bar that binds no data. The search button, the AutoCompleteTextView and the
 * container come in through the constructor and go to AutoCompleteBindingBase. invalidateAll
 * raises one dirty bit and schedules a rebind, and executeBindings only clears it, which ends the
 * pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class SearchBarBinding extends AutoCompleteBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs the three view ids with slots 1 to 3. The constructor receives the views directly
        // rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBtnImageView, 1);
        sViewsWithIds.put(R.id.searchAutocompleteTextView, 2);
        sViewsWithIds.put(R.id.closeBtnImageView, 3);
    }
    /**
     * Java starts this field at 0, so nothing is pending until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public SearchBarBinding(Object bindingComponent, View root, AppCompatImageView searchButton,
            AutoCompleteTextView searchField, ConstraintLayout container) {
        super(bindingComponent, root, searchButton, searchField, container);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {

        // Returns true for any variable id but keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
