/*
 * Base binding holding a content linear layout and a ViewPager2, with no locally observed fields
 * since the base constructor gets a count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagedContentBinding extends ViewDataBinding {

	public final LinearLayout contentLayout;
	public final ViewPager2 pager;

	public PagedContentBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, ViewPager2 pager) {
		super(_bindingComponent, _root, 0);
		this.contentLayout = contentLayout;
		this.pager = pager;
	}

}
