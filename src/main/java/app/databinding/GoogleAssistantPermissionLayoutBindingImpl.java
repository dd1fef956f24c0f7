/*
 * Binding for a screen built on AppBarContentBinding whose bind cycle only toggles one dirty flag
 * and sets no view values. The constructor hands every view to the superclass unchanged.
 * invalidateAll marks the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;

public final class GoogleAssistantPermissionLayoutBindingImpl extends AppBarContentBinding
{
    /**
     * Maps layout view ids to bindings slots 2 through 23 in order, from include_toolbar to
     * abtn_google_not_now; slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public GoogleAssistantPermissionLayoutBindingImpl( Object component, View root, AppBarLayout appBarLayout, ToolbarBinding toolbarBinding, ConstraintLayout constraintLayout) {
        super(component, root, appBarLayout, toolbarBinding, constraintLayout);
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id by returning true, while storing none.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returning inside the synchronized block reads the flag under the same lock that
            // invalidateAll and executeBindings use to write it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include_toolbar, 2);
        viewsWithIds.put(R.id.actionBarDiv, 3);
        viewsWithIds.put(R.id.act_title, 4);
        viewsWithIds.put(R.id.data_layout, 5);
        viewsWithIds.put(R.id.layout1, 6);
        viewsWithIds.put(R.id.ivVehicle, 7);
        viewsWithIds.put(R.id.data_layout1, 8);
        viewsWithIds.put(R.id.vehicle_title1, 9);
        viewsWithIds.put(R.id.layout2, 10);
        viewsWithIds.put(R.id.ivAccount, 11);
        viewsWithIds.put(R.id.data_layout2, 12);
        viewsWithIds.put(R.id.title2, 13);
        viewsWithIds.put(R.id.layout3, 14);
        viewsWithIds.put(R.id.ivServiceBooking, 15);
        viewsWithIds.put(R.id.data_layout3, 16);
        viewsWithIds.put(R.id.title3, 17);
        viewsWithIds.put(R.id.layout4, 18);
        viewsWithIds.put(R.id.ivLocation, 19);
        viewsWithIds.put(R.id.data_layout4, 20);
        viewsWithIds.put(R.id.vehicle_title, 21);
        viewsWithIds.put(R.id.abtn_google_allow, 22);
        viewsWithIds.put(R.id.abtn_google_not_now, 23);
    }
}
