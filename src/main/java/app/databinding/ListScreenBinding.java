/*
 * Base binding for a list screen with an app bar, an included toolbar binding and a RecyclerView,
 * reserving no observable slots; ExpenseSelectBinding extends it and passes its views straight
 * through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.toolbar.ToolbarBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ToolbarBinding toolbarBinding;
    public final RecyclerView expenseList;

    public ListScreenBinding(Object obj, View view, AppBarLayout appBarLayout, ToolbarBinding toolbarLayoutBinding, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.toolbarBinding = toolbarLayoutBinding;
        this.expenseList = recyclerView;
    }
}
