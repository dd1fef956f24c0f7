/*
 * Holds references to a coordinator layout and an included toolbar binding for a data-bound
 * layout, with no observable fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding includedLayout;

    public CoordinatorBinding(Object bindingComponent, View rootView, CoordinatorLayout coordinatorLayout, ToolbarBinding layout) {
        // Zero local fields, so this binding registers no observable slots.
        super(bindingComponent, rootView, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.includedLayout = layout;
    }
}
