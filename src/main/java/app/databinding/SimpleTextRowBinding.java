/*
 * Abstract binding for a row that holds a container and one value text view; the 0 passed to the
 * base constructor reserves no observer slots, so the row observes no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextRowBinding extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS = 0;
    public final LinearLayout container;
    public final AppCompatTextView valueTextView;

    public SimpleTextRowBinding(final Object obj, final View view, final LinearLayout container, final AppCompatTextView valueTextView) {
        super(obj, view, 0);
        this.container = container;
        this.valueTextView = valueTextView;
    }
}
