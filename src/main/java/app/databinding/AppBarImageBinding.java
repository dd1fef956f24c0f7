/*
 * Abstract binding for a layout with a constraint root, an app bar, an image and an included
 * toolbar binding. A concrete subclass fills the four view fields once in the constructor and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.compass.StateViewModel;
import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    public StateViewModel mViewModel;
    public AppBarImageBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                                 AppBarLayout appBar, AppCompatImageView image, ToolbarBinding toolbarItem) {
        // The 1 is the local field count given to ViewDataBinding, which reserves one slot for
        // observing a field.
        super(_bindingComponent, _root, 1);
        this.rootLayout = root;
        this.appBarLayout = appBar;
        this.imageView = image;
        this.toolbarBinding = toolbarItem;
    }

    /**
     * The concrete binding implements this, and it accepts null.
     */
    public abstract void setViewModel(@Nullable StateViewModel viewModel);
}
