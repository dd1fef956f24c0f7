/*
 * Binding for a list item with an icon image and a type text. Its bind cycle writes nothing to the
 * views and tracks only one dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ExpenseTypeItemBindingImpl extends HeaderBinding {
    /**
     * Maps the icType view id to bindings slot 1 and the type view id to slot 2.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags4;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.brilator.turkey.R.id.icType, 1);
        viewIdMap.put(com.brilator.turkey.R.id.type, 2);
    }

    public ExpenseTypeItemBindingImpl(View _root, androidx.appcompat.widget.AppCompatImageView icType,
            androidx.appcompat.widget.AppCompatTextView type,
            androidx.constraintlayout.widget.ConstraintLayout viewGroup, Object _bindingComponent) {
        super(_root, icType, type, viewGroup, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags4 = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags4 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int index, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags4 = 0;
        }
    }
}
