/*
 * Base for a tabbed screen binding. It holds the app bar, coordinator root, included toolbar
 * binding, back button image, tab layout and view pager, plus a SurveyViewModel variable that the
 * subclass's setViewModel stores. It reserves two observable slots, which TabbedPagerBinding uses
 * for the error and loading values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.fragments.content.SurveyViewModel;
import app.toolbar.ToolbarBinding;

public abstract class TabbedScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ToolbarBinding toolbarBinding;
    public final AppCompatImageView backButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Null until setViewModel runs; the subclass's executeBindings reads it and handles null.
     */
    public SurveyViewModel viewModel;

    public TabbedScreenBinding(Object obj, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinator2, ToolbarBinding toolbarLayoutBinding, AppCompatImageView imageView, TabLayout tabLayout2, ViewPager2 viewPager2) {
        // 2 must be at least the number of local field ids subclasses use; TabbedPagerBinding uses
        // ids 0 and 1.
        super(obj, view, 2);
        this.appBar = appBarLayout;
        this.coordinator = coordinator2;
        this.toolbarBinding = toolbarLayoutBinding;
        this.backButton = imageView;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(SurveyViewModel surveyViewModel);
}
