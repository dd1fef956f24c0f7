package com.tortavex.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortavex.uicomponents.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code weather_view.xml}.
 *
 * <p>As a convenience for Activities, you can inflate a layout file by calling
 * the generated {@code weatherViewBinding.inflate(layoutInflater)} static method. You
 * can alternatively call the generated {@code weatherViewBinding.bind(view)} static
 * method if you have already inflated the layout file yourself by another means. After calling
 * the {@code bind} method, call either
 * {@link #getRoot()} for the Binding's root or {@link #getRootLayout()}
 * if you know the Binding's exact class.</p>
 *
 * <p>For Fragments, RecyclerView Adapters and others, inflate the layout file by calling
 * the generated {@code weatherViewBinding.inflate(layoutInflater, parentView,
 * attachToParentBoolean)} method before calling the {@code bind} method, or call the generated
 * {@code weatherViewBinding.inflate(layoutInflater)} static method and optionally
 * call {@link ViewGroup#addView(android.view.View)} on a parent view. You can call
 * {@link #getRoot()} for the Binding's root or call {@link #getRootLayout()} if you
 * know the Binding's exact class.</p>
 */
public final class WeatherViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView weatherDetail;

  @NonNull
  public final AppCompatImageView weatherImage;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final AppCompatTextView weatherLocation;

  /**
   * bind passes the same ConstraintLayout as both rootView and weatherLayout.
   */
  private WeatherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView weatherDetail, @NonNull AppCompatImageView weatherImage,
      @NonNull ConstraintLayout weatherLayout, @NonNull AppCompatTextView weatherLocation) {
    this.rootView = rootView;
    this.weatherDetail = weatherDetail;
    this.weatherImage = weatherImage;
    this.weatherLayout = weatherLayout;
    this.weatherLocation = weatherLocation;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root view of this binding is the same type as the View passed to
   * the {@link #bind} method, {@link #getRoot()} or {@link #getRootLayout()}. If you
   * know that exact type, or you don't need access to any other properties,
   * you can invoke this method to get type-safe access to the root view.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }


  /**
   * Inflates the binding from the {@code weather_view} layout without attaching it to a parent.
   */
  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding from the {@code weather_view} layout.
   *
   * @param inflater is the inflater used to inflate the views.
   * @param parent optional view hierarchy parent for the newly inflated views.
   * @param attachToParent whether the inflated hierarchy should be attached to the parent.
   * Will be ignored if <code>attachToParent</code> is false.
   *
   * @throws NullPointerException if <code>attachToParent</code> is true and
   * <code>parent</code> is null.
   */
  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own top view is returned rather than parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.weather_view, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the inflated {@code weather_view} layout.
   *
   * @param rootView is the inflated layout file root {View}.
   *
   * @throws NullPointerException if any of the required views is missing.
   */
  @NonNull
  public static WeatherViewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up. After a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.weather_detail;
      // A null result counts as missing. Lookup order decides which id is reported first when
      // several views are absent.
      AppCompatTextView weatherDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherDetail == null) {
        break missingId;
      }

      id = R.id.weather_image;
      AppCompatImageView weatherImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      // weatherLayout is the root itself, so it is cast rather than looked up, and id is not
      // updated. A root that is not a ConstraintLayout throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout weatherLayout = (ConstraintLayout) rootView;

      id = R.id.weather_location;
      AppCompatTextView weatherLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherLocation == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as weatherLayout.
      return new WeatherViewBinding((ConstraintLayout) rootView, weatherDetail, weatherImage,
          weatherLayout, weatherLocation);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
