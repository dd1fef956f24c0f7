/*
 * Abstract holder for a text input row: a Material input layout with its edit text, an
 * autocomplete field, a relative root, and left and right image views. One constructor call stores
 * all of them, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBindingBase extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteTextView;
    public final RelativeLayout rootLayout;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final AppCompatImageView leftImageView;
    public final AppCompatImageView rightDrawableImageView;

    /**
     * The last two arguments are both AppCompatImageView, so their order decides which one becomes
     * leftImageView and which becomes rightDrawableImageView.
     */
    public InputBindingBase(Object _bindingComponent, View _root, AutoCompleteTextView autoCompleteTextView, RelativeLayout rootLayout, TextInputEditText editText, TextInputLayout inputLayout, AppCompatImageView leftImageView, AppCompatImageView rightDrawableImageView) {
        super(_bindingComponent, _root, 0);
        this.autoCompleteTextView = autoCompleteTextView;
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.leftImageView = leftImageView;
        this.rightDrawableImageView = rightDrawableImageView;
    }
}
