/*
 * Abstract binding holder for a layout with only an app bar and an included toolbar binding; the
 * constructor stores both and passes zero observer slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

public abstract class AppBarOnlyBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ToolbarBinding toolbarLayout;

    public AppBarOnlyBinding(final Object o, final View view, final AppBarLayout appBar, final ToolbarBinding toolbarLayout) {
        super(o, view, 0);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
    }
}
