/*
 * Abstract binding for a provider list row holding an icon, a type label and their container, with
 * a helper to inflate the row layout.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProviderListItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView typeTextView;
    public final ConstraintLayout typeContainer;

    /**
     * Takes the root first and the binding component last, then reorders them for the
     * ViewDataBinding constructor with 0 observable slots.
     */
    public ProviderListItemBinding(View _root, AppCompatImageView iconImageView, AppCompatTextView typeTextView, ConstraintLayout typeContainer, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconImageView = iconImageView;
        this.typeTextView = typeTextView;
        this.typeContainer = typeContainer;
    }

    /**
     * The generic DataBindingUtil result is returned as this type, so the layout must yield a
     * ProviderListItemBinding.
     */
    public static ProviderListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.provider_list_item, root, attachToRoot);
    }
}
