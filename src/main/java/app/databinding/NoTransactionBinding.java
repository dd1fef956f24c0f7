/*
 * Drives one visibility. executeBindings reads the Boolean LiveData from the view model's
 * getNoDataVisible and shows itemList when the value is true, hiding it otherwise. setViewModel
 * and onFieldChange record triggers in dirtyFlags, and executeBindings snapshots and clears them
 * under the lock before acting on them. Invalidation, the lifecycle owner and pending-binding
 * checks are forwarded to the toolbar include, and its bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ExpenseReportViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;
import app.toolbar.ToolbarBinding;

/**
 * Shows or hides the item list from the view model's showList. Dirty bits: 1 showList changed, 2
 * observed FilterBottomSheetBinding changed, 4 view model set, 8 invalidateAll.
 */
public final class NoTransactionBinding extends ToolbarListBindingBase {

    /**
     * Describes ten binding slots; the static block fills in only the include at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        String[] layouts = new String[1];
        layouts[0] = "filter_bottom_sheet";
        // the filter sheet layout is included at binding index 5 inside view 3
        includes.setIncludes(3, layouts, new int[]{5}, new int[]{R.layout.filter_bottom_sheet});
        // These ids get binding indexes 4 and 6 to 9, because index 5 is already taken by the
        // filter sheet include.
        viewIds.put(R.id.include_toolbar, 4);
        viewIds.put(R.id.groupNoData, 6);
        viewIds.put(R.id.img_no_transaction, 7);
        viewIds.put(R.id.tvNoTransaction, 8);
        viewIds.put(R.id.bgBottomSheet, 9);
    }

    public NoTransactionBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, View view, NestedScrollView nestedScrollView, FilterBottomSheetBinding appBarBinding, CoordinatorLayout coordinatorLayout, Group group, ToolbarBinding toolbarLayoutBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, appBarLayout, view, nestedScrollView, appBarBinding, coordinatorLayout, group, toolbarLayoutBinding, recyclerView);
    }

    @Override
    public final void setViewModel(ExpenseReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int constantValue1;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpenseReportViewModel viewModel2 = this.viewModel;
        boolean viewModelShowList = false;
        // 13 is 1 + 4 + 8, so a LiveData value change, a new view model or invalidateAll each
        // re-read the LiveData. Bit 2 from the filter sheet alone does not.
        if ((13L & dirtyFlags2) != 0L) {
            LiveData viewModelShowListData;
            if (viewModel2 != null) {
                viewModelShowListData = viewModel2.getNoDataVisible();
            } else {
                viewModelShowListData = null;
            }
            // Registering at slot 0 moves observation to the current LiveData, or drops it when
            // null, so later value changes reach onFieldChange as localFieldId 0.
            updateLiveDataRegistration(0, viewModelShowListData);
            // safeUnbox turns a null model, LiveData or value into false, so itemList ends up GONE
            // in each of those cases.
            viewModelShowList = ViewDataBinding.safeUnbox(viewModelShowListData != null ? (Boolean) viewModelShowListData.getValue() : null);
            // Bits 32 and 16 mark the true and false branches in this local copy only; they are
            // never written back to the field.
            if ((dirtyFlags2 & 13L) != 0L) {
                if (viewModelShowList) {
                    dirtyFlags2 |= 32L;
                } else {
                    dirtyFlags2 |= 16L;
                }
            }
        }
        if ((dirtyFlags2 & 13L) != 0L) {
            if (viewModelShowList) {
                constantValue1 = View.VISIBLE;
            } else {
                constantValue1 = View.GONE;
            }
            // Example: a model whose LiveData holds TRUE gives flags 4; 4 & 13 is nonzero, so
            // itemList becomes VISIBLE.
            this.itemList.setVisibility(constantValue1);
        }
        // This runs even when no bit was set here, so pending toolbar changes are applied in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes the 13 mask in executeBindings, which forces a full re-read.
            this.dirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                MutableLiveData<?> changedData = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                FilterBottomSheetBinding changedSheet = (FilterBottomSheetBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include observes its own LiveData with the same owner.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean result;
        if (2 == i) {
            setViewModel((ExpenseReportViewModel) obj);
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
