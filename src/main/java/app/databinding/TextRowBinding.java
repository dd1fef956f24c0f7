/*
 * Holds a text view and its container for a row layout; the base class is told there are no
 * observed fields, so there are no expressions to run.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView textView;

    public TextRowBinding(View _root, AppCompatTextView textView2, ConstraintLayout container2, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.textView = textView2;
    }
}
