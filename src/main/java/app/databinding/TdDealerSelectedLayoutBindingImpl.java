/*
 * A selected-dealer layout's binding that keeps only a dirty flag and binds no values. The views
 * arrive already looked up through the constructor. invalidateAll sets the flag to 2 and requests
 * a rebind, hasPendingBindings tests it for nonzero, and executeBindings resets it to 0. All three
 * touch mDirtyFlags only inside a block synchronized on this instance, so calls from different
 * threads see one another's writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.servicebooking.ServiceBookingViewModel;

import com.brilator.turkey.R;

public final class TdDealerSelectedLayoutBindingImpl extends DealerItemBinding {
    public long mDirtyFlags;
    /**
     * Slot numbers 1 to 7 for the dealer label, edit, name, image and divider views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tdDealerLayout, 1);
        VIEWS_WITH_IDS.put(R.id.dealerLabelTextView, 2);
        VIEWS_WITH_IDS.put(R.id.dealerEditTextView, 3);
        VIEWS_WITH_IDS.put(R.id.dealerNameLayout, 4);
        VIEWS_WITH_IDS.put(R.id.dealerImageView, 5);
        VIEWS_WITH_IDS.put(R.id.dealerNameTextView, 6);
        VIEWS_WITH_IDS.put(R.id.div, 7);
    }

    /**
     * Passes the views and binding component straight to DealerItemBinding; the flag is not set
     * here, so it starts at 0.
     */
    public TdDealerSelectedLayoutBindingImpl(@NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout constraintLayout, Object obj) {
        super(view, appCompatTextView, appCompatTextView2, constraintLayout, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; resetting the flag is the whole bind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before the rebind request below, so a frame that binds sees
            // the dirty state.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Any id other than 2 is left for another binding, with false returned.
        if (2 != i) {
            z = false;
        } else {
            // the variable is only type-checked, nothing is bound to it
            ServiceBookingViewModel viewModel = (ServiceBookingViewModel) obj;
            z = true;
        }
        return z;
    }
}
