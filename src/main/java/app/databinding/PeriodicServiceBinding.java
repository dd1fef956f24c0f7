/*
 * Binds a periodic-service layout whose views are located by id rather than passed in. The
 * constructor maps the root's view tree into a 29-slot array, passes the expand button, hidden
 * group and wheel picker to the superclass, and binds the included action bar. No model value
 * reaches the views: executeBindings only clears the dirty mask. The class mainly wires view
 * references and marks the root as bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.service.ServiceBookingViewModel2;
import app.toolbar.ToolbarBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class PeriodicServiceBinding extends AbstractWheelPickerBinding {

    /**
     * Maps each view id to a slot from 1 through 28; slot 0 is the root, so the mapped array needs
     * 29 entries.
     */
    public static final SparseIntArray indexByViewId;
    /**
     * Nonzero means a rebind is pending; guarded by this object's monitor.
     */
    public long dirtyFlags;

    public PeriodicServiceBinding(View rootView) {
        // mapBindings walks rootView and fills a 29-element array using indexByViewId, with a null
        // binding component.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 29, null, PeriodicServiceBinding.indexByViewId));
    }

    private PeriodicServiceBinding(View rootView, Object[] boundViews) {
        // Slot 16 is the expand button, 18 the hidden group and 10 the wheel picker, per
        // indexByViewId.
        super(null, rootView, (AppCompatImageButton) boundViews[16], (Group) boundViews[18], (WheelPicker) boundViews[10]);
        // All bits are set, so the binding counts as pending from the start; invalidateAll below
        // narrows the mask to 2.
        this.dirtyFlags = -1L;
        AppCompatTextView materialCostLabel = (AppCompatTextView) boundViews[21];
        View actionBarDiv = (View) boundViews[2];
        View actionBarDivTotal = (View) boundViews[25];
        AppCompatTextView estimatedCost = (AppCompatTextView) boundViews[15];
        AppCompatTextView estimatedCostLabel = (AppCompatTextView) boundViews[14];
        ConstraintLayout estimatedCostView = (ConstraintLayout) boundViews[11];
        ConstraintLayout hiddenPart = (ConstraintLayout) boundViews[17];
        Object includeActionBar = boundViews[1];
        // Slot 1 holds the included action bar, which is bound only when mapping found it.
        if (includeActionBar != null) {
            ToolbarBinding.bind((View) includeActionBar);
        }

        AppCompatTextView labourCost = (AppCompatTextView) boundViews[20];
        AppCompatTextView labourCostLabel = (AppCompatTextView) boundViews[19];
        ConstraintLayout masterLayout = (ConstraintLayout) boundViews[3];
        AppCompatTextView materialCost = (AppCompatTextView) boundViews[22];
        AppCompatCheckedTextView periodicServiceContent = (AppCompatCheckedTextView) boundViews[7];
        ConstraintLayout periodicServiceLayout = (ConstraintLayout) boundViews[4];
        AppCompatCheckedTextView periodicServiceText = (AppCompatCheckedTextView) boundViews[5];
        ConstraintLayout scrollableKilometerChooser = (ConstraintLayout) boundViews[9];
        AppCompatTextView spareCost = (AppCompatTextView) boundViews[24];
        AppCompatTextView spareCostLabel = (AppCompatTextView) boundViews[23];
        AppCompatTextView totalCost = (AppCompatTextView) boundViews[27];
        AppCompatTextView totalCostLabel = (AppCompatTextView) boundViews[26];
        AppCompatTextView tvChooseService = (AppCompatTextView) boundViews[8];
        AppCompatTextView tvEdit = (AppCompatTextView) boundViews[6];
        MaterialButton tvUpdateDetails = (MaterialButton) boundViews[28];
        Group visible = (Group) boundViews[13];
        ConstraintLayout visiblePart = (ConstraintLayout) boundViews[12];
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        super.setRootTag(rootView);
        // Sets the mask to 2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Binds no values to views; it only resets the mask, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int localFieldId) {
        // No observable fields are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 is accepted and reported as handled; any other id returns false.
        if (2 == variableId) {
            ServiceBookingViewModel2 viewModel = (ServiceBookingViewModel2) value;
            return true;
        }
        return false;
    }

    static {
        // Static initialization runs before any constructor call, so the mapping is complete
        // before mapBindings reads it.
        SparseIntArray values = new SparseIntArray();
        indexByViewId = values;
        values.put(R.id.includeActionBar, 1);
        indexByViewId.put(R.id.actionBarDiv, 2);
        indexByViewId.put(R.id.masterLayout, 3);
        indexByViewId.put(R.id.periodic_service_layout, 4);
        indexByViewId.put(R.id.periodic_service_text, 5);
        indexByViewId.put(R.id.tv_edit, 6);
        indexByViewId.put(R.id.periodic_service_content, 7);
        indexByViewId.put(R.id.tv_choose_km_service, 8);
        indexByViewId.put(R.id.scrollableKilometerChooser, 9);
        indexByViewId.put(R.id.wheelPicker, 10);
        indexByViewId.put(R.id.estimatedCostView, 11);
        indexByViewId.put(R.id.visiblePart, 12);
        indexByViewId.put(com.brilator.turkey.R.id.visible, 13);
        indexByViewId.put(R.id.estimatedCostLabel, 14);
        indexByViewId.put(R.id.estimatedCost, 15);
        indexByViewId.put(R.id.expandButton, 16);
        indexByViewId.put(R.id.hiddenPart, 17);
        indexByViewId.put(R.id.hidden, 18);
        indexByViewId.put(R.id.labourCostLabel, 19);
        indexByViewId.put(R.id.labourCost, 20);
        indexByViewId.put(R.id.MaterialCostLabel, 21);
        indexByViewId.put(R.id.materialCost, 22);
        indexByViewId.put(R.id.spareCostLabel, 23);
        indexByViewId.put(R.id.spareCost, 24);
        indexByViewId.put(R.id.actionBarDivTotal, 25);
        indexByViewId.put(R.id.totalCostLabel, 26);
        indexByViewId.put(R.id.totalCost, 27);
        indexByViewId.put(R.id.tv_update_details, 28);
    }
}
