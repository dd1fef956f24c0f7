/*
 * Abstract binding holding a RecyclerView and a text view, with no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    public RecyclerTextBinding(Object dataBindingComponent, View root, RecyclerView recyclerView, AppCompatTextView textView) {
        super(dataBindingComponent, root, defaultValue);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Inflates the fixed shop_at_home_item layout through DataBindingUtil. The generic result is
     * cast to RecyclerTextBinding at this return, so a layout bound to another class throws
     * ClassCastException. With attachToRoot true, the view is added to root.
     */
    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.shop_at_home_item, root, attachToRoot);
    }
}
