/*
 * Abstract binding base that holds an app bar, a title text view and a nested ToolbarBinding, each
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.toolbar.ToolbarBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatTextView titleView;
    public final ToolbarBinding toolbarBinding;

    public ToolbarBindingBase(Object obj, View view, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView, ToolbarBinding toolbarBinding) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.titleView = appCompatTextView;
        this.toolbarBinding = toolbarBinding;
    }
}
