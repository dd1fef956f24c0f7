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
    public final AppBarLayout appBar;
    public final View bottomSheetBackground;
    public final NestedScrollView nestedScrollView;
    public final FilterSheetBinding filterSheet;
    public final ToolbarBinding toolbar;
    public final RecyclerView logList;
    public final AppCompatEditText appBarLayout;
    public FuelLogViewModel viewModel;

    public LogFilterBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, View bottomSheetBackground, NestedScrollView nestedScrollView, FilterSheetBinding filterSheet, ToolbarBinding toolbar, RecyclerView logList, AppCompatEditText appBarLayout) {
        super(_bindingComponent, _root, 2);
        this.appBar = appBar;
        this.bottomSheetBackground = bottomSheetBackground;
        this.nestedScrollView = nestedScrollView;
        this.filterSheet = filterSheet;
        this.toolbar = toolbar;
        this.logList = logList;
        this.appBarLayout = appBarLayout;
    }

    public abstract void setViewModel(FuelLogViewModel viewModel);
}
