/*
 * Abstract binding for a weather dashboard. It holds title and subtitle text views, top, bottom,
 * left and right layouts, an icon, a CircleSegmentBar, a WeatherView, and a bindable
 * ServiceBookingReminderViewModel. The constructor only stores these views, and subclasses supply
 * setViewModel and the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.reminders.ServiceBookingReminderViewModel;
import com.natasa.progressviews.CircleSegmentBar;
import com.tortavex.uicomponents.weather.WeatherView;

public abstract class WeatherDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final CircleSegmentBar progressBar;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final WeatherView weatherView;

  @Bindable
  public ServiceBookingReminderViewModel mViewModel;

  public WeatherDashboardBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleTextView, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      AppCompatTextView subtitleTextView, AppCompatImageView iconImageView, LinearLayout leftLayout,
      CircleSegmentBar progressBar, LinearLayout rightLayout, WeatherView weatherView) {
    // Reserves two observable local field slots for the subclass to register the model's
    // observables in.
    super(_bindingComponent, _root, 2);
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleTextView = subtitleTextView;
    this.iconImageView = iconImageView;
    this.leftLayout = leftLayout;
    this.progressBar = progressBar;
    this.rightLayout = rightLayout;
    this.weatherView = weatherView;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(ServiceBookingReminderViewModel viewModel);
}
