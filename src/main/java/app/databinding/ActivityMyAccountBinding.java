/*
 * Holds typed references to the account screen's views: the app bar, list, included toolbar
 * binding, hero image, progress bar, and title and subtitle texts. A concrete subclass passes
 * these views to the constructor, which stores each one in a final field, and nothing here binds
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.utils.imageTransition.TransitionImageView;

import app.toolbar.ToolbarBinding;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView list;

    public final ToolbarBinding toolbar;

    public final TransitionImageView heroImage;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleTextView;

    public final AppCompatTextView subtitleTextView;

    public ActivityMyAccountBinding(Object bindingComponent, View root, RecyclerView list, AppBarLayout appBar,
            ToolbarBinding toolbar, TransitionImageView transitionImageView, ProgressBar progressBar,
            AppCompatTextView titleTextView, AppCompatTextView subtitleTextView) {
        // The last argument is the count of observable local fields. Zero means this binding
        // watches no LiveData or observables, so these views change only through code that holds
        // the fields.
        super(bindingComponent, root, 0);
        this.list = list;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.heroImage = transitionImageView;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
}
