/*
 * Abstract binding for the air-quality chart screen. The constructor stores twelve views in final
 * fields, among them a blur view, a bar chart and a recycler list. A concrete subclass implements
 * setViewModel for the AirQualityViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.AirQualityViewModel;

import com.github.mikephil.charting.charts.BarChart;

import eightbitlab.com.blurview.BlurView;

public abstract class ChartScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final AppCompatTextView valueTextView;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final AppCompatTextView labelTextView;
    @NonNull
    public final AppCompatImageView iconImageView;
    @NonNull
    public final RecyclerView itemsRecyclerView;
    @NonNull
    public final AppCompatTextView footerTextView;
    @NonNull
    public final AppCompatTextView legendTextView;
    @NonNull
    public final AppCompatTextView startTextView;
    @NonNull
    public final AppCompatTextView endTextView;

    @Bindable
    public AirQualityViewModel mViewModel;

    /**
     * Each parameter is stored in the field of the same role, in the same order, and none of them
     * is null-checked here.
     */
    public ChartScreenBinding(Object _bindingComponent, View _root, AppCompatTextView title, AppCompatTextView subtitle,
                                 BlurView blur, AppCompatTextView value, BarChart barChart, AppCompatTextView label, AppCompatImageView icon,
                                 RecyclerView items, AppCompatTextView footer, AppCompatTextView legend, AppCompatTextView start,
                                 AppCompatTextView end) {
        // Reserves seven local field slots in ViewDataBinding for observable fields that the
        // subclass may watch.
        super(_bindingComponent, _root, 7);
        this.titleTextView = title;
        this.subtitleTextView = subtitle;
        this.blurView = blur;
        this.valueTextView = value;
        this.barChart = barChart;
        this.labelTextView = label;
        this.iconImageView = icon;
        this.itemsRecyclerView = items;
        this.footerTextView = footer;
        this.legendTextView = legend;
        this.startTextView = start;
        this.endTextView = end;
    }

    public abstract void setViewModel(@Nullable AirQualityViewModel viewModel);
}
