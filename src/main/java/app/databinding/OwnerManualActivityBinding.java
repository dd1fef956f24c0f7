/*
 * Abstract holder that keeps an included toolbar binding, a vertical pager and a coordinator
 * layout in final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

import com.elsanix.brilator.utils.pdfview.VerticalViewPager;

public abstract class OwnerManualActivityBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbarBinding;
    public final VerticalViewPager viewPager;

    public OwnerManualActivityBinding(Object _bindingComponent, View _root, ToolbarBinding toolbarBinding, VerticalViewPager viewPager, CoordinatorLayout coordinatorLayout) {
        // 0 reserves no observable-field slots in the base binding.
        super(_bindingComponent, _root, 0);
        this.toolbarBinding = toolbarBinding;
        this.viewPager = viewPager;
        this.coordinatorLayout = coordinatorLayout;
    }
}
