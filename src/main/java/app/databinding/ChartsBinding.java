/*
 * Abstract holder for an expense report screen that combines a line chart, a trend line chart, a
 * pie chart, two text inputs, title texts, and included toolbar and bottom bar bindings.
 * Subclasses receive the resolved views through the constructor and implement setViewModel to
 * attach an ExpenseReportViewModel, which is kept in viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.ixmelin.viewmodel.ExpenseReportViewModel;
import app.toolbar.ToolbarBinding;

public abstract class ChartsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Nested binding of an included layout. It is nullable, so callers must check it before use.
     */
    @Nullable
    public final LayoutExportReportBinding bottomBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LineChart lineChart;
    @Nullable
    public final TextInputEditText amountInput;
    @NonNull
    public final LineChart trendChart;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextInputEditText remarksInput;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Holds the bound view model; it is null until assigned.
     */
    public ExpenseReportViewModel viewModel;

    public abstract void setViewModel(@Nullable ExpenseReportViewModel expenseReportViewModel);

    /**
     * Arguments arrive in a different order from the field declarations. For example, the second
     * argument becomes lineChart and the fourth becomes amountInput, so a subclass must pass the
     * views in exactly this positional order.
     */
    public ChartsBinding(Object obj, View view, AppBarLayout appBarLayout, LineChart lineChart, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, LineChart lineChart2, ToolbarBinding toolbarLayoutBinding, AppCompatTextView appCompatTextView, LayoutExportReportBinding chartsBinding2, AppCompatTextView appCompatTextView2, PieChart pieChart, TextInputEditText textInputEditText2) {
        // Sizes the base class's observer table for nine observed local fields.
        super(obj, view, 9);
        this.appBar = appBarLayout;
        this.lineChart = lineChart;
        this.contentLayout = constraintLayout;
        this.amountInput = textInputEditText;
        this.trendChart = lineChart2;
        this.toolbar = toolbarLayoutBinding;
        this.titleText = appCompatTextView;
        this.bottomBar = chartsBinding2;
        this.subtitleText = appCompatTextView2;
        this.pieChart = pieChart;
        this.remarksInput = textInputEditText2;
    }

}
