/*
 * Binds a layout whose single mapped view is recyclerView to the one ConstraintLayout part of
 * RootBinding, with no variables and no observables. invalidateAll marks it pending with 1 and
 * requests a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class RecyclerViewBinding extends RootBinding {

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
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    public RecyclerViewBinding(Object bindingComponent, View root, ConstraintLayout recyclerLayout) {
        super(bindingComponent, root, recyclerLayout
        );
    }

    static {
        viewIdMap = new SparseIntArray();
        // recyclerView takes slot 1 of the bindings array.
        viewIdMap.put(R.id.recyclerView, 1);
    }
}
