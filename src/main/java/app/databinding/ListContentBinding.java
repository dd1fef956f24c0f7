/*
 * Declares the views and the HistoryViewModel variable for a list screen with a container, a
 * title, an included toolbar binding, an image and a RecyclerView. A subclass supplies
 * setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.servicebooking.HistoryViewModel;
import app.toolbar.ToolbarBinding;

public abstract class ListContentBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ToolbarBinding includedBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleView;
    // variables
    @Nullable
    public HistoryViewModel viewModel;

    /**
     * Parameters map by position, not by name: appBar becomes includedBar, imgView becomes
     * imageView and list becomes recyclerView. titleView comes before appBar here, although the
     * fields declare it last.
     */
    public ListContentBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout container,
                                   @NonNull AppCompatTextView titleView, @NonNull ToolbarBinding appBar,
                                   @NonNull AppCompatImageView imgView, @NonNull RecyclerView list) {

        // Reserves three observer slots for the subclass.
        super(bindingComponent, root, 3);
        this.container = container;
        this.titleView = titleView;
        this.includedBar = appBar;
        this.imageView = imgView;
        this.recyclerView = list;
    }
    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);


}
