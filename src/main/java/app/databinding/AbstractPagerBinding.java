/*
 * The constructor passes one local field slot to ViewDataBinding and then stores the six view
 * references. PagerBinding uses that slot for the LiveData that controls the recycler view's
 * visibility.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import app.document.DocumentDetailViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Base for a pager layout binding. It holds the view references and the DocumentDetailViewModel, and
 * subclasses do the binding.
 */
public abstract class AbstractPagerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;
    /**
     * The constructor leaves this null. PagerBinding.setViewModel stores the model here, and
     * executeBindings reads it on each pass, where null binds as if there were no data.
     */
    public DocumentDetailViewModel mViewModel;

    public AbstractPagerBinding(Object component, View view, AppBarLayout appBar, RecyclerView recyclerView, ConstraintLayout layout, ToolbarBinding toolbarLayout, AppCompatImageView imageView, ViewPager2 pager) {
        super(component, view, 1);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.container = layout;
        this.toolbar = toolbarLayout;
        this.imageView = imageView;
        this.viewPager = pager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, as PagerBinding does.
     */
    public abstract void setViewModel(DocumentDetailViewModel viewModel);
}
