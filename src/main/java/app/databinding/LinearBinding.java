/*
 * Abstract binding that exposes six views of a row layout as public final fields: a container,
 * title, subtitle, content area, icon and action button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LinearBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout rootContainer;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * the views in the order listed here.
     */
    public LinearBinding(Object _bindingComponent, View _root, LinearLayout rootContainer
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , ConstraintLayout contentLayout
        , AppCompatImageView iconView
        , MaterialButton actionButton) {
        // Passing 0 means the base tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.rootContainer = rootContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
    }

}
