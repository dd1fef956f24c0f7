/*
 * Concrete binding for the vehicle card: it receives its views from the caller and binds no
 * values. Its binding passes only clear the dirty mask, it accepts any variable, and it reports no
 * field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class VehicleItemBindingImpl extends VehicleItemBinding {

    public static final SparseIntArray indexByViewId;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    public VehicleItemBindingImpl(Object bindingComponent, View rootView, MaterialButton exploreButton,
                                   AppCompatImageView badgeImageView, AppCompatImageView favoriteImageView,
                                   AppCompatTextView tvVehicleName, AppCompatTextView tvVehicleDescription) {
        super(bindingComponent, rootView, exploreButton, badgeImageView, favoriteImageView, tvVehicleName,
                tvVehicleDescription);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object liveData, int bindingFlags) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int binding, Object value) {
        // Returns true for every variable id, so any set call is reported as handled.
        return true;
    }

    static {
        // Slots 1 to 5, keyed by the ids of the badge, name, description, explore button and
        // favourite icon.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.iv_badge, 1);
        indexByViewId.put(R.id.tv_vehicle_name, 2);
        indexByViewId.put(R.id.tv_vehicle_description, 3);
        indexByViewId.put(R.id.explore, 4);
        indexByViewId.put(R.id.ivFav, 5);
    }
}
