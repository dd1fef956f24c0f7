/*
 * Base binding for a text input layout that holds its edit text together with a label and a hint
 * text view; it passes 0 as the local field count, so it reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextInputEditText inputEditText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;

    public InputFieldBinding(Object obj, View view, TextInputEditText inputEditText2, AppCompatTextView labelText2, AppCompatTextView hintText2) {
        super(obj, view, 0);
        this.inputEditText = inputEditText2;
        this.labelText = labelText2;
        this.hintText = hintText2;
    }
}
