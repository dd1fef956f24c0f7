/*
 * Binds a car list-item layout whose three views arrive through the constructor; it holds no data,
 * so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilator.turkey.R;

public final class CarItemBindingImpl extends LabelValueBinding {

    /**
     * Maps three layout ids to slots 1 to 3; the constructor takes its views directly and does not
     * read this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.car_item_parent_layout, 1);
        sViewsWithIds.put(R.id.item_car_name, 2);
        sViewsWithIds.put(R.id.item_car_div, 3);
    }

    public CarItemBindingImpl(Object bindingComponent, View _rootView, LinearLayout carItemParentLayout
            , TextView itemCarDiv
            , AppCompatTextView itemCarName) {
        super(bindingComponent, _rootView, carItemParentLayout, itemCarDiv, itemCarName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings returns true until
                // executeBindings runs.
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
        // Reports every variable id as set and stores nothing, so callers see success for any
        // value.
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
