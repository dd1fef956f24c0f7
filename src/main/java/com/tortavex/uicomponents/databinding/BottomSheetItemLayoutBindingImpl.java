/*
 * Concrete binding for bottom_sheet_item_layout. Its constructor maps the tree into a six-slot
 * array, with the root at index 0 and five id'ed views at indices 1 to 5, and passes them to the
 * parent. No variables or observed fields exist, so binding work reduces to setting and clearing a
 * dirty flag.
 */
package com.tortavex.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public class BottomSheetItemLayoutBindingImpl extends BottomSheetItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because mapBindings puts the root at 0.
        sViewsWithIds.put(R.id.verticalList, 1);
        sViewsWithIds.put(R.id.contentImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.contentTextView, 4);
        sViewsWithIds.put(R.id.horizontalTextView, 5);
    }

    public BottomSheetItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], becomes parentLayout directly instead of a separate private
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's inflation tag through parentLayout, since it is the root view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observed object can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 finishes the pass; there are no view values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
