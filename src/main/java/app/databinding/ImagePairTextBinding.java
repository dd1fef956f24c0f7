/*
 * Abstract binding that holds two image views and two text views for concrete subclasses. It
 * passes defaultValue, 0, as the observable slot count to ViewDataBinding, so no observed fields
 * can be registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairTextBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public ImagePairTextBinding(Object dataBindingComponent, View root, AppCompatImageView leftImage, AppCompatImageView rightImage, AppCompatTextView leftText, AppCompatTextView rightText) {
        super(dataBindingComponent, root, defaultValue);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftText = leftText;
        this.rightText = rightText;
    }


}
