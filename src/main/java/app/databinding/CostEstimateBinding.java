/*
 * Binds four text values from a ServiceBookingViewModel2 into dialog text views, tracking what
 * needs refreshing in the dirtyFlags bit set. Bits 0x1 to 0x8 stand for the observed objects in
 * slots 0 to 3, 0x10 for a new view model and 0x20 for a full invalidate. setViewModel and
 * onFieldChange set bits and request a rebind; executeBindings takes and clears the bits under the
 * lock, re-registers and reads only the slots whose mask matches, then writes those values to
 * their views. The viewModel field and the text views are inherited.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brilator.turkey.R;

import androidx.lifecycle.B;
import androidx.lifecycle.E_2;

import app.service.ServiceBookingViewModel2;

public final class CostEstimateBinding extends WheelPickerDialogBinding {
    /**
     * Maps layout view ids to mapped-view indices 6 to 19; executeBindings writes none of these
     * views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_choose_km_service, 6);
        VIEW_IDS.put(R.id.scrollableKilometerChooser, 7);
        VIEW_IDS.put(R.id.wheelPicker, 8);
        VIEW_IDS.put(R.id.estimatedCostView, 9);
        VIEW_IDS.put(R.id.visiblePart, 10);
        VIEW_IDS.put(com.brilator.turkey.R.id.visible, 11);
        VIEW_IDS.put(R.id.estimatedCostLabel, 12);
        VIEW_IDS.put(R.id.expandButton, 13);
        VIEW_IDS.put(R.id.costContentLayout, 14);
        VIEW_IDS.put(R.id.labourCostLabel, 15);
        VIEW_IDS.put(R.id.MaterialCostLabel, 16);
        VIEW_IDS.put(R.id.spareCostLabel, 17);
        VIEW_IDS.put(R.id.actionBarDivTotal, 18);
        VIEW_IDS.put(R.id.totalCostLabel, 19);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 belong to slots 0 to 3, 0x10 to a new view model, 0x20 to
     * invalidateAll.
     */
    public long dirtyFlags;

    public CostEstimateBinding(final Object obj, final View view, final ConstraintLayout constraintLayout, final AppCompatTextView appCompatTextView, final ConstraintLayout constraintLayout2, final AppCompatImageButton appCompatImageButton, final ConstraintLayout constraintLayout3, final AppCompatTextView appCompatTextView2, final AppCompatTextView appCompatTextView3, final AppCompatTextView appCompatTextView4, final AppCompatTextView appCompatTextView5, final WheelPicker wheelPicker) {
        super(obj, view, constraintLayout, appCompatTextView, constraintLayout2, appCompatImageButton, constraintLayout3, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, wheelPicker);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ServiceBookingViewModel2 viewModel = this.viewModel;
        String _GONE = null;
        String cancel = null;
        String dropoff = null;
        String confirm = null;
        // 0x3F covers every bit, so the reading phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3F) != 0x0) {
            // 0x31 is 0x20 (full invalidate) plus 0x10 (new model) plus 0x1 (slot 0 changed); the
            // masks below swap in 0x2, 0x4 or 0x8 the same way.
            if ((dirtyFlags & 0x31) != 0x0) {
                B cancelLive;
                if (viewModel != null) {
                    cancelLive = viewModel.cancelLive;
                } else {
                    cancelLive = null;
                }
                // Registering the current object, or null when there is no model, points slot 0 at
                // the model now bound, so its later changes reach onFieldChange with id 0.
                this.updateLiveDataRegistration(0, cancelLive);
                if (cancelLive != null) {
                    // The result of d() is cast to String; a missing model or object leaves cancel
                    // null, and that null is still written to btCancel below.
                    cancel = (String) cancelLive.d();
                }
            }
            if ((dirtyFlags & 0x32) != 0x0) {
                B dropoffLive;
                if (viewModel != null) {
                    dropoffLive = viewModel.rescheduleLive;
                } else {
                    dropoffLive = null;
                }
                this.updateLiveDataRegistration(1, dropoffLive);
                if (dropoffLive != null) {
                    dropoff = (String) dropoffLive.d();
                }
            }
            if ((dirtyFlags & 0x34) != 0x0) {
                B confirmLive;
                if (viewModel != null) {
                    confirmLive = viewModel.dropoffLive;
                } else {
                    confirmLive = null;
                }
                this.updateLiveDataRegistration(2, confirmLive);
                if (confirmLive != null) {
                    confirm = (String) confirmLive.d();
                }
            }
            if ((dirtyFlags & 0x38) != 0x0) {
                B titleLive;
                if (viewModel != null) {
                    titleLive = viewModel.confirmLive;
                } else {
                    titleLive = null;
                }
                this.updateLiveDataRegistration(3, titleLive);
                if (titleLive != null) {
                    _GONE = (String) titleLive.d();
                }
            }
        }
        // The slot-3 value is written to both topText and btOk. If the model or LiveData
        // is missing, null is passed on.
        if ((dirtyFlags & 0x38) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText, _GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btOk, _GONE);
        }
        // Writes follow all reads, each under the same mask as its read; for example a slot 2
        // change alone (0x4) passes only the 0x34 test and updates only labelText.
        if ((dirtyFlags & 0x34) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, confirm);
        }
        // The value read from rescheduleLive in slot 1 goes to valueText.
        if ((dirtyFlags & 0x32) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, dropoff);
        }
        // The value read from cancelLive in slot 0 goes to btCancel.
        if ((dirtyFlags & 0x31) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCancel, cancel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, part of all four masks, so the next pass rereads and rewrites every
            // slot.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Slot n sets bit 1<<n only when fieldId is 0; any other fieldId or slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final E_2 liveData = (E_2)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Only variable id 2 is handled, by setViewModel; any other id returns false.
        if (2 == variableId) {
            this.setViewModel((ServiceBookingViewModel2)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ServiceBookingViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four slot masks, so the next pass re-registers each field against the
            // new model.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
}
