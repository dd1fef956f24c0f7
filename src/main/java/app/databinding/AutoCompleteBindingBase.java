/*
 * Holds the three views of an auto-complete input row (an icon, the text field and the enclosing
 * constraint layout) as final fields that a concrete binding fills once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    public final android.widget.AutoCompleteTextView inputText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AutoCompleteBindingBase(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatImageView iconImage, android.widget.AutoCompleteTextView inputText,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        // Zero local fields, so this base registers no observers for LiveData or observable
        // objects.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.inputText = inputText;
        this.rootLayout = rootLayout;
    }
}
