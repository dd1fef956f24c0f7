/*
 * Base binding for a screen with a RecyclerView, an empty-state text view and a root
 * ConstraintLayout, reserving no observable slots. Its static inflate builds the binding from the
 * health_status_fragment layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final RecyclerView listView;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout rootLayout;

    public ListItemBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView emptyText2, ConstraintLayout rootLayout2) {
        super(obj, view, 0);
        this.listView = recyclerView;
        this.emptyText = emptyText2;
        this.rootLayout = rootLayout2;
    }

    /**
     * attachToRoot is passed straight through: with true the inflated view is added to root, with
     * false root only supplies layout parameters.
     */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.health_status_fragment, root, attachToRoot);
    }
}
