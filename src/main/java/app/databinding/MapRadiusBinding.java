/*
 * Binds a map-based radius picker whose layout includes a search bar binding, exposed as
 * actionBar. Each lifecycle call is mirrored onto that child: invalidation, pending checks, the
 * lifecycle owner and bind execution all reach it after this binding's own dirtyFlags are handled
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.brilator.turkey.R;
import com.tortavex.acvgooglemapskit.ACVCircleDrawMapView;

import app.alerts.viewmodel.AlertViewModel;

public final class MapRadiusBinding extends CircleRadiusBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view array holds 17 slots: the root at 0, the included search bar at 1 under parent
        // slot 0, and the id-mapped views at 2 to 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_search_bar"}, new int[] {1}, new int[] {R.layout.layout_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.dismissTextView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.rightDismissTextView, 6);
        sViewsWithIds.put(R.id.actionBarDiv, 7);
        sViewsWithIds.put(R.id.currentLocationCardView, 8);
        sViewsWithIds.put(R.id.currentLocationImageView, 9);
        sViewsWithIds.put(R.id.radiusLayout, 10);
        sViewsWithIds.put(R.id.radiusLabelTextView, 11);
        sViewsWithIds.put(R.id.ratingBarLayout, 12);
        sViewsWithIds.put(R.id.progressValueTextView, 13);
        sViewsWithIds.put(R.id.radiusSeekBar, 14);
        sViewsWithIds.put(R.id.radiusStartLabelTextView, 15);
        sViewsWithIds.put(R.id.radiusEndLabelTextView, 16);
    }

    public MapRadiusBinding(Object bindingComponent, View root, ACVCircleDrawMapView mapView,
            AppCompatTextView progressValueTextView, SeekBar radiusSeekBar, AutoCompleteBindingBase actionBar) {
        super(bindingComponent, root, mapView, progressValueTextView, radiusSeekBar, actionBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding fully stale; the included search bar is invalidated
                // as well so both rebind.
                dirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeActionBar(AutoCompleteBindingBase ActionBar, int fieldId) {
        // Field id 0 signals that the whole child binding changed, recorded as dirty bit 0x1;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included actionBar binding, the only observed field handled here.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((AutoCompleteBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData on the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, which must hold an AlertViewModel or null.
        if (2 == variableId) {
            AlertViewModel viewModel = (AlertViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the search bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public long dirtyFlags;
}
