/*
 * Holds the views of a scrolling screen, which are a header view, an included toolbar binding, a
 * nested scroll view and a container with a continue button, for generated subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final MaterialButton continueButton;
    public final View headerView;
    public final NestedScrollView scrollView;
    public final ToolbarBinding toolbar;
    public ScrollContentBinding(Object obj, View view, View view2, ToolbarBinding toolbarLayoutBinding, LinearLayout linearLayout, NestedScrollView nestedScrollView, MaterialButton materialButton) {
        // Zero local field slots are reserved, so nothing is observed at this level.
        super(obj, view, 0);
        this.headerView = view2;
        this.toolbar = toolbarLayoutBinding;
        this.buttonContainer = linearLayout;
        this.scrollView = nestedScrollView;
        this.continueButton = materialButton;
    }
}
