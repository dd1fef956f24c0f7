/*
 * Holds the views of a screen built from an app bar, a coordinator layout, a nested scroll view
 * and an included toolbar binding, for generated subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView scrollView;
    public final ToolbarBinding toolbar;
    public AppBarBinding(Object obj, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ToolbarBinding toolbarLayoutBinding, NestedScrollView nestedScrollView) {
        // Passing 0 as the local field count reserves no observed field slots at this level.
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbarLayoutBinding;
        this.scrollView = nestedScrollView;
    }
}
