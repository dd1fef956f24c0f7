/*
 * Abstract base binding for a list screen with an app bar, a search input, a recycler view and a
 * scroll view, plus a FuelLogViewModel variable. It only stores the view and nested-binding
 * references passed in by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ixmelin.viewmodel.FuelLogViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final View divider;
    public final NestedScrollView scrollView;
    public final FilterBottomSheetBinding toolbarContent;
    /**
     * Fully qualified because this class shares the name ToolbarBinding with the toolbar package's
     * binding, which is the type held here.
     */
    public final app.toolbar.ToolbarBinding headerView;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public FuelLogViewModel viewModel;

    public ToolbarBinding(Object obj, View view, AppBarLayout appBarLayout, View view2, NestedScrollView nestedScrollView, FilterBottomSheetBinding appBarBinding3, app.toolbar.ToolbarBinding toolbarLayoutBinding, RecyclerView recyclerView, AppCompatEditText appCompatEditText) {
        // Reserves two observable-field slots for the subclass.
        super(obj, view, 2);
        this.appBar = appBarLayout;
        this.divider = view2;
        this.scrollView = nestedScrollView;
        this.toolbarContent = appBarBinding3;
        this.headerView = toolbarLayoutBinding;
        this.recyclerView = recyclerView;
        this.searchInput = appCompatEditText;
    }

    public abstract void setViewModel(FuelLogViewModel fuellogviewmodel);
}
