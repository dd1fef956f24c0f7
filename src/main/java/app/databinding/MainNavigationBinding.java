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

/**
 * Abstract base. The subclass implements setViewModel and stores the model in mViewModel.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ChipNavigationBar navigationBar;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public ServiceBookingReminderViewModel mViewModel;

  public MainNavigationBinding(Object _bindingComponent, View _root,
      ChipNavigationBar navigationBar, AppCompatImageView profileIcon,
      AppCompatImageView settingsIcon, ConstraintLayout bottomLayout,
      AppCompatImageView searchIcon, AppCompatImageView notificationIcon, ViewPager2 viewPager) {
    // One observable slot, so only local field id 0 can be registered.
    super(_bindingComponent, _root, 1);
    this.navigationBar = navigationBar;
    this.profileIcon = profileIcon;
    this.settingsIcon = settingsIcon;
    this.bottomLayout = bottomLayout;
    this.searchIcon = searchIcon;
    this.notificationIcon = notificationIcon;
    // Views are assigned once here and are final.
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(ServiceBookingReminderViewModel viewModel);
}
