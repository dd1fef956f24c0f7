/*
 * Binds one list row with a car image and a name, taking its views as constructor arguments and
 * carrying no data variables. Its dirty flag starts at 0 and only invalidateAll sets it. Any
 * rebind it requests just clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class CarItemBinding extends ItemBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCar, 1);
        sViewsWithIds.put(R.id.tvCarName, 2);
    }

    public CarItemBinding(View root, AppCompatImageView imageView, AppCompatTextView textView,
            ConstraintLayout layout, Object bindingComponent) {
        // Views and the binding component are handed to ItemBindingBase unchanged.
        super(root, imageView, textView, layout, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag to 0 without touching any view.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, so a caller setting an unknown variable gets no sign that it
        // was ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll. hasPendingBindings stays
     * false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;
}
