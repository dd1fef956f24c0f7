/*
 * Binding for a service date card with no binding expressions. It accepts a
 * ServiceBookingViewModel under variable id 2 and keeps only a dirty flag, so that the framework's
 * rebind cycle can complete.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.servicebooking.ServiceBookingViewModel;

import com.brilator.turkey.R;

public final class ServiceDateBinding extends CardBinding {

    public long dirtyFlags ;
    public static final android.util.SparseIntArray viewIndexes;

    static {

        // Maps view ids to slots 1 to 7 of the array the framework fills when it locates views.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.serviceDateLayout , 1 );
        viewIndexes.put(R.id.dateLabelTextView, 2);
        viewIndexes.put(R.id.dateEditTextView, 3);
        viewIndexes.put(R.id.dateValueLayout, 4);
        viewIndexes.put(R.id.dateImageView, 5);
        viewIndexes.put(R.id.dateValueTextView , 6);
        viewIndexes.put(R.id.div , 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate; clearing the flag ends the true state of
            // hasPendingBindings.
            dirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false ;
    }

    // The view model variable is accepted but not bound to any view.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 2 returns false, and a value of the wrong type under id 2 throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            ServiceBookingViewModel ps = (ServiceBookingViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only dirty bit; requestRebind then schedules executeBindings, which
            // clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ServiceDateBinding(View root, AppCompatTextView dateLabelTextView2, AppCompatTextView serviceDateLayout1 , ConstraintLayout dateValueLayout, Object bindingComponent) {
        // Parameters are forwarded to CardBinding in the order they are received.
        super(root, dateLabelTextView2 , serviceDateLayout1, dateValueLayout , bindingComponent );
    }

}
