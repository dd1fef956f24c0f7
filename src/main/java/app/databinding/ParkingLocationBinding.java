/*
 * Holds final references to the parking screen's views, including a route map view and an included
 * toolbar binding, plus a public LocationViewModel field that this class never writes. The
 * constructor takes the views in the same order as the fields are declared and reserves 8 local
 * field slots for observables a subclass registers. Binding work is left to the subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import app.toolbar.ToolbarBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.tortavex.acvgooglemapskit.ACVRouteMapView;
import map.location.LocationViewModel;

/** Binding of activity_parking_location; the parking screen reads these views. */
public abstract class ParkingLocationBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView currentLocation;
    public final AppCompatImageView notReadyImage;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView drivingMode;
    public final AppCompatImageView notReadyIcon;
    /**
     * A nested binding for the included toolbar, not a View; its own views are reached through it.
     */
    public final ToolbarBinding toolbarLayout;
    public final AppCompatTextView carModelText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView carStatusText;
    public final AppCompatTextView nickNameText;
    /**
     * Route map view; this class only stores the reference and makes no lifecycle calls on it.
     */
    public final ACVRouteMapView mapView;
    public final MaterialButton directionButton;
    public final ConstraintLayout container;
    public final AppCompatImageView errorIcon;
    public final AppCompatImageView readyIcon;
    public final ConstraintLayout fullScreenLayout;
    public final MaterialButton findCarButton;
    public final AppCompatImageView walkingMode;
    /**
     * Not assigned here, so it stays null until a subclass's setViewModel or other code sets it.
     */
    public LocationViewModel viewModel;

    /**
     * Seven AppCompatImageView, four AppCompatTextView, three ConstraintLayout and two
     * MaterialButton parameters share types, so a caller that shuffles them still compiles but
     * binds the wrong views.
     */
    public ParkingLocationBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, AppCompatImageView currentLocation, AppCompatImageView notReadyImage, ConstraintLayout bottomLayout, AppCompatImageView drivingMode, AppCompatImageView notReadyIcon, ToolbarBinding toolbarLayout, AppCompatTextView carModelText, AppCompatTextView nameText, AppCompatTextView carStatusText, AppCompatTextView nickNameText, ACVRouteMapView mapView, MaterialButton directionButton, ConstraintLayout container, AppCompatImageView errorIcon, AppCompatImageView readyIcon, ConstraintLayout fullScreenLayout, MaterialButton findCarButton, AppCompatImageView walkingMode) {
        // Eight slots means a subclass may register observables under ids 0 to 7.
        super(_bindingComponent, _root, 8);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.currentLocation = currentLocation;
        this.notReadyImage = notReadyImage;
        this.bottomLayout = bottomLayout;
        this.drivingMode = drivingMode;
        this.notReadyIcon = notReadyIcon;
        this.toolbarLayout = toolbarLayout;
        this.carModelText = carModelText;
        this.nameText = nameText;
        this.carStatusText = carStatusText;
        this.nickNameText = nickNameText;
        this.mapView = mapView;
        this.directionButton = directionButton;
        this.container = container;
        this.errorIcon = errorIcon;
        this.readyIcon = readyIcon;
        this.fullScreenLayout = fullScreenLayout;
        this.findCarButton = findCarButton;
        this.walkingMode = walkingMode;
    }

    public abstract void setViewModel(LocationViewModel viewModel);
}
