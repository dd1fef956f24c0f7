/*
 * Abstract holder for a list screen with a RecyclerView, a floating add button, a title, an
 * included toolbar, and an empty-state layout with an image. Subclasses implement setViewModel to
 * attach a UserProfileViewModel, which is kept in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;
import app.viewmodel.UserProfileViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final AppCompatImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Binding of the included toolbar layout; it may be null.
     */
    @Nullable
    public final ToolbarBinding toolbar;
    public UserProfileViewModel mViewModel;
    @NonNull
    public final AppCompatTextView titleText;

    public FabListBinding(Object obj, View view, FloatingActionButton floatingActionButton, RecyclerView recyclerView, ToolbarBinding toolbarLayoutBinding, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, LinearLayout linearLayout) {
        // Reserves one observed local field slot in the base class.
        super(obj, view, 1);
        this.addButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayoutBinding;
        this.titleText = appCompatTextView;
        this.emptyImage = appCompatImageView;
        this.emptyLayout = linearLayout;
    }

    /**
     * The parameter is declared nullable, so implementations must handle a null view model.
     */
    public abstract void setViewModel(@Nullable UserProfileViewModel userProfileViewModel);
}
