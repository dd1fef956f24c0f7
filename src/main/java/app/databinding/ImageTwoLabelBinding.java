/*
 * Abstract binding for a shop-at-home child item, holding an icon with a title and a subtitle
 * text; it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoLabelBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ImageTwoLabelBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observable fields, so this binding never registers change listeners.
        super(obj, view, 0);
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * DataBindingUtil inflates shop_at_home_child_item and returns its generated binding;
     * attachToRoot decides whether the new view is added to root.
     */
    public static ImageTwoLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.shop_at_home_child_item, root, attachToRoot);
    }
}
