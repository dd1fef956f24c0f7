/*
 * Declares the view fields of a layout with an app bar, an included toolbar, a title and subtitle,
 * and a delete button inside its own layout, plus a ServiceDueViewModel reference. The Impl
 * subclass fills the title and subtitle from two live values of that model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.reminders.ServiceDueViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarDeleteBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatTextView titleView;
    public final MaterialButton deleteButton;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout deleteLayout;
    public final ToolbarBinding includedBinding;
    public final ConstraintLayout contentLayout;
    public ServiceDueViewModel viewModel;

    public ToolbarDeleteBinding(Object bindingComponent, View rootView, AppBarLayout appBar, ConstraintLayout contentLayout,
                                ConstraintLayout deleteLayout, MaterialButton deleteButton, ToolbarBinding includedBinding,
                                AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // 2 local-field slots, used by the Impl subclass for the loading-state and booking-state
        // live values in slots 0 and 1.
        super(bindingComponent, rootView, 2);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.deleteLayout = deleteLayout;
        this.deleteButton = deleteButton;
        this.includedBinding = includedBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The Impl version stores the model, sets its dirty bit, notifies property 2 and requests a
     * rebind.
     */
    public abstract void setViewModel(ServiceDueViewModel viewModel);
}
