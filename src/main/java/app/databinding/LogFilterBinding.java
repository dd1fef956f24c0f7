/*
 * Binds a fuel-log list layout that has an included filter bottom sheet and a contained toolbar
 * binding. dirtyFlags records pending work: bit 1 for the filter sheet, 2 for the view model's
 * isRefreshing LiveData, 4 for a new view model and 8 for a full invalidate. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later clears the bits and, while
 * refreshing, shows the content layout and hides the list, or the reverse when not refreshing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ixmelin.viewmodel.FuelLogViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class LogFilterBinding extends app.databinding.ToolbarBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Sized 13 to match the bindings array that mapBindings fills.
        sIncludes = new IncludedLayouts(13);
        IncludedLayouts includedLayouts = sIncludes;
        String[] layoutNames = new String[]{"filter_bottom_sheet"};
        // The 6 here matches bindings[6], which the constructor reads as the FilterBottomSheetBinding
        // for filter_bottom_sheet.
        includedLayouts.setIncludes(4, layoutNames, new int[]{6}, new int[]{R.layout.filter_bottom_sheet});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // These ids place views in slots 5 and 7 to 12; slots 0 to 4 come from binding tags and
        // slot 6 from the include.
        sparseIntArray.put(R.id.include_toolbar, 5);
        sViewIds.put(R.id.filter_card, 7);
        sViewIds.put(R.id.tv_search, 8);
        sViewIds.put(R.id.img_filter, 9);
        sViewIds.put(R.id.imgNoLogs, 10);
        sViewIds.put(R.id.tv_no_logs, 11);
        sViewIds.put(R.id.bgBottomSheet, 12);
    }

    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    public LogFilterBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, LogFilterBinding.sIncludes, LogFilterBinding.sViewIds));
    }
    private LogFilterBinding(View view, Object[] bindings) {
        // Views that are not passed on are only type-checked.
        // A missing toolbar slot leaves the toolbar binding null.
        super(null, view, (AppBarLayout) bindings[1], (View) bindings[12], (NestedScrollView) bindings[4], (FilterBottomSheetBinding) bindings[6], (bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null), (RecyclerView) bindings[2], (AppCompatEditText) bindings[8]);
        // All bits are set, so the binding counts as pending until invalidateAll below narrows
        // them to 8.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.scrollView.setTag(null);
        // Registers the toolbar binding as contained in this one, so it rebinds as part of this
        // binding.
        this.setContainedBinding(this.toolbarContent);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Stores the view model, marks bit 4, notifies variable id 2 (the id setVariable accepts) and
     * schedules a rebind.
     */
    @Override
    public final void setViewModel(FuelLogViewModel fuelLogViewModel) {
        this.viewModel = fuelLogViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change reported while
            // bindings run sets a fresh bit and is handled on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FuelLogViewModel viewModel = this.viewModel;
        // 14 covers bits 2, 4 and 8, meaning a refreshing change, a new view model or a full
        // invalidate; bit 1 from the filter sheet is outside it.
        long refreshingFlags = flags & 14L;
        int contentVisibility = 0;
        int listVisibility;
        if (refreshingFlags != 0L) {
            androidx.lifecycle.MutableLiveData isRefreshing = viewModel != null ? viewModel.isRefreshing() : null;
            // Registers the LiveData under local id 1, so its changes reach onFieldChange case 1.
            // A null view model registers null, and a null LiveData or value unboxes to false.
            this.updateLiveDataRegistration(1, isRefreshing);
            boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : null);
            if (refreshingFlags != 0L) {
                flags |= refreshing ? 160L : 80L;
            }
            // Example: refreshing true gives the list 8 (GONE) and the content layout 0 (VISIBLE);
            // false gives the list 0 and the content 8.
            listVisibility = refreshing ? 8 : 0;
            if (!refreshing) {
                contentVisibility = 8;
            }
        } else {
            listVisibility = 0;
        }
        if ((flags & 14L) != 0L) {
            this.mboundView0.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // The toolbar's own pending bindings run on every pass, even when nothing here changed.
        ViewDataBinding.executeBindingsOn(this.toolbarContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the contained toolbar binding has work.
        return this.toolbarContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is inside the 14 mask, so the next pass reapplies both visibilities; the toolbar
            // is invalidated too.
            this.dirtyFlags = 8L;
        }
        this.toolbarContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed object changed; other field ids are ignored and
        // return false.
        switch (localFieldId) {
            case 0: {
                FilterBottomSheetBinding filterSheet = (FilterBottomSheetBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Marks the binding pending, but bit 1 alone changes no visibility in
                        // executeBindings.
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData isRefreshing = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's LiveData observers follow the same lifecycle.
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 2, the view model, is known; false tells the caller the variable was
        // not taken.
        if (2 == variableId) {
            this.setViewModel((FuelLogViewModel) value);
            return true;
        }
        return false;
    }
}
