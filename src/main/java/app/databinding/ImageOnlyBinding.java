/*
 * Abstract base binding that holds a single image view for a layout with no observed fields,
 * passing 0 as the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    public ImageOnlyBinding(Object _bindingComponent, View _root,

                               AppCompatImageView imageView

    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

}
