/*
 * Abstract base for the fuel and expense detail screen. It holds the app bar, the included
 * bindings, the fuel and expense groups with their titles and dividers, and the
 * FuelExpenseDetailViewModel. FuelExpenseBinding supplies the behaviour and switches between the
 * two groups from the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import app.ixmelin.viewmodel.FuelExpenseDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FuelExpenseBaseBinding extends ViewDataBinding {

  // views
  public final AppBarLayout appBar;
  // variables
  public FuelExpenseDetailViewModel mViewModel;
  public final ChartBinding includeToolbar;
  public final GaugeBindingBase fuelDetails;
  public final ToolbarBinding expenseDetails;
  public final Group fuelGroup;
  public final Group expenseGroup;
  public final AppCompatTextView fuelTitle;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView expenseTitle;
  public final View fuelDivider;
  public final View expenseDivider;
  public FuelExpenseBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ChartBinding includeToolbar, GaugeBindingBase fuelDetails, ToolbarBinding expenseDetails, Group fuelGroup, Group expenseGroup, AppCompatTextView fuelTitle, ConstraintLayout rootLayout, AppCompatTextView expenseTitle, View fuelDivider, View expenseDivider) {
    // Reserves three observable local fields. FuelExpenseBinding uses index 0 for includeToolbar,
    // 1 for fuelDetails and 2 for the showAll LiveData.
    super(_bindingComponent, _root, 3);
    this.appBar = appBar;
    this.includeToolbar = includeToolbar;
    this.fuelDetails = fuelDetails;
    this.expenseDetails = expenseDetails;
    this.fuelGroup = fuelGroup;
    this.expenseGroup = expenseGroup;
    this.fuelTitle = fuelTitle;
    this.rootLayout = rootLayout;
    this.expenseTitle = expenseTitle;
    this.fuelDivider = fuelDivider;
    this.expenseDivider = expenseDivider;
  }
  /**
   * The subclass stores the model, marks it dirty and requests a rebind; the included bindings
   * receive it during executeBindings.
   */
  public abstract void setViewModel(FuelExpenseDetailViewModel viewModel);
}
