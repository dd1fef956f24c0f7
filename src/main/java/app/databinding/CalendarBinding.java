/*
 * Holds the views of a date-selection layout together with a bindable service-booking view model.
 * Those views are a root linear layout, title and month texts, a horizontal day scroller and a
 * calendar view. inflate creates an instance by inflating that layout through DataBindingUtil, and
 * a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CalendarBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Public constant that the static block below sets to 0.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final com.tortavex.uicomponents.calendarview.MaterialCalendarView calendarView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final HorizontalScrollView dayScrollView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView monthTextView;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  @Bindable
  public app.servicebooking.ServiceBookingViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public CalendarBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout,
      androidx.appcompat.widget.AppCompatTextView titleTextView,
      HorizontalScrollView dayScrollView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      com.tortavex.uicomponents.calendarview.MaterialCalendarView calendarView,
      androidx.appcompat.widget.AppCompatTextView monthTextView) {
    // Reserves two observable slots, indexes 0 and 1, for the subclass.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.dayScrollView = dayScrollView;
    this.contentLayout = contentLayout;
    this.calendarView = calendarView;
    this.monthTextView = monthTextView;
  }

  public abstract void setViewModel(@Nullable app.servicebooking.ServiceBookingViewModel viewModel);

    /**
     * DataBindingUtil.inflate returns the binding registered for this layout, and the inferred
     * return type casts it to CalendarBinding. When attachToRoot is false, the inflated view is
     * not added to root.
     */
    public static CalendarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.td_date_selection_layout, root, attachToRoot);
    }
}
