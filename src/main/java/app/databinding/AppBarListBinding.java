/*
 * Holds final references to the views of a layout with an app bar, an included toolbar, several
 * text views, a logo and a scrolling list, so callers can reach them without looking each one up.
 * The class is abstract: a subclass that has already found the views passes them to the
 * constructor, which only stores them, so the fields stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView logoView;
    public final AppCompatTextView navigationLabel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ToolbarBinding toolbarBinding;
    public final AppCompatTextView headerText;
    public final AppCompatTextView descriptionText;
    public final RecyclerView itemList;

    public AppBarListBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
                                ToolbarBinding toolbarBinding, AppCompatTextView titleText,
                                AppCompatTextView subtitleText, AppCompatTextView navigationLabel,
                                AppCompatImageView logoView, AppCompatTextView headerText,
                                AppCompatTextView descriptionText, RecyclerView itemList) {
        // The third argument is the number of observable fields this binding watches; zero means
        // this layer registers no LiveData or Observable slots.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.navigationLabel = navigationLabel;
        this.logoView = logoView;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.itemList = itemList;
    }
}
