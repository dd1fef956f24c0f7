/*
 * Binds an input layout that combines an auto-complete text view, an edit text, an input layout
 * and two side images, and passes those views up to InputBindingBase. It declares no variables and
 * observes nothing, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilator.turkey.R;

public final class AutoCompleteInputBinding extends InputBindingBase {

    @NonNull
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slots 1 to 7 are keyed by view id, and slot 0 has no entry.
        viewIdIndexes.put(R.id.parentInputLayout, 1);
        viewIdIndexes.put(R.id.inputLayout, 2);
        viewIdIndexes.put(R.id.editText, 3);
        viewIdIndexes.put(R.id.rightDrawableImageView, 4);
        viewIdIndexes.put(R.id.leftImageView, 5);
        viewIdIndexes.put(R.id.rightProgressBar, 6);
        viewIdIndexes.put(R.id.autoCompleteTextView, 7);
    }

    /**
     * Views are forwarded in the order InputBindingBase expects. invalidateAll is not called here,
     * so mDirtyFlags keeps its default 0 until something calls it.
     */
    public AutoCompleteInputBinding(Object bindingComponent, View root, AutoCompleteTextView autoCompleteTextView,
            RelativeLayout rootLayout, TextInputEditText editText, TextInputLayout inputLayout,
            AppCompatImageView leftImageView, AppCompatImageView rightDrawableImageView) {
        super(bindingComponent, root, autoCompleteTextView, rootLayout, editText, inputLayout, leftImageView,
                rightDrawableImageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending, and 0x1 is the only flag this class
                // sets.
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
            // Returns true for every id, and the value is not stored.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever requests a rebind.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flag, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

}
