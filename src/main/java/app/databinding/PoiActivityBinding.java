/*
 * Stores twelve references, eleven views plus the included toolbar binding, and a NearbyViewModel
 * field. PoiActivityBindingImpl forwards its constructor arguments here unchanged, stores the view
 * model through setViewModel, and in executeBindings observes the model's refreshing state in slot
 * 0 to show or hide firstCard, closeIcon, secondCard and arrowIcon together.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tortavex.acvgooglemapskit.ACVRouteMapView;

import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarBinding;
import nearby.NearbyViewModel;

/**
 * Abstract binding for a screen with a route map view, a viewPager, two cards and an included toolbar
 * binding. It exposes a NearbyViewModel variable.
 */
public abstract class PoiActivityBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;
    public final AppCompatImageView currentLocationImageView;
    public final AppCompatTextView fuelStationTextView;
    /**
     * One of the four views whose visibility PoiActivityBindingImpl sets from the refreshing
     * state: 0 when it is true, 8 when false or missing.
     */
    public final CardView firstCard;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView dealerTextView;
    public final ToolbarBinding toolbarLayout;
    public final ACVRouteMapView mapView;
    public final AppCompatTextView parkingTextView;
    public final ViewPager2 viewPager;
    public final CardView secondCard;
    public final AppCompatImageView arrowIcon;

    /**
     * Written by the subclass's setViewModel and read during executeBindings; a null model leaves
     * the four views gone.
     */
    public NearbyViewModel viewModel;

    /**
     * Argument order must match the fields' declaration order, which the subclass passes straight
     * through.
     */
    public PoiActivityBinding(final Object o, final View view, final CoordinatorLayout rootLayout, final AppCompatImageView currentLocationImageView, final AppCompatTextView fuelStationTextView, final CardView firstCard, final AppCompatImageView closeIcon, final AppCompatTextView dealerTextView, final ToolbarBinding toolbarLayout, final ACVRouteMapView mapView, final AppCompatTextView parkingTextView, final ViewPager2 viewPager, final CardView secondCard, final AppCompatImageView arrowIcon) {
        // One observable slot means a subclass can register a single LiveData, under id 0.
        super(o, view, 1);
        this.rootLayout = rootLayout;
        this.currentLocationImageView = currentLocationImageView;
        this.fuelStationTextView = fuelStationTextView;
        this.firstCard = firstCard;
        this.closeIcon = closeIcon;
        this.dealerTextView = dealerTextView;
        this.toolbarLayout = toolbarLayout;
        this.mapView = mapView;
        this.parkingTextView = parkingTextView;
        this.viewPager = viewPager;
        this.secondCard = secondCard;
        this.arrowIcon = arrowIcon;
    }

    /**
     * PoiActivityBindingImpl also reaches this through setVariable with variable id 2.
     */
    public abstract void setViewModel(final NearbyViewModel p0);
}
