/*
 * Base binding holding a single text view, set once in the constructor, with no observed field
 * slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public SingleTextBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
    }
}
