/*
 * Holds final references to a ViewPager and its TabLayout, which the constructor stores for use
 * elsewhere; it binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding  {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ViewPagerTabsBinding(Object bindingComponent, View root
        , ViewPager viewPager, TabLayout tabLayout
    ) {
        // 0 observed fields, so the base class sets up no change tracking.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
