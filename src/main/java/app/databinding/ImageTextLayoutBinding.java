/*
 * Binding base for a layout with an image view, a text view and a constraint layout, kept as
 * public final fields that are set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView imageView ;

    public final ConstraintLayout constraintLayout ;

    public final AppCompatTextView textView;

    public ImageTextLayoutBinding(View _root, AppCompatImageView imageView, AppCompatTextView textView, ConstraintLayout constraintLayout, Object _bindingComponent) {
        // Zero local fields are passed, so this binding tracks no observable fields.
        super( _bindingComponent, _root, 0);

        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    public static final int defaultFlags = 0 ;
}
