/*
 * Binds a layout with a title, a hint and normal and driving mode buttons onto the ButtonsBinding
 * views passed to the constructor. No expression reads a variable, so dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.reminders.ServiceBookingReminderViewModel;

public final class ChooseModeBinding extends ButtonsBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no view receives a value, so
            // hasPendingBindings turns false right after.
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
            // Only nonzero matters here: 2 keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int b) {
        // This binding registers no observables, so there is no change to turn into a dirty bit.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is accepted even when null, since null passes the cast; a value of another type
        // throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            // The layout does not use this variable; only its type is checked.
            ServiceBookingReminderViewModel viewModel = (ServiceBookingReminderViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ChooseModeBinding(Object bindingComponent, View root, MaterialButton buttonBordered,
                      ConstraintLayout buttonLayout, MaterialButton filledButton) {
        super(bindingComponent, root, buttonBordered, buttonLayout, filledButton
        );
    }

    static {
        viewIdMap = new SparseIntArray();
        // Each number is the slot that view takes in the bindings array built from this map.
        viewIdMap.put(R.id.chooseTitleTv, 1);
        viewIdMap.put(R.id.chooseHintTv, 2);
        viewIdMap.put(R.id.normalModeButton, 3);
        viewIdMap.put(R.id.drivingModeButton, 4);
    }
}
