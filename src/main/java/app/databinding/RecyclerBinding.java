/*
 * Abstract binding that holds the views of a list screen: a RecyclerView, title, subtitle, action
 * and footer texts, an icon, and the included toolbar's binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final AppCompatTextView actionView;
    public final AppCompatImageView iconView;
    /**
     * A nested binding for the included toolbar layout, not a plain view.
     */
    public final ToolbarBinding includeToolbar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , ToolbarBinding includeToolbar
        , AppCompatTextView actionView
        , AppCompatImageView iconView
        , AppCompatTextView footerView) {
        // Passing 0 as the observed-field count means the base tracks no data sources for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includeToolbar = includeToolbar;
        this.actionView = actionView;
        this.iconView = iconView;
        this.footerView = footerView;
    }

}
