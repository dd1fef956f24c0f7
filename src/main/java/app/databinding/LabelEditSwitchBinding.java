/*
 * Binding for a label, edit and switch row that has no binding expressions. It only keeps a dirty
 * flag so that the data binding framework's rebind cycle can start and finish.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

public final class LabelEditSwitchBinding extends ToggleBinding {
    public static final android.util.SparseIntArray viewIndexes;
    public long mDirtyFlags ;
    static {
        // Maps layout view ids to slots 1 to 4 of the array the framework fills when it locates
        // views.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(com.tortavex.uicomponents.R.id.parentLayout, 1 );
        viewIndexes.put(com.brilator.turkey.R.id.labelTextView , 2 );
        viewIndexes.put(com.brilator.turkey.R.id.editTextView, 3 );
        viewIndexes.put(com.brilator.turkey.R.id.switchView, 4 );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag that
            // invalidateAll set.
            mDirtyFlags = 0 ;
        }
    }

    public LabelEditSwitchBinding(Object bindingComponent, View root,
                                   AppCompatTextView labelTextView, AppCompatTextView editTextView, Switch switchView) {
        super(bindingComponent, root, labelTextView, editTextView, switchView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit, and it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing the value.
        return true;
    }

}
