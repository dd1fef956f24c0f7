/*
 * Binds the expense dashboard layout to an ExpenseReportViewModel. The constructor maps the
 * inflated view tree into a 44-slot array, passes most views to DashboardDataBindingBase and
 * clears their tags. Each view-model source is registered under a local field id from 0 to 12,
 * with 10 used for the included snackbar binding. When one fires, onFieldChange sets the matching
 * bit in mDirtyFlags and a rebind is requested. executeBindings then snapshots and clears those
 * bits under the object lock, re-reads only the sources whose bit is set, and writes text and
 * visibility to the matching views. The snackbar binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.ixmelin.widget.CircleSeekBar;
import com.brilator.turkey.R;

import app.ixmelin.viewmodel.ExpenseReportViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Keeps one long of dirty bits. Bits 0x1 to 0x1000 follow the local field ids 0 to 12 used in
 * onFieldChange, 0x2000 marks a new view model and 0x4000 marks a full invalidation.
 */
public final class ExpenseDashboardBinding extends DashboardDataBindingBase {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 44 is the total number of binding slots. The include entry says the root view, slot 0,
    // contains one custom_snackbar_layout include, which is stored in slot 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    sIncludes.setIncludes(0, new String[] {"custom_snackbar_layout"}, new int[] {20}, new int[] {R.layout.custom_snackbar_layout});
    // Views found by resource id are keyed to their slot: 19 is the toolbar include and 21 to 43
    // are plain views. Slots 1 to 18 are not listed here and are filled from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_toolbar, 19);
    sViewsWithIds.put(R.id.actionBarDiv, 21);
    sViewsWithIds.put(R.id.fastScrollView, 22);
    sViewsWithIds.put(R.id.tvTrackLayout, 23);
    sViewsWithIds.put(R.id.imgCity, 24);
    sViewsWithIds.put(R.id.img_gradient, 25);
    sViewsWithIds.put(R.id.tvTrackExpenses, 26);
    sViewsWithIds.put(R.id.tvAddExpenses, 27);
    sViewsWithIds.put(R.id.carDetailLayout, 28);
    sViewsWithIds.put(R.id.ivCar, 29);
    sViewsWithIds.put(R.id.expenseLayout, 30);
    sViewsWithIds.put(R.id.icTotalExpense, 31);
    sViewsWithIds.put(R.id.tvTotalExpense, 32);
    sViewsWithIds.put(R.id.guideCenter, 33);
    sViewsWithIds.put(R.id.tvFuel, 34);
    sViewsWithIds.put(R.id.tvOtherExpenses, 35);
    sViewsWithIds.put(R.id.tvExplore, 36);
    sViewsWithIds.put(R.id.exploreArrowImageView, 37);
    sViewsWithIds.put(R.id.tvRecentExpenses, 38);
    sViewsWithIds.put(R.id.tvViewAll, 39);
    sViewsWithIds.put(R.id.rvExpense, 40);
    sViewsWithIds.put(R.id.guideBtn, 41);
    sViewsWithIds.put(R.id.msgView, 42);
    sViewsWithIds.put(R.id.imgAddLog, 43);
  }
  /**
   * Starts with every bit set. The constructor's closing invalidateAll call replaces this with
   * 0x4000 before any binding runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * Taken from slot 18 in this class instead of being passed to the base constructor. Its
   * visibility follows getHasRecentExpenses().
   */
  public final Group recentGroup;
  
  public ExpenseDashboardBinding(@NonNull View root) {
    // mapBindings walks the tree under root and fills the 44-entry array using sIncludes and
    // sViewsWithIds. The private constructor then picks views out of it by slot.
    this(root, ViewDataBinding.mapBindings(null, root, 44, sIncludes, sViewsWithIds));
  }
  private ExpenseDashboardBinding(@NonNull View root, @NonNull Object[] bindings) {
    // Each cast must match the view type in that slot of the layout, otherwise construction fails
    // with ClassCastException. The toolbar is bound only when slot 19 holds a view; when it
    // doesn't, the base receives null.
    super(null, root, (AppBarLayout) ((Object[]) bindings)[1]
      , (AppCompatImageView) ((Object[]) bindings)[5]
      , (AppCompatTextView) ((Object[]) bindings)[17]
      , (AppCompatTextView) ((Object[]) bindings)[7]
      , (AppCompatTextView) ((Object[]) bindings)[12]
      , (AppCompatTextView) ((Object[]) bindings)[13]
      , (bindings[19] != null) ? ToolbarBinding.bind((View) bindings[19]) : null
      , (ViewBindingBase) ((Object[]) bindings)[20]
      , (AppCompatImageView) ((Object[]) bindings)[29]
      , (Group) ((Object[]) bindings)[42]
      , (AppCompatTextView) ((Object[]) bindings)[16]
      , (RecyclerView) ((Object[]) bindings)[40]
      , (CircleSeekBar) ((Object[]) bindings)[14]
      , (CircleSeekBar) ((Object[]) bindings)[15]
      , (CircleSeekBar) ((Object[]) bindings)[10]
      , (CircleSeekBar) ((Object[]) bindings)[11]
      , (AppCompatTextView) ((Object[]) bindings)[6]
      , (AppCompatTextView) ((Object[]) bindings)[27]
      , (AppCompatTextView) ((Object[]) bindings)[3]
      , (AppCompatTextView) ((Object[]) bindings)[2]
      , (AppCompatTextView) ((Object[]) bindings)[4]
      , (AppCompatTextView) ((Object[]) bindings)[9]
      , (AppCompatTextView) ((Object[]) bindings)[8]
      );
    // Clears the binding tags that mapBindings used to locate these views, so later reads of their
    // tags return null.
    this.appBarLayout.setTag((Object) null);
    this.otherExpensesCard.setTag((Object) null);
    this.fuelCard.setTag((Object) null);
    this.chartValueText.setTag((Object) null);
    this.chartLabelText.setTag((Object) null);
    this.reportsContainer.setTag((Object) null);
    // Makes this binding the container of the snackbar binding. The snackbar binding is also
    // invalidated, given the lifecycle owner and executed from this class.
    setContainedBinding(this.snackbarBinding);
    ((ConstraintLayout) ((Object[]) bindings)[0]).setTag((Object) null);
    // recentGroup must be assigned before its tag is cleared here, because it is the one view not
    // set up by the base constructor.
    this.recentGroup = (Group) ((Object[]) bindings)[18];
    this.recentGroup.setTag(null);
    this.expenseTotalText.setTag((Object) null);
    this.fuelDivider.setTag((Object) null);
    this.fuelLabel.setTag((Object) null);
    this.chartEmptyText.setTag((Object) null);
    this.chartEmptyHint.setTag((Object) null);
    this.reportTotalText.setTag((Object) null);
    this.fuelValueText.setTag((Object) null);
    this.fuelTotalText.setTag((Object) null);
    this.otherExpensesLabel.setTag((Object) null);
    this.rangeTextView.setTag((Object) null);
    this.summaryValueText.setTag((Object) null);
    // setRootTag ties root to this binding. invalidateAll then marks everything dirty and
    // schedules the first executeBindings pass.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any pending per-field bits. This is enough because
      // 0x4000 is part of every block mask in executeBindings (0x6001 through 0x7000), so the next
      // pass recomputes every value.
      mDirtyFlags = 0x4000L;
    }
    // The snackbar binding keeps its own dirty state, so it has to be invalidated separately.
    snackbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (snackbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 2 is accepted. Any other id returns false, telling the caller the variable
    // does not belong to this layout. A value of the wrong type fails the cast with
    // ClassCastException.
    boolean variableSet = true;
      // 2 is the binding id of the view model variable
      if (2 == variableId) {
        setViewModel((ExpenseReportViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }
  
  @Override
  public final void setViewModel(@Nullable ExpenseReportViewModel ViewModel) {
    // Bit 0x2000 is in all twelve block masks of executeBindings. Swapping the view model
    // therefore re-reads every source and re-registers observation on the new model's objects.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    // Notifies listeners of property 2 and then schedules a rebind. The values themselves are read
    // only later, in executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included snackbar binding observe with the same lifecycle as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    snackbarBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration (0 to 9,
    // 11 and 12), or 10 for the snackbar binding. Each case casts the changed object and marks one
    // dirty bit. Returning true asks for a rebind; ids outside 0 to 12 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChartRange((D_2) object, fieldId);
      case 1 :
        return onChangeViewModelChartRangeDate((D_2) object, fieldId);
      case 2 :
        return onChangeViewModelTotalTitle((D_2) object, fieldId);
      case 3 :
        return onChangeViewModelTotalAmount((D_2) object, fieldId);
      case 4 :
        return onChangeViewModelEmptyData((D_2) object, fieldId);
      case 5 :
        return onChangeViewModelExpenseTotalLabel((D_2) object, fieldId);
      case 6 :
        return onChangeViewModelChartTotal((D_2) object, fieldId);
      case 7 :
        return onChangeViewModelHasRecentExpenses((D_2) object, fieldId);
      case 8 :
        return onChangeViewModelHasOtherExpenses((D_2) object, fieldId);
      case 9 :
        return onChangeViewModelHasFuelData((D_2) object, fieldId);
      case 10 :
        return onChangeSnackbarBinding((ViewBindingBase) object, fieldId);
      case 11 :
        return onChangeViewModelChartValue((D_2) object, fieldId);
      case 12 :
        return onChangeViewModelExpenseTotalAmount((D_2) object, fieldId);
    }
    return false;
  }
  /**
   * Like each handler below, this sets bit 1 << localFieldId only when fieldId is 0; for example,
   * field 0 sets 0x1 and field 12 sets 0x1000. Any other fieldId is ignored and returns false, so
   * no rebind follows.
   */
  private boolean onChangeViewModelChartRange(D_2 ViewModelChartRange, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChartRangeDate(D_2 ViewModelChartRangeDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalTitle(D_2 ViewModelTotalTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalAmount(D_2 ViewModelTotalAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyData(D_2 ViewModelEmptyData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpenseTotalLabel(D_2 ViewModelExpenseTotalLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChartTotal(D_2 ViewModelChartTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasRecentExpenses(D_2 ViewModelHasRecentExpenses, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasOtherExpenses(D_2 ViewModelHasOtherExpenses, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasFuelData(D_2 ViewModelHasFuelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x400 when the snackbar binding changes. Because 0x7bff leaves that bit out, such a
   * change alone re-reads no view-model source and is handled only by
   * executeBindingsOn(snackbarBinding).
   */
  private boolean onChangeSnackbarBinding(ViewBindingBase snackbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChartValue(D_2 ViewModelChartValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelExpenseTotalAmount(D_2 ViewModelExpenseTotalAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    // Every local below keeps its default (null, false or 0) unless its source block runs. Each
    // view write further down uses the same mask as the matching read, so a view is written only
    // in a pass that also computed its value.
    long dirtyFlags = 0;
    int viewModelHasRecentExpensesViewVISIBLEViewGONE=0;
    boolean safeUnboxViewModelEmptyData=false;
    String viewModelExpenseTotalLabelGetValue=null;
    int viewModelHasOtherExpensesViewVISIBLEViewGONE=0;
    java.lang.String viewModelChartRangeDateGetValue=null;
    java.lang.String viewModelTotalTitleGetValue=null;
    java.lang.String viewModelChartRangeGetValue=null;
    int viewModelEmptyDataViewVISIBLEViewGONE=0;
    boolean safeUnboxViewModelHasRecentExpenses=false;
    boolean safeUnboxViewModelHasOtherExpenses=false;
    int viewModelEmptyDataViewINVISIBLEViewVISIBLE=0;
    java.lang.String viewModelChartValueGetValue=null;
    java.lang.String viewModelChartTotalGetValue=null;
    java.lang.String viewModelTotalAmountGetValue=null;
    String viewModelExpenseTotalAmountGetValue=null;
    int viewModelHasFuelDataViewINVISIBLEViewVISIBLE=0;
    boolean safeUnboxViewModelHasFuelData=false;
    B viewModelChartRange = null;
    B viewModelChartRangeDate = null;
    B viewModelTotalTitle = null;
    B viewModelChartTotal = null;
    B viewModelEmptyData = null;
    B viewModelExpenseTotalLabel = null;
    int viewModelHasFuelDataViewVISIBLEViewGONE=0;
    B viewModelHasRecentExpenses = null;
    B viewModelHasOtherExpenses = null;
    B viewModelHasFuelData = null;
    B viewModelChartValue = null;
    B viewModelTotalAmount = null;
    B viewModelExpenseTotalAmount = null;
  
    // Copies and clears the bits under the lock, so a change that arrives while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel may be null, before setViewModel runs or after it is given null. In that case
    // every source stays null, each Boolean unboxes to false and every text view receives null.
    ExpenseReportViewModel viewModel = mViewModel;

    // 0x7bff covers bits 0x1 through 0x4000 except 0x400, the snackbar bit.
    if (((dirtyFlags & 0x7bffL) != 0)) {


      // Each block tests its own bit plus 0x6000, the view-model and invalidate-all bits. Example:
      // if only the getFuelSummary() object fires, the snapshot is 0x1, 0x1 & 0x6001 is non-zero,
      // this block runs, and rangeTextView is the only view written below.
      if (((dirtyFlags & 0x6001L) != 0)) {

        if (viewModel != null) {
          // read viewModel.chartRange
          viewModelChartRange = viewModel.getFuelSummary();
        }
        // Re-registering with the current object, including null, moves observation to the new
        // view model's source and keeps slot 0 tied to the onFieldChange case that sets 0x1.
        updateLiveDataRegistration(0, viewModelChartRange);

        // The value read through d() is cast to String. A value of another type fails here with
        // ClassCastException.
        if (viewModelChartRange != null) {
          // read viewModel.chartRange.getValue()
          viewModelChartRangeGetValue = (String) viewModelChartRange.d();
        }
      }
      if (((dirtyFlags & 0x6002L) != 0)) {

        if (viewModel != null) {
          // read viewModel.chartRangeDate
          viewModelChartRangeDate = viewModel.getPeriodLabel();
        }
        updateLiveDataRegistration(1, viewModelChartRangeDate);

        if (viewModelChartRangeDate != null) {
          // read viewModel.chartRangeDate.getValue()
          viewModelChartRangeDateGetValue = (String) viewModelChartRangeDate.d();
        }
      }
      if (((dirtyFlags & 0x6004L) != 0)) {

        if (viewModel != null) {
          // read viewModel.totalTitle
          viewModelTotalTitle = viewModel.getFuelChartData();
        }
        updateLiveDataRegistration(2, viewModelTotalTitle);

        if (viewModelTotalTitle != null) {
          // read viewModel.totalTitle.getValue()
          viewModelTotalTitleGetValue = (String) viewModelTotalTitle.d();
        }
      }
      if (((dirtyFlags & 0x6008L) != 0)) {

        if (viewModel != null) {
          // read viewModel.getTotalAmount()
          viewModelTotalAmount = viewModel.getTotalAmount();
        }
        updateLiveDataRegistration(3, viewModelTotalAmount);

        if (viewModelTotalAmount != null) {
          // read viewModel.getTotalAmount().getValue()
          viewModelTotalAmountGetValue = (String) viewModelTotalAmount.d();
        }
      }
      // safeUnbox turns a null Boolean into false. With false, reportsContainer and chartEmptyHint
      // become GONE and chartEmptyText becomes VISIBLE. With true, reportsContainer and
      // chartEmptyHint become VISIBLE and chartEmptyText becomes INVISIBLE, which keeps its space.
      if (((dirtyFlags & 0x6010L) != 0)) {

        if (viewModel != null) {
          // read viewModel.emptyData
          viewModelEmptyData = viewModel.getReportsByType();
        }
        updateLiveDataRegistration(4, viewModelEmptyData);

        // read viewModel.emptyData.getValue()
        safeUnboxViewModelEmptyData = ViewDataBinding.safeUnbox(viewModelEmptyData != null ? (Boolean) viewModelEmptyData.d() : null);


        if((dirtyFlags & 0x6010L) != 0) {
          if(safeUnboxViewModelEmptyData) {
                  dirtyFlags |= 0x40000L;
                  dirtyFlags |= 0x4000000L;
              }
              else {
                  dirtyFlags |= 0x20000L;
                  dirtyFlags |= 0x2000000L;
              }
        }
        // read viewModel.emptyData ? View.VISIBLE : View.GONE
        viewModelEmptyDataViewVISIBLEViewGONE = ((safeUnboxViewModelEmptyData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.emptyData ? View.INVISIBLE : View.VISIBLE
        viewModelEmptyDataViewINVISIBLEViewVISIBLE = ((safeUnboxViewModelEmptyData) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
      if (((dirtyFlags & 0x6020L) != 0)) {

        if (viewModel != null) {
          // read viewModel.expenseTotalLabel
          viewModelExpenseTotalLabel = viewModel.getOtherBudgetLabel();
        }
        updateLiveDataRegistration(5, viewModelExpenseTotalLabel);

        if (viewModelExpenseTotalLabel != null) {
          // read viewModel.expenseTotalLabel.getValue()
          viewModelExpenseTotalLabelGetValue = (String) viewModelExpenseTotalLabel.d();
        }
      }
      if (((dirtyFlags & 0x6040L) != 0)) {

        if (viewModel != null) {
          // read viewModel.chartTotal
          viewModelChartTotal = viewModel.getFuelTotal();
        }
        updateLiveDataRegistration(6, viewModelChartTotal);

        if (viewModelChartTotal != null) {
          // read viewModel.chartTotal.getValue()
          viewModelChartTotalGetValue = (String) viewModelChartTotal.d();
        }
      }
      // Drives recentGroup alone: true shows it, while false or a missing value hides it with
      // GONE.
      if (((dirtyFlags & 0x6080L) != 0)) {

        if (viewModel != null) {
          // read viewModel.getHasRecentExpenses()
          viewModelHasRecentExpenses = viewModel.getHasRecentExpenses();
        }
        updateLiveDataRegistration(7, viewModelHasRecentExpenses);

        // read viewModel.getHasRecentExpenses().getValue()
        safeUnboxViewModelHasRecentExpenses = ViewDataBinding.safeUnbox(viewModelHasRecentExpenses != null ? (Boolean) viewModelHasRecentExpenses.d() : null);


        if((dirtyFlags & 0x6080L) != 0) {
          if(safeUnboxViewModelHasRecentExpenses) {
                  dirtyFlags |= 0x400000L;
              }
              else {
                  dirtyFlags |= 0x200000L;
              }
        }
        // read viewModel.getHasRecentExpenses() ? View.VISIBLE : View.GONE
        viewModelHasRecentExpensesViewVISIBLEViewGONE = ((safeUnboxViewModelHasRecentExpenses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // otherExpensesCard and otherExpensesLabel both follow this one Boolean from
      // getExpenseTypeSummary(), shown on true and GONE otherwise.
      if (((dirtyFlags & 0x6100L) != 0)) {

        if (viewModel != null) {
          // read viewModel.hasOtherExpenses
          viewModelHasOtherExpenses = viewModel.getExpenseTypeSummary();
        }
        updateLiveDataRegistration(8, viewModelHasOtherExpenses);

        // read viewModel.hasOtherExpenses.getValue()
        safeUnboxViewModelHasOtherExpenses = ViewDataBinding.safeUnbox(viewModelHasOtherExpenses != null ? (Boolean) viewModelHasOtherExpenses.d() : null);


        if((dirtyFlags & 0x6100L) != 0) {
          if(safeUnboxViewModelHasOtherExpenses) {
                  dirtyFlags |= 0x1000000L;
              }
              else {
                  dirtyFlags |= 0x800000L;
              }
        }
        // read viewModel.hasOtherExpenses ? View.VISIBLE : View.GONE
        viewModelHasOtherExpensesViewVISIBLEViewGONE = ((safeUnboxViewModelHasOtherExpenses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The Boolean from getOtherOverBudget() gives two opposite states. True shows fuelCard and
      // fuelLabel and makes fuelDivider INVISIBLE; false or a missing value hides the card and
      // label with GONE and shows the divider.
      if (((dirtyFlags & 0x6200L) != 0)) {

        if (viewModel != null) {
          // read viewModel.hasFuelData
          viewModelHasFuelData = viewModel.getOtherOverBudget();
        }
        updateLiveDataRegistration(9, viewModelHasFuelData);

        // read viewModel.hasFuelData.getValue()
        safeUnboxViewModelHasFuelData = ViewDataBinding.safeUnbox(viewModelHasFuelData != null ? (Boolean) viewModelHasFuelData.d() : null);


        if((dirtyFlags & 0x6200L) != 0) {
          if(safeUnboxViewModelHasFuelData) {
                  dirtyFlags |= 0x10000L;
                  dirtyFlags |= 0x100000L;
              }
              else {
                  dirtyFlags |= 0x8000L;
                  dirtyFlags |= 0x80000L;
              }
        }
        // read viewModel.hasFuelData ? View.VISIBLE : View.GONE
        viewModelHasFuelDataViewVISIBLEViewGONE = ((safeUnboxViewModelHasFuelData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.hasFuelData ? View.INVISIBLE : View.VISIBLE
        viewModelHasFuelDataViewINVISIBLEViewVISIBLE = ((safeUnboxViewModelHasFuelData) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
      if (((dirtyFlags & 0x6800L) != 0)) {

        if (viewModel != null) {
          // read viewModel.chartValue
          viewModelChartValue = viewModel.getFuelBudgetLabel();
        }
        updateLiveDataRegistration(11, viewModelChartValue);

        if (viewModelChartValue != null) {
          // read viewModel.chartValue.getValue()
          viewModelChartValueGetValue = (String) viewModelChartValue.d();
        }
      }
      // 0x7000 is 0x1000 | 0x2000 | 0x4000, the same pattern as the other masks with bit 12 as the
      // field bit.
      if (((dirtyFlags & 0x7000L) != 0)) {

        if (viewModel != null) {
          // read viewModel.expenseTotalAmount
          viewModelExpenseTotalAmount = viewModel.getExpenseTotal();
        }
        updateLiveDataRegistration(12, viewModelExpenseTotalAmount);

        if (viewModelExpenseTotalAmount != null) {
          // read viewModel.expenseTotalAmount.getValue()
          viewModelExpenseTotalAmountGetValue = (String) viewModelExpenseTotalAmount.d();
        }
      }
    }
    // The writes come in a different order from the reads. Each write depends only on its own
    // mask, so a maintainer only needs to keep every guard equal to the mask of the block that
    // computed its value.
    if ((dirtyFlags & 0x6100L) != 0) {

      this.otherExpensesCard.setVisibility(viewModelHasOtherExpensesViewVISIBLEViewGONE);
      this.otherExpensesLabel.setVisibility(viewModelHasOtherExpensesViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6200L) != 0) {

      this.fuelCard.setVisibility(viewModelHasFuelDataViewVISIBLEViewGONE);
      this.fuelDivider.setVisibility(viewModelHasFuelDataViewINVISIBLEViewVISIBLE);
      this.fuelLabel.setVisibility(viewModelHasFuelDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

      // chartValueText shows the string from getPeriodLabel(), and chartLabelText below shows the
      // string from getTotalAmount().
      TextViewBindingAdapter.setText(this.chartValueText, viewModelChartRangeDateGetValue);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

      TextViewBindingAdapter.setText(this.chartLabelText, viewModelTotalAmountGetValue);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

      this.reportsContainer.setVisibility(viewModelEmptyDataViewVISIBLEViewGONE);
      this.chartEmptyText.setVisibility(viewModelEmptyDataViewINVISIBLEViewVISIBLE);
      this.chartEmptyHint.setVisibility(viewModelEmptyDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6080L) != 0) {

      this.recentGroup.setVisibility(viewModelHasRecentExpensesViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x7000L) != 0) {

      TextViewBindingAdapter.setText(this.expenseTotalText, viewModelExpenseTotalAmountGetValue);
    }
    if ((dirtyFlags & 0x6004L) != 0) {

      TextViewBindingAdapter.setText(this.reportTotalText, viewModelTotalTitleGetValue);
    }
    if ((dirtyFlags & 0x6800L) != 0) {

      TextViewBindingAdapter.setText(this.fuelValueText, viewModelChartValueGetValue);
    }
    if ((dirtyFlags & 0x6040L) != 0) {

      TextViewBindingAdapter.setText(this.fuelTotalText, viewModelChartTotalGetValue);
    }
    if ((dirtyFlags & 0x6001L) != 0) {

      TextViewBindingAdapter.setText(this.rangeTextView, viewModelChartRangeGetValue);
    }
    if ((dirtyFlags & 0x6020L) != 0) {

      TextViewBindingAdapter.setText(this.summaryValueText, viewModelExpenseTotalLabelGetValue);
    }
	// Runs after this binding's own views, so the included snackbar layout applies its pending
	// bindings in the same pass even when none of this binding's bits were set.
	ViewDataBinding.executeBindingsOn(snackbarBinding);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.chartRange
      flag 1 (0x2L): viewModel.chartRangeDate
      flag 2 (0x4L): viewModel.totalTitle
      flag 3 (0x8L): viewModel.getTotalAmount()
      flag 4 (0x10L): viewModel.emptyData
      flag 5 (0x20L): viewModel.expenseTotalLabel
      flag 6 (0x40L): viewModel.chartTotal
      flag 7 (0x80L): viewModel.getHasRecentExpenses()
      flag 8 (0x100L): viewModel.hasOtherExpenses
      flag 9 (0x200L): viewModel.hasFuelData
      flag 10 (0x400L): snackbarBinding
      flag 11 (0x800L): viewModel.chartValue
      flag 12 (0x1000L): viewModel.expenseTotalAmount
      flag 13 (0x2000L): viewModel
      flag 14 (0x4000L): null
      flag 15 (0x8000L): viewModel.hasFuelData false
      flag 16 (0x10000L): viewModel.hasFuelData true
      flag 17 (0x20000L): viewModel.emptyData false
      flag 18 (0x40000L): viewModel.emptyData true
      flag 19 (0x80000L): viewModel.hasFuelData false
      flag 20 (0x100000L): viewModel.hasFuelData true
      flag 21 (0x200000L): viewModel.getHasRecentExpenses() false
      flag 22 (0x400000L): viewModel.getHasRecentExpenses() true
      flag 23 (0x800000L): viewModel.hasOtherExpenses false
      flag 24 (0x1000000L): viewModel.hasOtherExpenses true
      flag 25 (0x2000000L): viewModel.emptyData false
      flag 26 (0x4000000L): viewModel.emptyData true
    flag mapping end*/
}
