/*
 * Abstract binding that holds a layout's ViewPager2 and root ConstraintLayout, set once by its
 * constructor for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public static final int version;

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootLayout;


    static {
        version = 0;
    }

    public PagerLayoutBinding(final Object bindingComponent, final View root,
                              final ViewPager2 viewPager,
                              final ConstraintLayout rootLayout) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
    }

}
