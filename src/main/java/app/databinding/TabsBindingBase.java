/*
 * Base binding that exposes a TabLayout, a ViewPager2 and an included ToolbarBinding as public
 * final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.toolbar.ToolbarBinding;

public abstract class TabsBindingBase extends ViewDataBinding
{
    public final TabLayout accountTabLayout;
    public final ToolbarBinding toolbar;
    public final ViewPager2 viewPager;
    
    public TabsBindingBase(final Object o, final View view, final TabLayout accountTabLayout, final ToolbarBinding toolbar, final ViewPager2 viewPager) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(o, view, 0);
        this.accountTabLayout = accountTabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
