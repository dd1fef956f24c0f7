/*
 * Binds the contact list item without variables or observed data; the dirty flag only tracks
 * whether a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class ContactItemBinding extends ContactItemBindingBase {

    /**
     * Gives the three view ids slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.emergenceIcon, 1);
        sViewsWithIds.put(R.id.contactText, 2);
        sViewsWithIds.put(R.id.arrowButton, 3);
    }


    /**
     * The views arrive already found; nothing is looked up by id here.
     */
    public ContactItemBinding(View root, AppCompatTextView arrowButton, ConstraintLayout contactLayout, Object bindingComponent) {
        super(root, arrowButton, contactLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since there is nothing to write to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
