/*
 * Keeps a summary layout in step with a TaltazoViewModel. One Boolean controls a group's
 * visibility, another chooses one of two string resources as a label, and three strings fill text
 * views. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, then re-reads and re-registers each field
 * whose own bit, the view-model bit or the full bit is set. Finally it writes the affected views,
 * which come in through the public constructor and are held by ExpenseSummaryBindingBase.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.taltazo.viewmodel.TaltazoViewModel;
import com.brilator.turkey.R;

/**
 * Binds the Taltazo layout to a TaltazoViewModel. Bits 0 to 4 of mDirtyFlags mark the five observed
 * fields, bit 5 (0x20) a new view model and bit 6 (64) a full invalidation. 127 covers all seven
 * bits.
 */
public final class TaltazoFragmentBinding extends ExpenseSummaryBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at zero, so hasPendingBindings reports false until invalidateAll, setViewModel or
     * onFieldChange sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaltazoLinked, 6);
        sViewsWithIds.put(R.id.tvVehicleProvider, 7);
        sViewsWithIds.put(R.id.tvTaltazoBalance, 8);
        sViewsWithIds.put(R.id.groupTaltazoNo, 9);
        sViewsWithIds.put(R.id.tvTaltazoNumber, 10);
        sViewsWithIds.put(R.id.taltazoNumber, 11);
        sViewsWithIds.put(R.id.btn_recharge, 12);
        sViewsWithIds.put(R.id.btnChangeProvider, 13);
    }

    /**
     * Passes the five views to ExpenseSummaryBindingBase in the order given and does nothing else;
     * no pass is scheduled here.
     */
    public TaltazoFragmentBinding(final Object bindingComponent, final View root,
                                 final AppCompatTextView txtChargerPrimaryGauge,
                                 final Group txtPrimaryGaugeUnit, final AppCompatTextView mboundView2,
                                 final AppCompatTextView txtPrimaryLegend,
                                 final AppCompatTextView txtChargerSecondaryGauge) {
        super(bindingComponent, root,
                txtChargerPrimaryGauge, txtPrimaryGaugeUnit, mboundView2, txtPrimaryLegend,
                txtChargerSecondaryGauge
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 64, which every mask in executeBindings includes, so
            // the next pass refreshes all five fields and views.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object, final int fieldId) {
        // Case n matches the local id given to updateLiveDataRegistration in executeBindings, from
        // 0 for getLoading to 4 for getBalanceText, and sets bit 1 << n. For example, a change to
        // getBalanceText sets 0x10. Only fieldId 0 marks a bit; any other fieldId, and any local
        // id above 4, returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 2 is the view-model variable id, matching notifyPropertyChanged(2). Any other id returns
        // false and leaves the flags alone, and a value of another type throws ClassCastException.
        if (2 == variableId) {
            this.setViewModel((TaltazoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final TaltazoViewModel viewModel) {
        // The field is set before the 0x20 bit, so the rebind reads the new model. 0x20 is in
        // every mask, so all five fields are re-registered against the new model, or against null
        // when viewModel is null.
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock lets a change that arrives mid-pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelShowPrimaryGaugeUnitViewVISIBLEViewGONE = 0;
        String viewModelPrimaryGaugeGet = null;
        String viewModelSecondaryGaugeGet = null;
        String viewModelPrimaryLegendGet = null;
        String viewModelIsVehicleNumberLabel = null;

        final TaltazoViewModel viewModel = super.viewModel;
        LiveData<String> viewModelPrimaryGauge = null;
        LiveData<String> viewModelSecondaryGauge = null;
        LiveData<Boolean> viewModelIsVehicleNumber = null;
        LiveData<String> viewModelPrimaryLegend = null;
        LiveData<Boolean> viewModelShowPrimaryGaugeUnit = null;
        // 127 covers bits 0 to 6, so any pending bit enters the compute block.
        if ((dirtyFlags & 127L) != 0L) {
            // 97 is 64 + 32 + 1: full invalidation, a new model or field 0. Masks 98, 100, 104 and
            // 112 follow the same form, with bits 1 to 4 in place of bit 0.
            if ((dirtyFlags & 97L) != 0L) {
                if (viewModel != null) {
                    viewModelShowPrimaryGaugeUnit = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelShowPrimaryGaugeUnit);
                // safeUnbox gives false for a null Boolean, so a missing model or an unset value
                // hides summaryGroup with View.GONE.
                final boolean viewModelShowPrimaryGaugeUnitGet = ViewDataBinding.safeUnbox(
                        viewModelShowPrimaryGaugeUnit != null ? viewModelShowPrimaryGaugeUnit.getValue() : null);
                if ((dirtyFlags & 97L) != 0) {
                    dirtyFlags |= viewModelShowPrimaryGaugeUnitGet ? 256 : 128;
                }
                viewModelShowPrimaryGaugeUnitViewVISIBLEViewGONE =
                        viewModelShowPrimaryGaugeUnitGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    viewModelPrimaryLegend = viewModel.getProvider();
                }
                // With a null model the registration for local id 1 is updated to null and
                // dateTextView gets null text.
                updateLiveDataRegistration(1, viewModelPrimaryLegend);
                if (viewModelPrimaryLegend != null) {
                    viewModelPrimaryLegendGet = viewModelPrimaryLegend.getValue();
                }
            }
            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    viewModelIsVehicleNumber = viewModel.isVehicleNumberType();
                }
                updateLiveDataRegistration(2, viewModelIsVehicleNumber);
                final boolean viewModelIsVehicleNumberGet = ViewDataBinding.safeUnbox(
                        viewModelIsVehicleNumber != null ? viewModelIsVehicleNumber.getValue() : null);
                if ((dirtyFlags & 100L) != 0) {
                    dirtyFlags |= viewModelIsVehicleNumberGet ? 1024 : 512;
                }

                // The label is looked up through amountTextView's resources. True picks
                // R.string.vehicle_number, and false, including a null value, picks
                // R.string.vin_or_chassis.
                viewModelIsVehicleNumberLabel = super.amountTextView.getResources()
                        .getString(viewModelIsVehicleNumberGet ? R.string.vehicle_number : R.string.vin_or_chassis);
            }
            if ((dirtyFlags & 104L) != 0L) {
                if (viewModel != null) {
                    viewModelPrimaryGauge = viewModel.getVehicleNumber();
                }
                updateLiveDataRegistration(3, viewModelPrimaryGauge);
                if (viewModelPrimaryGauge != null) {
                    viewModelPrimaryGaugeGet = viewModelPrimaryGauge.getValue();
                }
            }
            if ((dirtyFlags & 112L) != 0L) {
                if (viewModel != null) {
                    viewModelSecondaryGauge = viewModel.getBalanceText();
                }
                updateLiveDataRegistration(4, viewModelSecondaryGauge);
                if (viewModelSecondaryGauge != null) {
                    viewModelSecondaryGaugeGet = viewModelSecondaryGauge.getValue();
                }
            }
        }
        // Views are written only after every value is computed, each gated by its field's mask.
        // For example, flags of 0x8 alone update only titleTextView from getVehicleNumber, and a
        // null model sets it to null text.
        if ((dirtyFlags & 104L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView,
                                           viewModelPrimaryGaugeGet
                                          );
        }
        if ((dirtyFlags & 97L) != 0) {
            this.summaryGroup.setVisibility(viewModelShowPrimaryGaugeUnitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.amountTextView, viewModelIsVehicleNumberLabel);
        }
        if ((dirtyFlags & 98L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, viewModelPrimaryLegendGet);
        }
        // Field 4, getBalanceText, fills totalTextView whenever its bit, the view-model bit or the
        // full bit is set.
        if ((dirtyFlags & 112L) != 0) {
            TextViewBindingAdapter.setText(this.totalTextView,
                                           viewModelSecondaryGaugeGet
                                          );
        }
    }

}
