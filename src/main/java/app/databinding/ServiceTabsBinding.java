/*
 * Abstract holder for a tabbed service screen that pairs a TabLayout with a ViewPager2 of dealers,
 * plus an action bar binding, a title, a service image and a text for choosing a different dealer.
 * It observes no fields and leaves binding to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.toolbar.ToolbarBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ServiceTabsBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 dealerPager;
    @NonNull
    public final AppCompatImageView serviceImage;
    @NonNull
    public final AppCompatTextView selectDiffDealerText;
    /**
     * Included action bar binding; it may be null.
     */
    @Nullable
    public final ToolbarBinding actionBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The two text views map by position: the first becomes titleText and the last becomes
     * selectDiffDealerText.
     */
    public ServiceTabsBinding(Object obj, View view, TabLayout tabLayout, ViewPager2 viewPager2, ToolbarBinding toolbarLayoutBinding, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.tabLayout = tabLayout;
        this.dealerPager = viewPager2;
        this.actionBar = toolbarLayoutBinding;
        this.titleText = appCompatTextView;
        this.serviceImage = appCompatImageView;
        this.selectDiffDealerText = appCompatTextView2;
    }
}
