/*
 * Declares the view fields of a vehicle card item: an explore button, badge and favourite images,
 * and name and description text. It also provides a static inflate that builds the card layout
 * through DataBindingUtil and returns the binding created for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class VehicleItemBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned in the static block rather than inline.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton exploreButton;
    public final AppCompatImageView badgeImageView;
    public final AppCompatImageView favoriteImageView;
    public final AppCompatTextView vehicleNameView;
    public final AppCompatTextView vehicleDescriptionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public VehicleItemBinding(Object bindingComponent, View rootView, MaterialButton exploreButton,
                                  AppCompatImageView badgeImageView, AppCompatImageView favoriteImageView, AppCompatTextView tvVehicleName,
                                  AppCompatTextView tvVehicleDescription) {
        // No local fields, so the card observes no live values.
        super(bindingComponent, rootView, 0);
        this.exploreButton = exploreButton;
        this.badgeImageView = badgeImageView;
        this.favoriteImageView = favoriteImageView;
        this.vehicleNameView = tvVehicleName;
        this.vehicleDescriptionView = tvVehicleDescription;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the binding type is
     * inferred from this method's declared return type.
     */
    public static VehicleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brilator.turkey.R.layout.dashboard_vehicle_card_item, root, attachToRoot);
    }
}
