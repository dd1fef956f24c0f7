/*
 * The base binding for the test drive landing screen: a pager, list, tabs, toolbar binding, title
 * and container. Subclasses implement setViewModel to take a ServiceBookingViewModel into
 * mViewModel. The base reserves one local observable field slot for them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.servicebooking.ServiceBookingViewModel;
import com.google.android.material.tabs.TabLayout;
import app.toolbar.ToolbarBinding;

public abstract class TestDriveLandingActivityBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final ToolbarBinding pageData;

    public final AppCompatTextView titleText;

    public final LinearLayout container;

    /**
     * Left to setViewModel in a subclass; null until it is called.
     */
    public ServiceBookingViewModel mViewModel;

    public TestDriveLandingActivityBinding(
            final Object _bindingComponent,
            final View _root,
            final ViewPager2 viewPager,
            final RecyclerView recyclerView,
            final TabLayout tabLayout,
            final ToolbarBinding pageData,
            final AppCompatTextView titleText,
            final LinearLayout container
    ) {
        // 1 is the number of local observable field slots the framework allocates for this
        // binding.
        super(_bindingComponent, _root, 1);

        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.pageData = pageData;
        this.titleText = titleText;
        this.container = container;
    }

    /**
     * Each concrete binding decides how the view model is stored and what it rebinds.
     */
    public abstract void setViewModel(final ServiceBookingViewModel viewModel);
}
