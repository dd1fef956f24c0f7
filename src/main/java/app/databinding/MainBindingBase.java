/*
 * Abstract base that keeps a screen's views, among them a RecyclerView and an included
 * ToolbarBinding, in final fields and adds one mutable DocumentWalletViewModel variable.
 * Subclasses supply setViewModel and the binding logic that reads that model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.document.DocumentWalletViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class MainBindingBase extends ViewDataBinding {
    // views
    public final MaterialButton actionButton;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView list;
    public final ToolbarBinding toolbarInclude;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    // variables
    public DocumentWalletViewModel viewModel;


    public MainBindingBase(Object bindingComponent, View root,
                              MaterialButton actionButton, AppBarLayout appBar, CoordinatorLayout coordinator,
                              RecyclerView list, ToolbarBinding toolbarInclude, ConstraintLayout contentLayout,
                              AppCompatTextView titleText) {
        // The 1 reserves one local field id for an observed value, while the item and picker bases
        // pass 0.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.list = list;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    /**
     * Left to subclasses; this base only declares the viewModel field that a subclass would fill.
     */
    public abstract void setViewModel(DocumentWalletViewModel viewModel);
}
