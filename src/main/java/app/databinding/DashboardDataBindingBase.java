/*
 * Base binding for an expense dashboard screen. It stores final references to twenty-three
 * members: an app bar, toolbar and snackbar bindings, text and image views, a RecyclerView and
 * four CircleSeekBar widgets. It also holds a mutable ExpenseReportViewModel reference. The
 * constructor reserves 13 local observable slots in ViewDataBinding, which a subclass's bind logic
 * can use at indexes 0 to 12. The model arrives only through the abstract setViewModel, whose
 * implementation decides when views are refreshed.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ixmelin.viewmodel.ExpenseReportViewModel;
import app.toolbar.ToolbarBinding;
import com.elsanix.brilator.ixmelin.widget.CircleSeekBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DashboardDataBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView otherExpensesCard;
    public final AppCompatTextView fuelCard;
    public final AppCompatTextView chartValueText;
    public final AppCompatTextView chartLabelText;
    public final AppCompatTextView reportsContainer;
    /**
     * A nested binding, not a view: its own views are reached through it, and it is stored as
     * passed, with no null check.
     */
    public final ToolbarBinding toolbarLayout;
    public final ViewBindingBase snackbarBinding;
    public final AppCompatImageView btnFuelAnalysis;
    public final Group btnOthersAnalysis;
    public final AppCompatTextView expenseTotalText;
    public final RecyclerView recentList;
    /**
     * This field and the next three are all typed CircleSeekBar, so they expose that widget's API
     * rather than a TextView's.
     */
    public final CircleSeekBar fuelDivider;
    public final CircleSeekBar fuelLabel;
    public final CircleSeekBar chartEmptyText;
    public final CircleSeekBar chartEmptyHint;
    public final AppCompatTextView reportTotalText;
    public final AppCompatTextView tvAddExpenses;
    public final AppCompatTextView fuelValueText;
    public final AppCompatTextView fuelTotalText;
    public final AppCompatTextView otherExpensesLabel;
    public final AppCompatTextView rangeTextView;
    public final AppCompatTextView summaryValueText;
    /**
     * Public and not final. Nothing in this class assigns it, so it stays null until a subclass's
     * setViewModel or other code sets it.
     */
    public ExpenseReportViewModel mViewModel;

    /**
     * Takes twenty-three members in one positional list. The twelve AppCompatTextView and four
     * CircleSeekBar parameters can be swapped without a compile error.
     */
    public DashboardDataBindingBase(Object _bindingComponent, View _root, AppBarLayout appBarLayout, AppCompatImageView otherExpensesCard, AppCompatTextView fuelCard, AppCompatTextView chartValueText, AppCompatTextView chartLabelText, AppCompatTextView reportsContainer, ToolbarBinding toolbarLayout, ViewBindingBase snackbarBinding, AppCompatImageView btnFuelAnalysis, Group btnOthersAnalysis, AppCompatTextView expenseTotalText, RecyclerView recentList, CircleSeekBar fuelDivider, CircleSeekBar fuelLabel, CircleSeekBar chartEmptyText, CircleSeekBar chartEmptyHint, AppCompatTextView reportTotalText, AppCompatTextView tvAddExpenses, AppCompatTextView fuelValueText, AppCompatTextView fuelTotalText, AppCompatTextView otherExpensesLabel, AppCompatTextView rangeTextView, AppCompatTextView summaryValueText) {
        super(_bindingComponent, _root, 13);
        this.appBarLayout = appBarLayout;
        this.otherExpensesCard = otherExpensesCard;
        this.fuelCard = fuelCard;
        this.chartValueText = chartValueText;
        this.chartLabelText = chartLabelText;
        this.reportsContainer = reportsContainer;
        this.toolbarLayout = toolbarLayout;
        this.snackbarBinding = snackbarBinding;
        this.btnFuelAnalysis = btnFuelAnalysis;
        this.btnOthersAnalysis = btnOthersAnalysis;
        this.expenseTotalText = expenseTotalText;
        this.recentList = recentList;
        this.fuelDivider = fuelDivider;
        this.fuelLabel = fuelLabel;
        this.chartEmptyText = chartEmptyText;
        this.chartEmptyHint = chartEmptyHint;
        this.reportTotalText = reportTotalText;
        this.tvAddExpenses = tvAddExpenses;
        this.fuelValueText = fuelValueText;
        this.fuelTotalText = fuelTotalText;
        this.otherExpensesLabel = otherExpensesLabel;
        this.rangeTextView = rangeTextView;
        this.summaryValueText = summaryValueText;
    }

    public abstract void setViewModel(ExpenseReportViewModel viewModel);
}
