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
    public final AppBarLayout fuelAppBar;
    public final LineChart containerLine;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView exportDate;
    public final AppCompatTextView fuelEconomy;
    public final AppCompatImageView carImage;
    public final LineChart fuelChart;
    public final AppCompatTextView odometerValue;
    public final AppCompatTextView totalExpenses;
    public final PieChart reportPieChart;
    public final AppCompatTextView pieChart;
    public final AppCompatTextView reportTvExpValue;
    public ExpenseReportViewModel viewModel;

    public LayoutExportReportBinding(Object _bindingComponent, View _root, AppBarLayout fuelAppBar, LineChart containerLine, ConstraintLayout contentLayout, AppCompatTextView exportDate, AppCompatTextView fuelEconomy, AppCompatImageView carImage, LineChart fuelChart, AppCompatTextView odometerValue, AppCompatTextView totalExpenses, PieChart reportPieChart, AppCompatTextView pieChart, AppCompatTextView reportTvExpValue) {
        super(_bindingComponent, _root, 7);
        this.fuelAppBar = fuelAppBar;
        this.containerLine = containerLine;
        this.contentLayout = contentLayout;
        this.exportDate = exportDate;
        this.fuelEconomy = fuelEconomy;
        this.carImage = carImage;
        this.fuelChart = fuelChart;
        this.odometerValue = odometerValue;
        this.totalExpenses = totalExpenses;
        this.reportPieChart = reportPieChart;
        this.pieChart = pieChart;
        this.reportTvExpValue = reportTvExpValue;
    }

    public abstract void setViewModel(ExpenseReportViewModel viewModel);
}
