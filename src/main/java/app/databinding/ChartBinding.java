/*
 * Abstract binding base holding the views of a chart layout: a pie chart, a list, a group and two
 * text views. It also holds the FuelExpenseDetailViewModel field, which a concrete subclass
 * assigns in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import app.ixmelin.viewmodel.FuelExpenseDetailViewModel;

public abstract class ChartBinding extends ViewDataBinding {
    public final Group contentGroup;
    public final AppCompatTextView labelText;
    public final RecyclerView listView;
    public final PieChart pieChart;
    public final AppCompatTextView totalText;
    public FuelExpenseDetailViewModel viewModel;

    public ChartBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Group group, PieChart pieChart, RecyclerView recyclerView) {
        // 4 is the number of local observable fields a subclass can register with
        // updateLiveDataRegistration.
        super(obj, view, 4);
        this.totalText = appCompatTextView;
        this.labelText = appCompatTextView2;
        this.contentGroup = group;
        this.pieChart = pieChart;
        this.listView = recyclerView;
    }

    public abstract void setViewModel(FuelExpenseDetailViewModel expenseReportViewModel2);
}
