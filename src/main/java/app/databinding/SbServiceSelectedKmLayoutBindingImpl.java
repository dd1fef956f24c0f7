/*
 * Shows two view-model strings in two text views: confirmLive goes to i2ValueTextView and
 * pickupLive to i1ValueTextView. setViewModel stores the model in mViewModel, sets bit 0x4 and
 * requests a rebind. executeBindings registers confirmLive in local slot 0 and pickupLive in slot
 * 1, reads each through d() and sets the text. Later changes reach onFieldChange, which sets 0x1
 * or 0x2 so that only the matching view is rewritten; invalidateAll uses bit 0x8 to rewrite both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilator.turkey.R;

import app.service.ServiceBookingViewModel2;

public final class SbServiceSelectedKmLayoutBindingImpl extends ItemBinding {

    /**
     * Maps eleven layout view ids to binding indexes 3 to 13.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Bits are 0x1 for a confirmLive change, 0x2 for a pickupLive change, 0x4 for a new view model
     * and 0x8 for a full invalidate; they are read and written only under synchronized(this).
     */
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.div, 3);
        idIndexMap.put(R.id.kmLayout, 4);
        idIndexMap.put(R.id.kmTextView, 5);
        idIndexMap.put(R.id.editTextView, 6);
        idIndexMap.put(R.id.howManyLayout, 7);
        idIndexMap.put(R.id.kmImageView, 8);
        idIndexMap.put(R.id.howManyTextView, 9);
        idIndexMap.put(R.id.kmServiceLayout, 10);
        idIndexMap.put(R.id.kmServiceTextView, 11);
        idIndexMap.put(R.id.estimateCostLayout, 12);
        idIndexMap.put(R.id.estimateCostTextView, 13);
    }

    public SbServiceSelectedKmLayoutBindingImpl(View _bindingComponent, AppCompatTextView nameView,
            AppCompatTextView valueView, AppCompatTextView titleText, ConstraintLayout install, Object nameViewInput) {
        super(_bindingComponent, nameView, valueView, titleText, install, nameViewInput);
    }

    @Override
    public final void setViewModel(@Nullable ServiceBookingViewModel2 vm) {
        this.mViewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 2 is the id of the viewModel variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then clearing under the lock means a flag set during this pass survives for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceBookingViewModel2 viewModel = this.mViewModel;
        String viewModelConfirmLiveValue = null;
        androidx.lifecycle.B viewModelPickupLive = null;
        androidx.lifecycle.B viewModelConfirmLive = null;
        String viewModelPickupLiveValue = null;

        // 0xf covers all four input bits; with none set, nothing is read and no text changes.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so confirmLive is skipped when only pickupLive changed.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmLive
                            viewModelConfirmLive = viewModel.confirmLive;
                        }
                        // Registers the current model's confirmLive in slot 0, the slot that
                        // onFieldChange case 0 handles; with no model, null is registered.
                        updateLiveDataRegistration(0, viewModelConfirmLive);

                        if (viewModelConfirmLive != null) {
                            // read the current value of viewModel.confirmLive
                            viewModelConfirmLiveValue = (String) viewModelConfirmLive.d();
                        }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the pickupLive counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pickupLive
                            viewModelPickupLive = viewModel.pickupLive;
                        }
                        updateLiveDataRegistration(1, viewModelPickupLive);

                        if (viewModelPickupLive != null) {
                            // read the current value of viewModel.pickupLive
                            viewModelPickupLiveValue = (String) viewModelPickupLive.d();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model, the value stays null and the text view is passed null. For example,
            // after setViewModel(null) the flags are 0x4, both masks match, and both views are
            // passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i2ValueTextView, viewModelConfirmLiveValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i1ValueTextView, viewModelPickupLiveValue);
        }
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
                // 0x8 matches both 0xd and 0xe, so the next pass reads and rewrites both texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.E_2 viewModelConfirmLive = (androidx.lifecycle.E_2) object;
                // 0 is BR._all
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.E_2 viewModelPickupLive = (androidx.lifecycle.E_2) object;
                // Only fieldId 0 marks the slot dirty; other ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type, while null
            // is accepted and clears the model.
            setViewModel((ServiceBookingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
