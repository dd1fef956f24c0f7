/*
 * Concrete list-screen binding with no variables and no observed fields; the views it holds come
 * from ListScreenBinding. Its dirty flag only marks a pending rebind: invalidateAll sets it and
 * executeBindings clears it without updating any view. A static table maps the layout's view ids
 * to binding-array slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

import app.toolbar.ToolbarBinding;

public final class ExpenseSelectBinding extends ListScreenBinding {
    /**
     * Shared by every instance and filled once by the static block. Slots run from 2 to 7 here,
     * and no lower slot is assigned in this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.include_toolbar, 2);
        viewIds.put(R.id.actionBarDiv, 3);
        viewIds.put(R.id.fastScrollView, 4);
        viewIds.put(R.id.tvSelectedExpense, 5);
        viewIds.put(R.id.tvChooseDesc, 6);
        viewIds.put(R.id.rvExpense, 7);
    }

    /**
     * Views pass straight to the base; this class adds no view references of its own.
     */
    public ExpenseSelectBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, ToolbarBinding toolbarLayoutBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, appBarLayout, toolbarLayoutBinding, recyclerView);
    }
}
