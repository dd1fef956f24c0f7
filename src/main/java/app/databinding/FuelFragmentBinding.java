/*
 * Keeps the fuel layout's views in step with a FuelExpenseDetailViewModel. The constructor finds
 * the views once and hands eleven of them to GaugeBindingBase, keeping three more in its own
 * fields. setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock. For each of
 * the nine view model fields whose own bit, the view-model bit or the full bit is set, it reads
 * the field and re-registers it under the same local id that onFieldChange switches on. Last, it
 * writes text or visibility to the views tied to those bits.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.recyclerview.widget.RecyclerView;

import app.ixmelin.viewmodel.FuelExpenseDetailViewModel;
import com.elsanix.brilator.ixmelin.widget.CircleSeekBar;
import com.brilator.turkey.R;

/**
 * Binds the fuel layout to an FuelExpenseDetailViewModel. Bits 0 to 8 of mDirtyFlags mark the nine
 * observed fields by local field id. Bit 9 (0x200) marks a new view model and bit 10 (1024) a full
 * invalidation.
 */
public final class FuelFragmentBinding extends GaugeBindingBase {

    /**
     * Maps layout view ids to slots 12 to 28 of the array built by mapBindings; slots 0 to 11 are
     * views located by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a pass is reported as pending even before the constructor's
     * invalidateAll narrows the flags to the full-invalidation bit 1024.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views bound only in this class and not held by the base class; their visibility follows the
     * page-index and odometer-end fields.
     */
    public final Group mboundView1;
    public final ConstraintLayout mboundView11;
    public final Group mboundView7;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fuelExpenseLayout, 12);
        sViewsWithIds.put(R.id.guideStart, 13);
        sViewsWithIds.put(R.id.guideEnd, 14);
        sViewsWithIds.put(R.id.icFuelLog, 15);
        sViewsWithIds.put(R.id.tvFuelLog, 16);
        sViewsWithIds.put(R.id.sbFuel, 17);
        sViewsWithIds.put(com.dalteno.R.id.view, 18);
        sViewsWithIds.put(R.id.imgFuelStation, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.tvOpenNow, 21);
        sViewsWithIds.put(R.id.tvNearbyFuel, 22);
        sViewsWithIds.put(R.id.tvReports, 23);
        sViewsWithIds.put(R.id.arrowImageView, 24);
        sViewsWithIds.put(R.id.tvFuel, 25);
        sViewsWithIds.put(R.id.rvFuel, 26);
        sViewsWithIds.put(R.id.fuelImgNoLogs, 27);
        sViewsWithIds.put(R.id.tv_no_logs, 28);
    }

    public FuelFragmentBinding(final View root) {
        // 29 is the length of the array mapBindings fills, one more than the highest slot, 28, in
        // sViewsWithIds; a slot beyond it would need a larger length.
        this(root, ViewDataBinding.mapBindings(null, root, 29, null, FuelFragmentBinding.sViewsWithIds));
    }

    // bindings holds the views found once by mapBindings, indexed as in sViewsWithIds
    private FuelFragmentBinding(final View root, final Object[] bindings) {
        // Each cast must match the view type at that slot; a mismatch throws ClassCastException
        // while the binding is built.
        super(null, root,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (Group) bindings[10],
                (RecyclerView) bindings[26],
                (CircleSeekBar) bindings[17],
                (CircleSeekBar) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[16]
        );

        // The tags on these bound views were needed only by mapBindings to find them, so they are
        // cleared once here.
        super.titleTextView.setTag(null);
        super.valueTextView.setTag(null);
        super.unitTextView.setTag(null);
        super.labelTextView.setTag(null);
        super.footerTextView.setTag(null);
        super.detailGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        super.secondaryGauge.setTag(null);
        super.captionTextView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first pass that fills every bound view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, means executeBindings has work left.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with 1024 rather than ORing them in. Every mask in
            // executeBindings includes 1024, so the next pass recomputes all nine fields and
            // views.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object, final int fieldId) {
        // localFieldId is the id each field was registered under in executeBindings: 0 for
        // getErrorMessage6 up to 8 for getCostMin. Case n sets bit 1 << n, so case 5 sets 0x20.
        // Only fieldId 0 marks a bit; any other fieldId, or a localFieldId above 8, returns false
        // and leaves the flags unchanged.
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
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 2 is the view model's variable id, the same id passed to notifyPropertyChanged in
        // setViewModel. A value of another type throws ClassCastException, and any other id
        // returns false without touching the flags.
        if (2 == variableId) {
            this.setViewModel((FuelExpenseDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final FuelExpenseDetailViewModel viewModel) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new model. Bit 0x200 is in every mask of executeBindings, so all nine fields
        // are re-read and re-registered against the new model, or against null when viewModel is
        // null.
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FuelExpenseDetailViewModel viewModel = super.viewModel;
        String viewModelErrorMessage6Get = null;
        int viewModelOdometerEndOnDemandViewVISIBLEViewGONE = 0;
        String viewModelReportListOnDemandGet = null;
        int viewModelCostFilterOnDemandViewVISIBLEViewGONE = 0;
        String viewModelFuelTypeFilterOnDemandGet = null;
        int viewModelPageIndexOnDemandViewGONE = 0;
        int viewModelPageIndexOnDemandViewVISIBLEViewGONE = 0;
        String viewModelVehicleCountOnDemandGet = null;
        int viewModelNoteFilterOnDemandViewVISIBLEViewGONE = 0;
        String viewModelCostMinOnDemandGet = null;
        B viewModelErrorMessage6 = null;
        B viewModelOdometerEndOnDemand = null;
        B viewModelReportListOnDemand = null;
        B viewModelCostFilterOnDemand = null;
        B viewModelFuelTypeFilterOnDemand = null;
        B viewModelPageIndexOnDemand = null;
        B viewModelVehicleCountOnDemand = null;
        B viewModelNoteFilterOnDemand = null;
        B viewModelCostMinOnDemand = null;
        // 2047 covers bits 0 to 10, so this block runs whenever any field, the view model or a
        // full invalidation is pending.
        if ((dirtyFlags & 2047L) != 0L) {
            // 1537 is 1024 + 512 + 1: full invalidation, a new view model or field 0. With a null
            // view model the object stays null, its registration is updated to null, and the text
            // stays null.
            if ((dirtyFlags & 1537L) != 0L) {
                if (viewModel != null) {
                    viewModelErrorMessage6 = viewModel.getErrorMessage6();
                }
                updateLiveDataRegistration(0, viewModelErrorMessage6);
                if (viewModelErrorMessage6 != null) {
                    // The value is read through d() and cast to String; a value of another type
                    // throws ClassCastException.
                    viewModelErrorMessage6Get = (String) viewModelErrorMessage6.d();
                }
            }
            if ((dirtyFlags & 1538L) != 0L) {
                if (viewModel != null) {
                    viewModelOdometerEndOnDemand = viewModel.getOdometerEnd();
                }
                updateLiveDataRegistration(1, viewModelOdometerEndOnDemand);
                // safeUnbox turns a null Boolean, from a missing model or an unset value, into
                // false, so the group then gets View.GONE.
                final boolean viewModelOdometerEndOnDemandGet = ViewDataBinding.safeUnbox(
                        viewModelOdometerEndOnDemand != null ? (Boolean) viewModelOdometerEndOnDemand.d() : null);
                if ((dirtyFlags & 1538L) != 0) {
                    dirtyFlags |= viewModelOdometerEndOnDemandGet ? 1048576 : 524288;
                }
                viewModelOdometerEndOnDemandViewVISIBLEViewGONE =
                        viewModelOdometerEndOnDemandGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1540L) != 0L) {
                if (viewModel != null) {
                    viewModelReportListOnDemand = viewModel.getReportList();
                }
                updateLiveDataRegistration(2, viewModelReportListOnDemand);
                if (viewModelReportListOnDemand != null) {
                    viewModelReportListOnDemandGet = (String) viewModelReportListOnDemand.d();
                }
            }
            if ((dirtyFlags & 1544L) != 0L) {
                if (viewModel != null) {
                    viewModelCostFilterOnDemand = viewModel.getCostFilter();
                }
                updateLiveDataRegistration(3, viewModelCostFilterOnDemand);
                final boolean viewModelCostFilterOnDemandGet = ViewDataBinding.safeUnbox(
                        viewModelCostFilterOnDemand != null ? (Boolean) viewModelCostFilterOnDemand.d() : null);
                if ((dirtyFlags & 1544L) != 0) {
                    dirtyFlags |= viewModelCostFilterOnDemandGet ? 16384 : 8192;
                }
                viewModelCostFilterOnDemandViewVISIBLEViewGONE =
                        viewModelCostFilterOnDemandGet ? View.VISIBLE : View.GONE;
            }
            // Text fields such as getFuelTypeFilter follow the pattern of field 0: the
            // registration is updated under their own local id, and the text is left null when the
            // object or the model is null.
            if ((dirtyFlags & 1552L) != 0L) {
                if (viewModel != null) {
                    viewModelFuelTypeFilterOnDemand = viewModel.getFuelTypeFilter();
                }
                updateLiveDataRegistration(4, viewModelFuelTypeFilterOnDemand);
                if (viewModelFuelTypeFilterOnDemand != null) {
                    viewModelFuelTypeFilterOnDemandGet = (String) viewModelFuelTypeFilterOnDemand.d();
                }
            }
            if ((dirtyFlags & 1568L) != 0L) {
                if (viewModel != null) {
                    viewModelPageIndexOnDemand = viewModel.getPageIndex();
                }
                updateLiveDataRegistration(5, viewModelPageIndexOnDemand);
                final boolean viewModelPageIndexOnDemandGet = ViewDataBinding.safeUnbox(
                        viewModelPageIndexOnDemand != null ? (Boolean) viewModelPageIndexOnDemand.d() : null);
                if ((dirtyFlags & 1568L) != 0) {
                    dirtyFlags |= viewModelPageIndexOnDemandGet ? 69632 : 34816;
                }
                // One flag drives two views in opposite ways. True gives mboundView1 View.GONE and
                // mboundView11 View.VISIBLE, false the reverse, so exactly one of the two shows.
                viewModelPageIndexOnDemandViewGONE =
                        viewModelPageIndexOnDemandGet ? View.GONE : View.VISIBLE;
                viewModelPageIndexOnDemandViewVISIBLEViewGONE =
                        viewModelPageIndexOnDemandGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1600L) != 0L) {
                if (viewModel != null) {
                    viewModelVehicleCountOnDemand = viewModel.getVehicleCount();
                }
                updateLiveDataRegistration(6, viewModelVehicleCountOnDemand);
                if (viewModelVehicleCountOnDemand != null) {
                    viewModelVehicleCountOnDemandGet = (String) viewModelVehicleCountOnDemand.d();
                }
            }
            if ((dirtyFlags & 1664L) != 0L) {
                if (viewModel != null) {
                    viewModelNoteFilterOnDemand = viewModel.getNoteFilter();
                }
                updateLiveDataRegistration(7, viewModelNoteFilterOnDemand);
                final boolean viewModelNoteFilterOnDemandGet = ViewDataBinding.safeUnbox(
                        viewModelNoteFilterOnDemand != null ? (Boolean) viewModelNoteFilterOnDemand.d() : null);
                if ((dirtyFlags & 1664L) != 0) {
                    dirtyFlags |= viewModelNoteFilterOnDemandGet ? 262144 : 131072;
                }
                viewModelNoteFilterOnDemandViewVISIBLEViewGONE =
                        viewModelNoteFilterOnDemandGet ? View.VISIBLE : View.GONE;
            }
            // Bit 0x100 (256) is the last observed field; 1792 is 1024 + 512 + 256.
            if ((dirtyFlags & 1792L) != 0L) {
                if (viewModel != null) {
                    viewModelCostMinOnDemand = viewModel.getCostMin();
                }
                updateLiveDataRegistration(8, viewModelCostMinOnDemand);
                if (viewModelCostMinOnDemand != null) {
                    viewModelCostMinOnDemandGet = (String) viewModelCostMinOnDemand.d();
                }
            }
        }

        // Views are written only after every value is computed, each under the same mask as its
        // source field. For example, flags of 0x4 alone update only titleTextView, from
        // getReportList.
        if ((dirtyFlags & 1540L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelReportListOnDemandGet);
        }
        if ((dirtyFlags & 1537L) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, viewModelErrorMessage6Get);
        }
        // One flag sets both unitTextView and secondaryGauge, so the two always share the same
        // visibility.
        if ((dirtyFlags & 1544L) != 0) {
            this.unitTextView.setVisibility(viewModelCostFilterOnDemandViewVISIBLEViewGONE);
            this.secondaryGauge.setVisibility(viewModelCostFilterOnDemandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1600L) != 0) {
            TextViewBindingAdapter.setText(this.labelTextView, viewModelVehicleCountOnDemandGet);
        }
        if ((dirtyFlags & 1792L) != 0) {
            TextViewBindingAdapter.setText(this.footerTextView, viewModelCostMinOnDemandGet);
        }
        if ((dirtyFlags & 1664L) != 0) {
            this.detailGroup.setVisibility(viewModelNoteFilterOnDemandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1568L) != 0) {
            this.mboundView1.setVisibility(viewModelPageIndexOnDemandViewGONE);
            this.mboundView11.setVisibility(viewModelPageIndexOnDemandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1538L) != 0) {
            this.mboundView7.setVisibility(viewModelOdometerEndOnDemandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1552L) != 0) {
            TextViewBindingAdapter.setText(this.captionTextView, viewModelFuelTypeFilterOnDemandGet);
        }
    }

}
