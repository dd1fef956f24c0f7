/*
 * Holds final references to the views of a detail row: a title, an icon, a detail text, a value, a
 * unit and a label. A subclass supplies the views through the constructor, and the static inflate
 * method builds a binding from a fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final TextView detailView;
    public final TextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView unitView;

    public ItemDetailBinding(Object bindingComponent, View root, TextView titleView,
                              AppCompatImageView iconView, TextView detailView, AppCompatTextView valueView,
                              AppCompatTextView unitView, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
    }

    /**
     * Delegates to DataBindingUtil.inflate with a fixed layout; attachToRoot works as in
     * LayoutInflater. The generic result is cast to ItemDetailBinding on return, so a
     * ClassCastException results if that layout's generated binding is not this type.
     */
    public static ItemDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.rsa_case_status_layout, root, attachToRoot);
    }
}
