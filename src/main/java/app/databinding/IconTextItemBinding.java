/*
 * Abstract binding for the dashboard list item, holding an icon and a title text; it observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;

    /**
     * The tag object comes last here but is passed first to ViewDataBinding, and the image
     * argument precedes the text.
     */
    public IconTextItemBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
    }

    /**
     * DataBindingUtil inflates dashboard_list_item and returns its generated binding; attachToRoot
     * decides whether the new view is added to root.
     */
    public static IconTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.dashboard_list_item, root, attachToRoot);
    }
}
