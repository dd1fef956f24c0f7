/*
 * Binds a dealer card layout that has no variables and observes no data, so it only hands its
 * views to ContentBinding and keeps the dirty-flag bookkeeping the framework expects. A binding
 * pass clears mDirtyFlags and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortavex.uicomponents.R;

public final class DealerContentBinding extends ContentBinding {

    /**
     * Each id maps to a slot in the array from mapBindings, with slot 0 being the root
     * FrameLayout; the parentLayout id comes from a different R class than the rest.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.parentLayout, 1);
        VIEW_IDS.put(com.brilator.turkey.R.id.dealerContentLayout, 2);
        VIEW_IDS.put(com.brilator.turkey.R.id.preferredImageView, 3);
        VIEW_IDS.put(com.brilator.turkey.R.id.dealerNameTextView, 4);
        VIEW_IDS.put(com.brilator.turkey.R.id.dealerAddressTextView, 5);
        VIEW_IDS.put(com.brilator.turkey.R.id.addressDivView, 6);
        VIEW_IDS.put(com.brilator.turkey.R.id.callDealerparentLayout, 7);
        VIEW_IDS.put(com.brilator.turkey.R.id.callDealerLayout, 8);
        VIEW_IDS.put(com.brilator.turkey.R.id.callImageView, 9);
        VIEW_IDS.put(com.brilator.turkey.R.id.callDealerTextView, 10);
        VIEW_IDS.put(com.brilator.turkey.R.id.selectBtnView, 11);
        VIEW_IDS.put(com.brilator.turkey.R.id.directionBtnView, 12);
    }

    public long mDirtyFlags;

    public DealerContentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, VIEW_IDS));
    }

    private DealerContentBinding(View view, Object[] objArr) {
        // Slot order differs from the parameter order, so each cast has to match the view type
        // mapped to that slot.
        super(null, view, (LinearLayout) objArr[8], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (MaterialButton) objArr[12], (ConstraintLayout) objArr[1], (AppCompatImageView) objArr[3], (MaterialButton) objArr[11]);
        // Replaced by 1 in invalidateAll below, which leaves one pending pass after construction.
        this.mDirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as a pending pass.
            if(this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
