/*
 * Abstract binding base for a layout with one text view and one image view; the constructor stores
 * both references and registers no local observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextImageBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatTextView text;
    public final AppCompatImageView image;

    static {
        NONE = 0;
    }

    public AbstractTextImageBinding(View root, AppCompatImageView image, AppCompatTextView text, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.text = text;
        this.image = image;
    }
}
