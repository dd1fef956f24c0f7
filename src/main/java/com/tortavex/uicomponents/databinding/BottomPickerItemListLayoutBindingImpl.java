/*
 * Concrete binding for bottom_picker_item_list_layout with no bound variables: mapBindings
 * collects three views and the constructor passes them to the superclass. mDirtyFlags only records
 * whether a rebind is pending.
 */
package com.tortavex.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public class BottomPickerItemListLayoutBindingImpl extends BottomPickerItemListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.view, 2);
    }

    /**
     * Nonzero until the first executeBindings, so a new binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;


    public BottomPickerItemListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomPickerItemListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes parentLayout; slots 1 and 2 match the ids put into
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        parentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
