/*
 * Holds the views of a route-map screen so a concrete subclass can bind them. The constructor
 * stores each view reference, and setViewModel is left to that subclass, which keeps the model in
 * mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import com.tortavex.acvgooglemapskit.MapWrapperLayout;
import app.fenlanor.FenlaNorViewModel;
import app.toolbar.ToolbarBinding;

/**
 * Base for a map layout binding holding the route map, text views and toolbar include, with an
 * FenlaNorViewModel.
 */
public abstract class AbstractMapBinding extends ViewDataBinding {
    public final ACVRouteMapView mapView;
    public final AppCompatTextView infoText;
    public final AppCompatTextView titleText;
    public final MapWrapperLayout mapWrapperLayout;
    public final ToolbarBinding toolbar;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    /**
     * Public and non-final so the subclass's setViewModel can assign it; the constructor leaves it
     * null.
     */
    public FenlaNorViewModel mViewModel;

    public AbstractMapBinding(Object component, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, ToolbarBinding toolbarLayout, ACVRouteMapView routeMapView, AppCompatTextView infoView, MapWrapperLayout mapWrapperLayout, AppCompatTextView footerView) {
        // Seven local field slots are reserved, so the subclass can track up to seven observed
        // sources by index.
        super(component, view, 7);
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        this.toolbar = toolbarLayout;
        this.mapView = routeMapView;
        this.infoText = infoView;
        this.mapWrapperLayout = mapWrapperLayout;
        this.footerText = footerView;
    }

    public abstract void setViewModel(FenlaNorViewModel viewModel);
}
