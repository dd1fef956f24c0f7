/*
 * Abstract binding that exposes two Material text inputs, each with its TextInputLayout, plus a
 * label text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final AppCompatTextView label;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;

    /**
     * Each input comes before its layout, the first pair before the second, and the label comes
     * last.
     */
    public TextInputBinding(Object _bindingComponent, View _root, TextInputEditText firstInput
        , TextInputLayout firstLayout
        , TextInputEditText secondInput
        , TextInputLayout secondLayout
        , AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.label = label;
    }

}
