/*
 * Holds a list screen's RecyclerView, empty-state text and root layout, observes no fields, and
 * offers a static inflate for the car status layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
public static final int DEFAULT_VALUE;

public final RecyclerView recyclerView;

public final AppCompatTextView emptyText;

public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

public ListBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView, AppCompatTextView emptyText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates car_status_fragment and returns the binding DataBindingUtil creates for it;
     * attachToRoot decides whether the view is added to root.
     */
    public static ListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.car_status_fragment, root, attachToRoot);
    }
}
