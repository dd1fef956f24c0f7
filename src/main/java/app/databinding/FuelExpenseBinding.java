/*
 * Drives the fuel and expense detail screen from a FuelExpenseDetailViewModel. Each source of
 * change sets its own bit in mDirtyFlags: included toolbar 0x1, fuel details 0x2, the showAll
 * LiveData 0x4, a new view model 0x8 and invalidateAll 0x10. executeBindings takes and clears
 * these bits under the lock and re-reads showAll when any of the top three bits is set. It hands
 * the model to the included bindings on 0x8 or 0x10, applies visibility and colours, then runs the
 * included bindings' own pending work. setLifecycleOwner is forwarded to the included bindings so
 * they use the same owner.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.toolbar.ToolbarBinding;
import app.ixmelin.viewmodel.FuelExpenseDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

/**
 * The showAll LiveData on FuelExpenseDetailViewModel decides which group is visible and which title and
 * divider get the primary colour.
 */
public final class FuelExpenseBinding extends FuelExpenseBaseBinding {

  /**
   * Tells mapBindings which included layouts to inflate bindings for and where to put them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array gets 19 slots, indices 0 to 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Both included layouts sit inside the view in slot 6, and their bindings fill slots 10 and 11
    // in the same order as the names.
    sIncludes.setIncludes(
        6,
        new String[] {"fuel_details_layout", "expense_details_layout"},
        new int[] {10, 11},
        new int[] {R.layout.fuel_details_layout,
            R.layout.expense_details_layout});
    // Plain views with ids take slots 9 and 12 to 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_toolbar, 9);
    sViewsWithIds.put(R.id.actionBarDiv, 12);
    sViewsWithIds.put(R.id.fastScrollView, 13);
    sViewsWithIds.put(com.brilator.turkey.R.id.parent, 14);
    sViewsWithIds.put(R.id.tabs, 15);
    sViewsWithIds.put(R.id.tab_pollen, 16);
    sViewsWithIds.put(R.id.view1, 17);
    sViewsWithIds.put(R.id.view4, 18);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 forces every branch of executeBindings, because both 0x10 & 0x1c and 0x10 & 0x18
        // are non-zero.
        mDirtyFlags = 0x10L;
    }
    // The included bindings are invalidated as well, so the next pass redraws them too.
    fuelDetails.invalidateAll();
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending for the whole screen.
    if (fuelDetails.hasPendingBindings()) {
        return true;
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the same id that setViewModel announces through notifyPropertyChanged.
    if (2 == variableId) {
      setViewModel((FuelExpenseDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(FuelExpenseDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Only the bit is set here; the views change in the next executeBindings, which
        // requestRebind schedules.
        mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding's property 2 that the model was replaced.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The index is the local field slot the value was registered under; slot 2 is filled by
    // updateLiveDataRegistration in executeBindings. A true result makes ViewDataBinding schedule
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((ChartBinding) object, fieldId);
      case 1 :
        return onChangeFuelDetails((GaugeBindingBase) object, fieldId);
      case 2 :
        return onChangeViewModelShowAll((androidx.lifecycle.D_2) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observed object changed
  private boolean onChangeIncludeToolbar(ChartBinding includeToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFuelDetails(GaugeBindingBase fuelDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowAll(androidx.lifecycle.D_2 ViewModelShowAll, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fuelDetails.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FuelExpenseDetailViewModel viewModel = mViewModel;
    // 0x1c combines the showAll, model and invalidate bits. For example, a new model alone (0x8)
    // gives 0x8, so showAll is read again, while an includeToolbar change alone (0x1) gives 0 and
    // skips the read.
    long showAllDirty = dirtyFlags & 0x1cL;
    int fuelGroupVisibility;
    int expenseGroupVisibility;
    int fuelTitleColor;
    int expenseTitleColor;
    int fuelDividerColor;
    int expenseDividerColor;
    if (showAllDirty != 0) {
        androidx.lifecycle.B viewModelShowAll;
        // A null model still passes null on to the registration below, so any LiveData registered
        // earlier stops being observed.
        if (viewModel != null) {
            viewModelShowAll = viewModel.getShowAll();
        } else {
            viewModelShowAll = null;
        }
        // Registers the LiveData as local field 2, so its changes come back through onFieldChange
        // case 2 and set bit 0x4.
        updateLiveDataRegistration(2, viewModelShowAll);
        // safeUnbox turns a null Boolean into false, so with no model, no LiveData or no value the
        // expense group is the one shown.
        boolean showAll = safeUnbox(viewModelShowAll != null ? (Boolean) viewModelShowAll.d() : null);
        if (showAllDirty != 0) {
            // The mask goes only into the local copy and leaves mDirtyFlags unchanged; neither
            // mask shares a bit with 0x18 or 0x1c, so the checks below are unaffected.
            dirtyFlags |= showAll ? 87360L : 43680L;
        }
        // the fuel tab is highlighted while everything is shown, the expense tab otherwise
        fuelGroupVisibility = showAll ? View.VISIBLE : View.GONE;
        // Exactly one group is visible: showAll true gives fuel VISIBLE and expense GONE, and
        // false gives the reverse.
        expenseGroupVisibility = showAll ? View.GONE : View.VISIBLE;
        // Titles and dividers swap together. With showAll true, the fuel title and divider take
        // colorPrimary, the expense title blackColor and the expense divider
        // edit_box_stroke_color; with showAll false the roles are mirrored.
        expenseTitleColor = showAll
                ? getColorFromResource(expenseTitle, com.tortavex.uicomponents.R.color.blackColor)
                : getColorFromResource(expenseTitle, com.dalteno.R.color.colorPrimary);
        fuelDividerColor = !showAll
                ? getColorFromResource(fuelDivider, R.color.edit_box_stroke_color)
                : getColorFromResource(fuelDivider, com.dalteno.R.color.colorPrimary);
        expenseDividerColor = !showAll
                ? getColorFromResource(expenseDivider, com.dalteno.R.color.colorPrimary)
                : getColorFromResource(expenseDivider, R.color.edit_box_stroke_color);
        fuelTitleColor = showAll
                ? getColorFromResource(fuelTitle, com.dalteno.R.color.colorPrimary)
                : getColorFromResource(fuelTitle, com.tortavex.uicomponents.R.color.blackColor);
    } else {
        // Placeholders only: the block that applies them below runs under the same 0x1c condition,
        // so these zeros never reach the views.
        fuelGroupVisibility = 0;
        expenseGroupVisibility = 0;
        fuelTitleColor = 0;
        expenseTitleColor = 0;
        fuelDividerColor = 0;
        expenseDividerColor = 0;
    }
    // Bits 0x8 and 0x10 mean a new model or a full invalidation; either one hands the model, even
    // a null one, to both included bindings.
    if ((dirtyFlags & 0x18L) != 0) {
        this.includeToolbar.setViewModel(viewModel);
        this.fuelDetails.setViewModel(viewModel);
    }
    // Uses the same mask as the read above, so the views always receive freshly computed values.
    if ((dirtyFlags & 0x1cL) != 0) {
        fuelGroup.setVisibility(fuelGroupVisibility);
        expenseGroup.setVisibility(expenseGroupVisibility);
        this.fuelTitle.setTextColor(fuelTitleColor);
        this.expenseTitle.setTextColor(expenseTitleColor);
        // A new ColorDrawable is created for each divider on every pass through this block.
        this.fuelDivider.setBackground(new ColorDrawable(fuelDividerColor));
        expenseDivider.setBackground(new ColorDrawable(expenseDividerColor));
    }
    // Runs the included bindings after they received the model above, so they bind the new model
    // in this same pass.
    executeBindingsOn(fuelDetails);
    executeBindingsOn(includeToolbar);
  }

  /**
   * All views and included bindings arrive already resolved and are stored by
   * FuelExpenseBaseBinding.
   */
  public FuelExpenseBinding(Object bindingComponent, View root, AppBarLayout appBar, ChartBinding includeToolbar,
      GaugeBindingBase fuelDetails, ToolbarBinding expenseDetails, Group fuelGroup, Group expenseGroup,
      AppCompatTextView fuelTitle, ConstraintLayout rootLayout, AppCompatTextView expenseTitle, View fuelDivider,
      View expenseDivider) {
    super(bindingComponent, root, appBar, includeToolbar, fuelDetails, expenseDetails, fuelGroup, expenseGroup,
        fuelTitle, rootLayout, expenseTitle, fuelDivider, expenseDivider);
  }
}
