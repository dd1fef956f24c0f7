package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ixmelin.viewmodel.FuelLogViewModel;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LogFilterBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final View bottomSheetBackground;
    public final NestedScrollView nestedScroll;
    public final AppBarBinding3 toolbarContent;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public FuelLogViewModel viewModel;

    public LogFilterBindingBase(Object _bindingComponent, View _root, AppBarLayout appBarLayout, View bottomSheetBackground, NestedScrollView nestedScroll, AppBarBinding3 toolbarContent, ToolbarBinding toolbar, RecyclerView recyclerView, AppCompatEditText searchInput) {
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.bottomSheetBackground = bottomSheetBackground;
        this.nestedScroll = nestedScroll;
        this.toolbarContent = toolbarContent;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(FuelLogViewModel viewModel);
}
