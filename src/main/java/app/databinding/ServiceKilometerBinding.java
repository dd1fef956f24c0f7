/*
 * Binds a layout of a button, three ConstraintLayouts, a RecyclerView and a WheelPicker by passing
 * them to PickerBindingBase. It accepts a ServiceBookingViewModel2 under variable id 2 but never
 * stores or observes it, so executeBindings only clears the dirty bits. invalidateAll sets bit 0x2
 * rather than 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;

public final class ServiceKilometerBinding extends PickerBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.subTitleTextView, 2);
        sViewsWithIds.put(R.id.serviceTypeRecyclerView, 3);
        sViewsWithIds.put(R.id.subCategroyLayout, 4);
        sViewsWithIds.put(R.id.subCategoryTextView, 5);
        sViewsWithIds.put(R.id.scrollableKilometerChooser, 6);
        sViewsWithIds.put(R.id.wheelPicker, 7);
        sViewsWithIds.put(R.id.nextBtnLayout, 8);
        sViewsWithIds.put(R.id.nextBtn, 9);
    }

    public ServiceKilometerBinding(Object bindingComponent, View root, MaterialButton button,
            ConstraintLayout layout, RecyclerView recyclerView, ConstraintLayout layout1,
            ConstraintLayout layout2, WheelPicker wheelPicker) {
        // Three ConstraintLayout arguments share a type, so their order alone decides which field
        // each one fills.
        super(bindingComponent, root, button, layout, recyclerView, layout1, layout2, wheelPicker);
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
            // 0x2 is the only bit ever set. Any nonzero value makes hasPendingBindings true, so
            // the bit's position does not matter here.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-null object of another type throws ClassCastException at the cast. Null passes the
        // cast and still returns true.
        if (2 == variableId) {
            // The variable is only type-checked; this layout does not bind it
            ServiceBookingViewModel2 viewModel2 = (ServiceBookingViewModel2) variable;
        }
        else {
            // Ids other than 2 are reported as not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so none triggers a rebind.
        return false;
    }

    /**
     * Zero at construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;
}
