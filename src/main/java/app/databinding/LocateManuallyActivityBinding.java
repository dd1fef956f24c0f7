/*
 * Abstract binding for a manual location screen. It holds an app bar, an autocomplete search
 * input, a coordinator container, a map icon, an included toolbar binding and a route map view,
 * plus a MainViewModel field with an abstract setter for it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;

import androidx.databinding.ViewDataBinding;
import app.ixmelin.viewmodel.MainViewModel;
import app.toolbar.ToolbarBinding;

public abstract class LocateManuallyActivityBinding extends ViewDataBinding {

    /**
     * The constructor leaves this null, and nothing in this class assigns it.
     */
    public MainViewModel viewModel;
    public final AppBarLayout appBar;
    public final CustomAutoCompleteTextView searchInput;
    public final CoordinatorLayout container;
    public final AppCompatImageView mapIcon;
    public final ToolbarBinding toolbarBinding;
    public final ACVRouteMapView mapView;

    public LocateManuallyActivityBinding(Object _bindingComponent, View _root
        , AppBarLayout appBar
        , CustomAutoCompleteTextView searchInput
        , CoordinatorLayout container
        , AppCompatImageView mapIcon
        , ToolbarBinding toolbarBinding
        , ACVRouteMapView mapView
    ) {
        // One observable local field is tracked for this layout.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.container = container;
        this.mapIcon = mapIcon;
        // Stores the include's binding object rather than its root view.
        this.toolbarBinding = toolbarBinding;
        this.mapView = mapView;
    }

    public abstract void setViewModel(MainViewModel viewModel);

}
