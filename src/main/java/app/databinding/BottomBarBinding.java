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

public abstract class BottomBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LineChart containerLine;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView exportDate;
    public final AppCompatTextView economyLabel;
    public final AppCompatImageView carImage;
    public final LineChart fuelChart;
    public final AppCompatTextView odometerValueText;
    public final AppCompatTextView totalExpensesText;
    public final PieChart reportPieChart;
    public final AppCompatTextView chartDataText;
    public final AppCompatTextView expenseValueText;
    public ExpenseReportViewModel viewModel;

    public BottomBarBinding(Object _bindingComponent, View _root, AppBarLayout appBar, LineChart containerLine, ConstraintLayout contentLayout, AppCompatTextView exportDate, AppCompatTextView economyLabel, AppCompatImageView carImage, LineChart fuelChart, AppCompatTextView odometerValueText, AppCompatTextView totalExpensesText, PieChart reportPieChart, AppCompatTextView chartDataText, AppCompatTextView expenseValueText) {
        super(_bindingComponent, _root, 7);
        this.appBar = appBar;
        this.containerLine = containerLine;
        this.contentLayout = contentLayout;
        this.exportDate = exportDate;
        this.economyLabel = economyLabel;
        this.carImage = carImage;
        this.fuelChart = fuelChart;
        this.odometerValueText = odometerValueText;
        this.totalExpensesText = totalExpensesText;
        this.reportPieChart = reportPieChart;
        this.chartDataText = chartDataText;
        this.expenseValueText = expenseValueText;
    }

    public abstract void setViewModel(ExpenseReportViewModel viewModel);
}
