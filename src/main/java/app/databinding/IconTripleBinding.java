/*
 * Abstract binding exposing three image views of one layout; a generated subclass supplies those
 * views to the constructor, which declares no observed local fields. inflate builds the view tree
 * from the add_document_list_item layout and returns its binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTripleBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final AppCompatImageView i1ImageImageView;

    public final AppCompatImageView i2ImageImageView;

    public final AppCompatImageView i3ImageImageView;

    public IconTripleBinding(Object bindingComponent, View root, AppCompatImageView i1ImageImageView,
            AppCompatImageView i2ImageImageView, AppCompatImageView i3ImageImageView) {
        super(bindingComponent, root, 0);
        this.i1ImageImageView = i1ImageImageView;
        this.i2ImageImageView = i2ImageImageView;
        this.i3ImageImageView = i3ImageImageView;
    }

    public static IconTripleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is returned as an IconTripleBinding, so the binding generated for
        // that layout must extend this class or the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.add_document_list_item, root, attachToRoot);
    }
}
