/*
 * Concrete binding for a booking review screen. It maps the layout's views into an eight-slot
 * array, hands the continue button, the toolbar include and two layouts to
 * TestDriveBookingBinding, and schedules a first binding pass. Its dirty flag starts with every
 * bit set, so a rebind is pending even before invalidateAll runs; executeBindings clears it
 * without updating views. Only variable id 2 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;

import app.servicebooking.ServiceBookingViewModel;
import app.toolbar.ToolbarBinding;

public final class ReviewBookingBinding extends TestDriveBookingBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1L sets all 64 bits, so hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 returns false, telling the caller this binding has no such variable.
        if (2 != variableId) {
            return false;
        }
        ServiceBookingViewModel viewModel = (ServiceBookingViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.includeActionBar, 1);
        viewIds.put(R.id.actionBarDiv, 2);
        viewIds.put(R.id.parentScrollView, 3);
        viewIds.put(R.id.parentBookingLayout, 4);
        viewIds.put(R.id.reviewLayout, 5);
        viewIds.put(R.id.continueButton, 6);
        viewIds.put(R.id.cancelButton, 7);
    }

    public ReviewBookingBinding(View root) {
        // 8 is the array size. With the table below, slot 0 is the root, slot 1 the action bar
        // include and slot 6 the continue button.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIds));
    }

    private ReviewBookingBinding(View root, Object[] bindings) {
        // The toolbar binding is created only when the include was found; otherwise the base
        // receives null.
        super(null, root, (MaterialButton) bindings[6], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (LinearLayout) bindings[4], (ConstraintLayout) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Runs last, after every view is stored, so the queued rebind sees a complete binding.
        invalidateAll();
    }
}
