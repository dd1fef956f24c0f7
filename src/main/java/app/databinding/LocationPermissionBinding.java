/*
 * Binds a layout with no binding expressions onto the AlexaPermissionLayoutBinding parts: the app
 * bar, the included toolbar binding and a parent layout. dirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without touching
 * any view, so a binding counts as pending only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;

public final class LocationPermissionBinding extends AlexaPermissionLayoutBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int b) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true, yet nothing is stored or cast, so a value of any type is
        // accepted and ignored.
        return true;
    }

    public LocationPermissionBinding(Object bindingComponent, View root, AppBarLayout actionBar,
                              ToolbarBinding includeToolbar, ConstraintLayout parentLayout) {
        // The arguments go to the parent unchanged and in the same order; nothing is checked here.
        super(bindingComponent, root, actionBar, includeToolbar, parentLayout
        );
    }

    static {
        viewIdMap = new SparseIntArray();
        // The slots run from 2 to 23, with slot 2 holding the include_toolbar view and 22 and 23
        // the allow and not-now buttons; neither 0 nor 1 appears in this map.
        viewIdMap.put(R.id.include_toolbar, 2);
        viewIdMap.put(R.id.actionBarDiv, 3);
        viewIdMap.put(R.id.act_title, 4);
        viewIdMap.put(R.id.data_layout, 5);
        viewIdMap.put(R.id.layout1, 6);
        viewIdMap.put(R.id.ivVehicle, 7);
        viewIdMap.put(R.id.data_layout1, 8);
        viewIdMap.put(R.id.vehicle_title1, 9);
        viewIdMap.put(R.id.layout2, 10);
        viewIdMap.put(R.id.ivAccount, 11);
        viewIdMap.put(R.id.data_layout2, 12);
        viewIdMap.put(R.id.title2, 13);
        viewIdMap.put(R.id.layout3, 14);
        viewIdMap.put(R.id.ivServiceBooking, 15);
        viewIdMap.put(R.id.data_layout3, 16);
        viewIdMap.put(R.id.title3, 17);
        viewIdMap.put(R.id.layout4, 18);
        viewIdMap.put(R.id.ivLocation, 19);
        viewIdMap.put(R.id.data_layout4, 20);
        viewIdMap.put(R.id.vehicle_title, 21);
        viewIdMap.put(R.id.abtn_allow, 22);
        viewIdMap.put(R.id.abtn_not_now, 23);
    }
}
