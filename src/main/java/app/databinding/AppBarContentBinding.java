/*
 * Abstract data-binding holder that keeps direct references to an app bar, an included toolbar
 * binding and a constraint root layout, all set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

public abstract class AppBarContentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ToolbarBinding toolbarLayout;
    public final ConstraintLayout rootLayout;

    public AppBarContentBinding(final Object o, final View view, final AppBarLayout appBar, final ToolbarBinding toolbarLayout, final ConstraintLayout rootLayout) {
        // Passes zero observer slots, so this base registers no observable fields of its own.
        super(o, view, 0);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
    }
}
