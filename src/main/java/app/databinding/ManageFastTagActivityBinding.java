/*
 * Stores the six views passed to the constructor and declares setViewModel for subclasses to
 * implement; the view model field is not set here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.taltazo.viewmodel.TaltazoViewModel;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds an app bar, a coordinator, a toolbar include, an image and two texts, bound to a
 * TaltazoViewModel by a subclass.
 */
public abstract class ManageFastTagActivityBinding extends ViewDataBinding {
    
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ToolbarBinding toolbar;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Null by default; no code in this class assigns it.
     */
    public TaltazoViewModel viewModel;

    /**
     * Arguments map to fields one to one, in the same order the fields are declared.
     */
    public ManageFastTagActivityBinding(Object bindingComponent, View root, AppBarLayout appBar, CoordinatorLayout coordinator, ToolbarBinding toolbar, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // ViewDataBinding tracks three observable local fields for this layout.
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract; its behaviour comes from the subclass.
     */
    public abstract void setViewModel(TaltazoViewModel viewModel);
}
