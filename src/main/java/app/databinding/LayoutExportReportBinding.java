/*
 * Abstract binding for an expense report screen. It holds two line charts, a pie chart, an app
 * bar, a chart container and several text and image views, plus an ExpenseReportViewModel
 * reference. The constructor only stores views, and assigning the view model is left to a
 * subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ixmelin.viewmodel.ExpenseReportViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutExportReportBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LineChart lineChart;

    public final ConstraintLayout chartContainer;

    public final AppCompatTextView rangeLabel;

    public final AppCompatTextView totalLabel;

    public final AppCompatImageView emptyIcon;

    public final LineChart secondLineChart;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView fuelSummaryText;

    public final PieChart pieChart;

    public final AppCompatTextView pieLabel;

    public final AppCompatTextView legendLabel;

    /**
     * Not assigned anywhere in this class.
     */
    public ExpenseReportViewModel viewModel;

    /**
     * Arguments are positional. The first LineChart becomes lineChart and linechart1 becomes
     * secondLineChart. The six text views fill rangeLabel, totalLabel, summaryText,
     * fuelSummaryText, pieLabel and legendLabel in that order, and emptyIcon comes right after
     * totalLabel.
     */
    public LayoutExportReportBinding(Object obj, View view, AppBarLayout appBarLayout, LineChart linechart, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, LineChart linechart1, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, PieChart piechart, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        // ViewDataBinding tracks seven observable local fields for this layout.
        super(obj, view, 7);
        this.appBar = appBarLayout;
        this.lineChart = linechart;
        this.chartContainer = constraintLayout;
        this.rangeLabel = appCompatTextView;
        this.totalLabel = appCompatTextView2;
        this.emptyIcon = appCompatImageView;
        this.secondLineChart = linechart1;
        this.summaryText = appCompatTextView3;
        this.fuelSummaryText = appCompatTextView4;
        this.pieChart = piechart;
        this.pieLabel = appCompatTextView5;
        this.legendLabel = appCompatTextView6;
    }

    public abstract void setViewModel(ExpenseReportViewModel expensereportviewmodel);
}
