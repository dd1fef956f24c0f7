/*
 * Holds the icon, label, sub-label and parent layout views of an item layout, and inflates that
 * layout through DataBindingUtil, which returns the matching generated binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final ConstraintLayout parentLayout;
    public final AppCompatTextView subLabelView;

    static {
        BINDING_VERSION = 0;
    }

    public ImageTextBinding(View _root, AppCompatImageView iconView2, AppCompatTextView labelView2, AppCompatTextView subLabelView2, ConstraintLayout parentLayout2, Object _bindingComponent) {
        // The zero tells the base class that this binding observes no LiveData or observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView2;
        this.labelView = labelView2;
        this.subLabelView = subLabelView2;
        this.parentLayout = parentLayout2;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.utility_adapter_item, root, attachToRoot);
    }
}
