/*
 * Declares the binding for the service-booking landing screen. It exposes a ViewPager2 with its
 * TabLayout, a toolbar, three linear layouts, a list and several image and text views, plus a
 * ServiceBookingViewModel that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.service.ServiceBookingViewModel;
import app.toolbar.ToolbarBinding;

public abstract class ServicebookingLandingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Null until setViewModel is called, and it may be set back to null, since that setter accepts
   * null.
   */
  public ServiceBookingViewModel mViewModel;

  public ServicebookingLandingActivityBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPager, AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, ConstraintLayout containerLayout, TabLayout tabLayout,
      ToolbarBinding includedToolbar, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, RecyclerView recyclerView, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    // Six observed-field slots are reserved for the subclass to register values in.
    super(_bindingComponent, _root, 6);
    // Parameters are assigned in their declared order, which matches the field order above.
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.includedToolbar = includedToolbar;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(@Nullable ServiceBookingViewModel viewModel);
}
