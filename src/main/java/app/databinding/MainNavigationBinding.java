/*
 * Abstract binding for the main navigation screen. It holds a chip navigation bar, a ViewPager2,
 * four image views and a ConstraintLayout, plus a bindable ServiceBookingReminderViewModel. The
 * constructor only stores the views it is given, and the subclass implements setViewModel. The 1
 * passed to ViewDataBinding is the number of observable local fields the binding tracks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.reminders.ServiceBookingReminderViewModel;
import com.tortavex.uicomponents.chipnavigation.ChipNavigationBar;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ChipNavigationBar navigationBar;

  @NonNull
  public final AppCompatImageView tabClickArea;

  @NonNull
  public final AppCompatImageView carIndicator;

  @NonNull
  public final ConstraintLayout scNotiInfo;

  @NonNull
  public final AppCompatImageView shopAtHomeIndicator;

  @NonNull
  public final AppCompatImageView homeIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public ServiceBookingReminderViewModel mViewModel;

  public MainNavigationBinding(Object _bindingComponent, View _root,
      ChipNavigationBar navigationBar, AppCompatImageView tabClickArea,
      AppCompatImageView carIndicator, ConstraintLayout scNotiInfo,
      AppCompatImageView shopAtHomeIndicator, AppCompatImageView homeIndicator, ViewPager2 viewPager) {
    // Reserves one observable local field slot for the subclass to register with.
    super(_bindingComponent, _root, 1);
    this.navigationBar = navigationBar;
    this.tabClickArea = tabClickArea;
    this.carIndicator = carIndicator;
    this.scNotiInfo = scNotiInfo;
    this.shopAtHomeIndicator = shopAtHomeIndicator;
    this.homeIndicator = homeIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this to store the model and trigger a rebind.
   */
  public abstract void setViewModel(ServiceBookingReminderViewModel viewModel);
}
