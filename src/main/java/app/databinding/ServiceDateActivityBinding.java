/*
 * Declares the date-selection screen's binding, with fields for the calendar, the time-slot list,
 * the toolbar and the text views, plus the view model that a subclass supplies through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.uicomponents.calendarview.MaterialCalendarView;

import app.service.CalendarViewModel;
import app.toolbar.ToolbarBinding;

public abstract class ServiceDateActivityBinding extends ViewDataBinding {
    public final MaterialCalendarView calendar;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView actionText;
    /**
     * Null until setViewModel stores a model; the subclass reads it on each rebind.
     */
    public CalendarViewModel viewModel;

    public ServiceDateActivityBinding(Object obj, View view, AppCompatTextView appCompatTextView, ToolbarBinding toolbarBinding, MaterialCalendarView materialCalendarView, RecyclerView recyclerView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The 1 reserves a single observed-field slot, which the subclass uses as slot 0 for the
        // calendar-visibility value.
        super(obj, view, 1);
        // Arguments arrive in a different order from the field declarations, so each one is
        // assigned by name rather than by position.
        this.titleText = appCompatTextView;
        this.toolbar = toolbarBinding;
        this.calendar = materialCalendarView;
        this.recyclerView = recyclerView;
        this.subtitleText = appCompatTextView2;
        this.icon = appCompatImageView;
        this.dateText = appCompatTextView3;
        this.actionText = appCompatTextView4;
    }

    public abstract void setViewModel(CalendarViewModel calendarViewModel);
}
