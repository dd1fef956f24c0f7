/*
 * Concrete binding built on ServiceItemBindingBase for a service item layout. An eleven-entry
 * static table fixes each view id's slot, and the constructor forwards seven views to the base.
 * Only variable id 2, cast to ServiceBookingViewModel2, is accepted. The dirty flag starts at 0,
 * so no rebind is pending until invalidateAll sets it; executeBindings clears it without touching
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;

public final class ServiceItemBinding extends ServiceItemBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Zero at construction, so hasPendingBindings returns false until invalidateAll runs.
     */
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
            // Plain assignment rather than OR, so earlier bits are replaced; any nonzero value
            // makes hasPendingBindings true.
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
        // A wrong id returns false; the right id with an object of another type throws
        // ClassCastException at the cast below.
        if (2 != variableId) {
            return false;
        }
        ServiceBookingViewModel2 viewModel = (ServiceBookingViewModel2) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 11 are fixed here; constructor parameter names differ from these ids, for
        // example editText for the view with id editTextView.
        viewIds.put(R.id.typeOfServiceLayout, 1);
        viewIds.put(R.id.typeOfServiceTextView, 2);
        viewIds.put(R.id.editTextView, 3);
        viewIds.put(R.id.serviceNameLayout, 4);
        viewIds.put(R.id.serviceImageView, 5);
        viewIds.put(R.id.serviceNameTextView, 6);
        viewIds.put(R.id.subCateLayout, 7);
        viewIds.put(R.id.subCateTextView, 8);
        viewIds.put(R.id.subCateValueTextView, 9);
        viewIds.put(R.id.serviceCostTextView, 10);
        viewIds.put(R.id.div, 11);
    }

    public ServiceItemBinding(Object bindingComponent, View root, AppCompatTextView editText, AppCompatTextView serviceCostText, AppCompatImageView serviceImage, ConstraintLayout serviceNameLayout, AppCompatTextView serviceNameText, LinearLayout subCategoryLayout, AppCompatTextView subCategoryText) {
        super(bindingComponent, root, editText, serviceCostText, serviceImage, serviceNameLayout, serviceNameText, subCategoryLayout, subCategoryText);
    }
}
