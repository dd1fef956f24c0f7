/*
 * Base binding for layouts with a root constraint layout, a ViewPager2 and a tab indicator,
 * holding the three views as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AdvisorPagerBaseBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final ViewPager2 pager;
	public final TabLayout dashIndicator;

	/**
	 * Passed to ViewDataBinding as the count of locally observed fields, so subclasses start with
	 * none.
	 */
	public static final int defaultIndex = 0;

	public AdvisorPagerBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
									  ViewPager2 pager, TabLayout dashIndicator) {
		super(_bindingComponent, _root, defaultIndex);
		this.rootLayout = rootLayout;
		this.pager = pager;
		this.dashIndicator = dashIndicator;
	}
}
