/*
 * Abstract holder for a list, an image, a coordinator layout, an included toolbar binding and a
 * container, each stored once in a final field by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;

public abstract class PmpRedemptionHistoryBinding extends ViewDataBinding {
    
    /**
     * The list is kept as a view reference only; its adapter and items are set elsewhere.
     */
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;
    public final CoordinatorLayout coordinator;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout container;

    public PmpRedemptionHistoryBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatImageView imageView, CoordinatorLayout coordinator, ToolbarBinding toolbar, ConstraintLayout container) {
        // 0 reserves no observable-field slots, so this base class watches no data itself.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.container = container;
    }
}
