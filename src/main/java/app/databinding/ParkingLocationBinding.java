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

public abstract class ParkingLocationBinding extends ViewDataBinding {
    public final AppBarLayout coordinatorLayout;
    public final CoordinatorLayout notReadyImage;
    public final AppCompatImageView notReadyIcon;
    public final AppCompatImageView errorIcon;
    public final ConstraintLayout readyIcon;
    public final AppCompatImageView fullScreenLayout;
    public final AppCompatImageView findCarButton;
    public final ToolbarBinding appBarLayout;
    public final AppCompatTextView carModelText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView carStatusText;
    public final AppCompatTextView nickNameText;
    public final ACVRouteMapView mapView;
    public final MaterialButton directionButton;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView toolbarLayout;
    public final AppCompatImageView container;
    public final ConstraintLayout constraintLayout;
    public final MaterialButton materialButton;
    public final AppCompatImageView walkingMode;
    public LocationViewModel viewModel;

    public ParkingLocationBinding(Object _bindingComponent, View _root, AppBarLayout coordinatorLayout, CoordinatorLayout notReadyImage, AppCompatImageView notReadyIcon, AppCompatImageView errorIcon, ConstraintLayout readyIcon, AppCompatImageView fullScreenLayout, AppCompatImageView findCarButton, ToolbarBinding appBarLayout, AppCompatTextView carModelText, AppCompatTextView nameText, AppCompatTextView carStatusText, AppCompatTextView nickNameText, ACVRouteMapView mapView, MaterialButton directionButton, ConstraintLayout bottomLayout, AppCompatImageView toolbarLayout, AppCompatImageView container, ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatImageView walkingMode) {
        super(_bindingComponent, _root, 8);
        this.coordinatorLayout = coordinatorLayout;
        this.notReadyImage = notReadyImage;
        this.notReadyIcon = notReadyIcon;
        this.errorIcon = errorIcon;
        this.readyIcon = readyIcon;
        this.fullScreenLayout = fullScreenLayout;
        this.findCarButton = findCarButton;
        this.appBarLayout = appBarLayout;
        this.carModelText = carModelText;
        this.nameText = nameText;
        this.carStatusText = carStatusText;
        this.nickNameText = nickNameText;
        this.mapView = mapView;
        this.directionButton = directionButton;
        this.bottomLayout = bottomLayout;
        this.toolbarLayout = toolbarLayout;
        this.container = container;
        this.constraintLayout = constraintLayout;
        this.materialButton = materialButton;
        this.walkingMode = walkingMode;
    }

    public abstract void setViewModel(LocationViewModel viewModel);
}
