/*
 * Maps a seven-view layout rooted at a NestedScrollView and hands its two buttons, slots 4 and 6,
 * to DualButtonBinding. There are no view updates: executeBindings only clears dirtyFlags, and
 * onFieldChange always returns false. dirtyFlags starts at -1, and the constructor's call to
 * invalidateAll sets it to 2. hasPendingBindings therefore reports true until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ambient.AmbientViewModel;
import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

public final class BluetoothScanBinding extends DualButtonBinding {
    /**
     * Maps view ids to binding slots 1 to 6, and slot 0 is the root. The static initializer fills
     * it before any constructor can pass it to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    /**
     * Every cast here runs on construction, so a layout whose view at one of these slots has
     * another class throws ClassCastException.
     */
    private BluetoothScanBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4],
                (MaterialButton) bindings[6]);

        androidx.appcompat.widget.AppCompatImageView ambientBluetoothIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        androidx.appcompat.widget.AppCompatTextView ambientLightText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        androidx.appcompat.widget.AppCompatTextView troubleConnectText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        androidx.appcompat.widget.AppCompatTextView unableToLocateText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];

        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BluetoothScanBinding(View root) {
        // Passes 7 as the slot count to match viewIdMap's highest index of 6, with no included
        // layouts.
        this(root, mapBindings(null, root, 7, null, viewIdMap));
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so every earlier bit is replaced by 2. That keeps
            // hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object refObj, int fieldId) {
        // Nothing is observed here, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variablesObj) {
        boolean validated = true;

        // Only variable id 2 is accepted. A value of another type throws ClassCastException on the
        // cast, and any other id returns false.
        if (2 == index) {
            AmbientViewModel mVal1 = (AmbientViewModel) variablesObj;
        } else {
            validated = false;
        }
        return validated;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtUnableToLocate, 1);
        viewIdMap.put(R.id.iv_ambient_bluetooth, 2);
        viewIdMap.put(R.id.txt_trouble_connect, 3);
        viewIdMap.put(R.id.bt_start_scan, 4);
        viewIdMap.put(R.id.txt_ambient_light_in_car, 5);
        viewIdMap.put(R.id.btn_interested, 6);
    }
}
