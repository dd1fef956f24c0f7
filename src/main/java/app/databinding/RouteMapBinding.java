/*
 * Abstract binding for a route map screen. It holds a title, four MaterialButtons, an
 * ACVRouteMapView, a MapWrapperLayout, a progress indicator, a route RecyclerView, a divider, text
 * views for distance, duration, start, end, status and hint, and a bindable RsaCaseViewModel. The
 * constructor stores each view as given. setViewModel is left to the subclass, which supplies the
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.acvgooglemapskit.MapWrapperLayout;

import app.rsa.viewmodel.RsaCaseViewModel;

public abstract class RouteMapBinding extends ViewDataBinding {
  /**
   * A public constant of 0, exposed for other code to read.
   */
  public static final int DEFAULT_VALUE = 0;

  @Bindable
  public RsaCaseViewModel mViewModel;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final MaterialButton recenterButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ACVRouteMapView mapView;

  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView startLabel;

  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView hintText;

  public RouteMapBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, MaterialButton startButton, MaterialButton endButton,
      MaterialButton recenterButton, MaterialButton retryButton, ACVRouteMapView mapView,
      MapWrapperLayout mapWrapper, LinearProgressIndicator progressIndicator, RecyclerView routeList,
      AppCompatTextView distanceText, AppCompatTextView durationText, View divider,
      AppCompatTextView startLabel, AppCompatTextView endLabel,
      AppCompatTextView statusText, AppCompatTextView hintText) {
    // Reserves seven observable local field slots, which the subclass uses to register the model's
    // observables.
    super(_bindingComponent, _root, 7);
    this.titleText = titleText;
    this.startButton = startButton;
    this.endButton = endButton;
    this.recenterButton = recenterButton;
    this.retryButton = retryButton;
    this.mapView = mapView;
    this.mapWrapper = mapWrapper;
    this.progressIndicator = progressIndicator;
    this.routeList = routeList;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.divider = divider;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.statusText = statusText;
    this.hintText = hintText;
  }

  /**
   * The subclass implements this to store the model and request a rebind.
   */
  public abstract void setViewModel(RsaCaseViewModel viewModel);
}
