/*
 * Holds the root layout and RecyclerView of a list screen for a subclass binding; the 0 passed to
 * ViewDataBinding means no fields are observed, and there is no inflate here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBindingBase extends ViewDataBinding {
public static final int DEFAULT_VALUE;

public final ConstraintLayout rootLayout;

public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

public ListScreenBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
