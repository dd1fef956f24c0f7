/*
 * Holds the views of a weather section together with a bindable reminder view model. The views are
 * an icon, a date text, a recycler view, forecast and detail layouts and a weather view, all
 * inside a root layout. A subclass implements setViewModel, and the constructor reserves three
 * observable slots for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class WeatherListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImageView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateTextView;
  @NonNull
  public final android.widget.LinearLayout detailLayout;
  @NonNull
  public final android.widget.LinearLayout forecastLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView weatherRecyclerView;
  @NonNull
  public final com.tortavex.uicomponents.weather.WeatherView weatherView;

  @Bindable
  public app.reminders.ServiceBookingReminderViewModel mViewModel;

  /**
   * Arguments come in a different order from the field declarations, so callers must follow the
   * parameter list.
   */
  public WeatherListBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView iconImageView,
      androidx.recyclerview.widget.RecyclerView weatherRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.LinearLayout forecastLayout,
      androidx.appcompat.widget.AppCompatTextView dateTextView,
      android.widget.LinearLayout detailLayout,
      com.tortavex.uicomponents.weather.WeatherView weatherView) {
    // Reserves three observable slots, indexes 0 to 2, for the subclass's expressions.
    super(_bindingComponent, _root, 3);
    this.iconImageView = iconImageView;
    this.weatherRecyclerView = weatherRecyclerView;
    this.rootLayout = rootLayout;
    this.forecastLayout = forecastLayout;
    this.dateTextView = dateTextView;
    this.detailLayout = detailLayout;
    this.weatherView = weatherView;
  }

  /**
   * Subclass hook for supplying the model, and it accepts null.
   */
  public abstract void setViewModel(@Nullable app.reminders.ServiceBookingReminderViewModel viewModel);
}
