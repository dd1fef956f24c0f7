/*
 * Concrete binding for bottom_sheet_grid_item_layout: mapBindings fills four slots from the
 * inflated tree, and the constructor hands them to the superclass fields. mDirtyFlags tracks
 * pending rebinds, and executeBindings simply clears it because no variables exist.
 */
package com.tortavex.uicomponents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavex.uicomponents.R;

public class BottomSheetGridItemLayoutBindingImpl extends BottomSheetGridItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3 because slot 0 holds the root.
        sViewsWithIds.put(R.id.verticalList, 1);
        sViewsWithIds.put(R.id.contentImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
    }

    /**
     * Begins at -1, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;


    public BottomSheetGridItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BottomSheetGridItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, titleTextView was put at 3, so bindings[3] becomes the titleTextView
        // argument; bindings[0], the root, becomes parentLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        parentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so the first binding pass is scheduled.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
