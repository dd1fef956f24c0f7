/*
 * Holds two icons, a RecyclerView of items and a caption text inside a ConstraintLayout, plus a
 * ListViewModel slot for data binding. The views are fixed at construction; the view model arrives
 * later through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import toll.ListViewModel;

public abstract class BaseTollSnackbarBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView secondIcon;
    public final RecyclerView itemsRecycler;
    public final AppCompatTextView captionText;
    public final ConstraintLayout constraintLayout;
    /**
     * Not final and never assigned here, so any value comes from a subclass's setViewModel.
     */
    public ListViewModel viewModel;

    public BaseTollSnackbarBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, AppCompatImageView secondIcon, RecyclerView itemsRecycler, AppCompatTextView captionText, ConstraintLayout constraintLayout) {
        // Two local field slots are reserved, so a subclass may observe up to two fields for
        // rebinding.
        super(_bindingComponent, _root, 2);
        this.appCompatImageView = appCompatImageView;
        this.secondIcon = secondIcon;
        this.itemsRecycler = itemsRecycler;
        this.captionText = captionText;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setViewModel(ListViewModel viewModel);
}
