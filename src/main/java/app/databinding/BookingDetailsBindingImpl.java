/*
 * Binding for a booking row with three text views and no model: it has no observed fields and no
 * variables, so executeBindings only clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

public final class BookingDetailsBindingImpl extends ServiceLogListItemAdapterBinding  {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.serviceNameTextView, 1);
        viewIds.put(R.id.bookingIdTextView, 2);
        viewIds.put(R.id.bookingDateTextView, 3);
    }
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id, stores nothing and reports the variable as set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * mapBindings fills 4 slots: slot 0 is the root layout and slots 1 to 3 are the views listed
     * in viewIds.
     */
    public BookingDetailsBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    // Views are mapped once and then handed to the base class
    private BookingDetailsBindingImpl(View root, Object[] bindings) {
        // Passes slots to the base class in reverse order, 3, 2 and 1, then the root layout from
        // slot 0, and null as the last argument.
        super(root, (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first pass.
        invalidateAll();
    }

}
