/*
 * Holds the typed views of a list-and-detail layout and a ToolbarBinding kept in itemModel. The
 * views are texts for title, name, value, status, footer and actions, two icons, a transition
 * image, a linear container and a recycler view. Every field is final and set once by the
 * constructor. With zero local fields the base observes nothing, so subclasses only need to map
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;

public abstract class ListDetailBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * A child binding rather than a view; it is stored as given, and its own views are reached
     * through it.
     */
    public final ToolbarBinding itemModel;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    public final androidx.appcompat.widget.AppCompatTextView labelText;

    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    public final com.elsanix.brilator.utils.imageTransition.TransitionImageView mainImage;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.widget.LinearLayout containerLayout;

    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public final androidx.appcompat.widget.AppCompatTextView detailText;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    /**
     * This base sets no adapter or layout manager on the recycler view.
     */
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * The parameter order differs from the field order, so callers must pass views by position
     * exactly as listed here; swapping two adjacent AppCompatTextView arguments would compile and
     * silently bind the wrong views.
     */
    public ListDetailBindingBase(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatTextView footerText,
            com.elsanix.brilator.utils.imageTransition.TransitionImageView mainImage,
            android.widget.LinearLayout containerLayout,
            androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView labelText,
            androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.AppCompatTextView nameText,
            androidx.appcompat.widget.AppCompatTextView valueText, ToolbarBinding itemModel,
            androidx.appcompat.widget.AppCompatTextView actionText, androidx.appcompat.widget.AppCompatTextView detailText,
            androidx.recyclerview.widget.RecyclerView itemList, androidx.appcompat.widget.AppCompatTextView statusText) {
        super(_bindingComponent, _root, 0);
        this.footerText = footerText;
        this.itemModel = itemModel;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.labelText = labelText;
        this.arrowIcon = arrowIcon;
        this.mainImage = mainImage;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.itemList = itemList;
    }
}
