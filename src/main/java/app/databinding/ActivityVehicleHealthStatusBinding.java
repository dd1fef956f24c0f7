/*
 * Holds typed references to a vehicle health screen's toolbar, icon, title text, tab layout and
 * ViewPager2, which a concrete subclass passes in. The zero count handed to the superclass means
 * no observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.toolbar.ToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVehicleHealthStatusBinding extends ViewDataBinding {
    
    public final ToolbarBinding toolbar;
    public final AppCompatImageView icon;
    public final ViewPager2 viewPager;
    public final AppCompatTextView titleText;
    public final TabLayout tabLayout;

    public ActivityVehicleHealthStatusBinding(Object bindingComponent, View root, ToolbarBinding toolbar, AppCompatImageView icon, ViewPager2 viewPager, AppCompatTextView titleText, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.icon = icon;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
    }

}
