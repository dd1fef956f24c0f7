/*
 * Binds a row made of a label, an edit text, a value layout, an image and a divider onto the
 * SummaryBaseBinding views passed to the constructor, and accepts a ServiceBookingViewModel that
 * no expression reads. dirtyFlags is the only state: invalidateAll sets it to 2 and requests a
 * rebind, and executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.servicebooking.ServiceBookingViewModel;

public final class PurchaseHorizonBinding extends SummaryBaseBinding {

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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int b) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 returns true; any other id returns false and changes nothing.
        if (2 == variableId) {
            // The layout does not use this variable; only its type is checked.
            ServiceBookingViewModel viewModel = (ServiceBookingViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public PurchaseHorizonBinding(View root, AppCompatTextView editesText, AppCompatTextView labelsText,
                           ConstraintLayout valuesLayout, Object bindingComponent) {
        // Unlike the other bindings here, this constructor takes root first and the binding
        // component last, and hands them on in that same order.
        super(root, editesText, labelsText, valuesLayout, bindingComponent
        );
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.purchaseHorizonLayout, 1);
        viewIdMap.put(R.id.phLabelTextView, 2);
        viewIdMap.put(R.id.phEditTextView, 3);
        viewIdMap.put(R.id.phValueLayout, 4);
        viewIdMap.put(R.id.phImageView, 5);
        viewIdMap.put(R.id.phValueTextView, 6);
        viewIdMap.put(R.id.div, 7);
    }
}
