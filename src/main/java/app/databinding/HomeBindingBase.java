/*
 * Abstract base for the home screen binding. It keeps final references to the screen's views and
 * to four included layouts' bindings (connectedCarTopView, healthView, nonConnectedTopView and
 * chooseModeView), plus a mutable ServiceBookingReminderViewModel slot. Subclasses fill every
 * final field through the constructor and implement setViewModel. The base constructor reserves 10
 * observable local fields for the subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.reminders.ServiceBookingReminderViewModel;

import com.google.android.material.tabs.TabLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

public abstract class HomeBindingBase extends ViewDataBinding {

    public static final int VERSION = 0;

    public final RecyclerView bottomListRecyclerView;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout bottomContainer;

    public final AppCompatImageView carDropDownArrowImageView;

    /**
     * Binding of an included layout: its views are reached through this object, and its own
     * bindings run alongside this one's.
     */
    public final WeatherDashboardBinding connectedCarTopView;

    public final TabLayout dashIndicator;

    public final ViewPager2 dynamicViewPager;

    public final ViewPager2 emergencyIssueViewPager;

    public final SingleLayoutBinding healthView;

    public final AppCompatTextView helpTextView;

    public final AppCompatTextView carNameTextView;

    public final AppCompatTextView carStatusTextView;

    public final AppCompatImageView helpIconView;

    public final AppCompatImageView steeringImageView;

    public final WeatherListBinding nonConnectedTopView;

    public final LinearLayout platNumberLayout;

    public final TransitionImageView profileImageView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ConstraintLayout topLayout;

    /**
     * Not final. It is set through setViewModel after construction and stays null until then;
     * HomeFragmentBinding reads it at the start of each executeBindings.
     */
    public ServiceBookingReminderViewModel viewModel;

    public final ButtonsBinding chooseModeView;

    public HomeBindingBase(Object obj, View view, RecyclerView bottomListRecyclerView, AppCompatImageView carDropDownArrowImageView, ConstraintLayout topLayout, WeatherDashboardBinding connectedCarTopView, TabLayout dashIndicator, ViewPager2 dynamicViewPager, ConstraintLayout bottomContainer, ViewPager2 emergencyIssueViewPager, SingleLayoutBinding healthView, AppCompatTextView helpTextView, AppCompatTextView carNameTextView, ButtonsBinding chooseModeView, WeatherListBinding nonConnectedTopView, LinearLayout platNumberLayout, AppCompatTextView carStatusTextView, TransitionImageView profileImageView, AppCompatImageView helpIconView, AppCompatImageView steeringImageView, SwipeRefreshLayout swipeRefresh, ConstraintLayout bottomLayout) {
        // 10 is the number of observable slots. HomeFragmentBinding's onFieldChange handles
        // registration ids 0 to 9.
        super(obj, view, 10);

        this.bottomListRecyclerView = bottomListRecyclerView;
        this.carDropDownArrowImageView = carDropDownArrowImageView;
        this.topLayout = topLayout;
        this.connectedCarTopView = connectedCarTopView;
        this.dashIndicator = dashIndicator;
        this.dynamicViewPager = dynamicViewPager;
        this.bottomContainer = bottomContainer;
        this.emergencyIssueViewPager = emergencyIssueViewPager;
        this.healthView = healthView;
        this.helpTextView = helpTextView;
        this.carNameTextView = carNameTextView;
        this.chooseModeView = chooseModeView;
        this.nonConnectedTopView = nonConnectedTopView;
        this.platNumberLayout = platNumberLayout;
        this.carStatusTextView = carStatusTextView;
        this.profileImageView = profileImageView;
        this.helpIconView = helpIconView;
        this.steeringImageView = steeringImageView;
        this.swipeRefresh = swipeRefresh;
        this.bottomLayout = bottomLayout;
    }

    /**
     * In HomeFragmentBinding this stores the model, marks dirty bit 1024 and requests a rebind, so
     * every LiveData-driven view is refreshed from the new model.
     */
    public abstract void setViewModel(ServiceBookingReminderViewModel serviceBookingReminderViewModel);

}
