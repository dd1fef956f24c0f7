/*
 * Binds a report layout in which three Groups are shown or hidden from the view model's
 * hasEconomy, hasExpense and hasOdometer values, and text views receive its odometer text, economy
 * text, fuel chart data and fuel summary strings. Each of the seven observed values owns one bit
 * of dirtyFlags, from 1 for hasEconomy to 0x40 for fuelSummary, with 0x80 for a new view model and
 * 0x100 for a full invalidate. Change callbacks and setters only set bits and request a rebind.
 * executeBindings then takes the flags, recomputes only the values whose mask matches and writes
 * only those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;

import app.ixmelin.viewmodel.ExpenseReportViewModel;
import app.toolbar.ToolbarBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.brilator.turkey.R;

public final class ReportBinding extends LayoutExportReportBinding {
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.include_toolbar, 10);
        sViewIds.put(R.id.contentLay, 11);
        sViewIds.put(R.id.exportConstraint, 12);
        sViewIds.put(R.id.carDetailLayout, 13);
        sViewIds.put(R.id.ivCar, 14);
        sViewIds.put(R.id.iv_odometer, 15);
        sViewIds.put(R.id.fuel_export_date, 16);
        sViewIds.put(R.id.reportTvExpCategory, 17);
        sViewIds.put(R.id.reportPieChart, 18);
        sViewIds.put(R.id.tvFuelEconomyChart, 19);
        sViewIds.put(R.id.tvTotalLitres, 20);
        sViewIds.put(R.id.reportFuelChart, 21);
        sViewIds.put(R.id.tvOdometerChart, 22);
        sViewIds.put(R.id.tvTotalKms, 23);
        sViewIds.put(R.id.containerLine, 24);
    }

    public long dirtyFlags;
    public final Group economyGroup;
    public final Group odometerGroup;
    public final Group reportGroup;

    public ReportBinding(View view) {
        // 25 slots; sViewIds places views by id in slots 10 to 24, and slots 0 to 9 are filled
        // from binding tags.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, ReportBinding.sViewIds));
    }
    private ReportBinding(View view, Object[] bindings) {
        // 25 slots, numbered 0 to 24.
        // Views that are not passed on are only type-checked.
        super(null, view, (AppBarLayout) bindings[1], (LineChart) bindings[24], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[14], (LineChart) bindings[21], (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[8], (PieChart) bindings[18], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // All bits are set until invalidateAll below narrows them to 0x100.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.totalLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Group group0 = (Group) bindings[5];
        this.economyGroup = group0;
        group0.setTag(null);
        Group group1 = (Group) bindings[6];
        this.odometerGroup = group1;
        group1.setTag(null);
        Group group2 = (Group) bindings[7];
        this.reportGroup = group2;
        group2.setTag(null);
        this.summaryText.setTag(null);
        this.fuelSummaryText.setTag(null);
        this.pieLabel.setTag(null);
        this.legendLabel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Marks 0x80, which every field mask includes, so all seven values are read again on the next
     * pass; variable id 2 is the one setVariable accepts.
     */
    @Override
    public final void setViewModel(ExpenseReportViewModel expenseReportViewModel) {
        this.viewModel = expenseReportViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive while bindings run set
            // fresh bits.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpenseReportViewModel viewModel = this.viewModel;
        String odometerText;
        String fuelChartData;
        int reportVisibility;
        String fuelSummary;
        int odometerVisibility;
        int economyVisibility;
        String economyText;
        // 0x1FF covers all nine input bits; if none is set, nothing is read and no view is
        // written.
        if ((0x1FFL & flags) != 0L) {
            // Each mask is one value's bit plus 0x180, the view-model and full-invalidate bits;
            // 0x181 is the mask for hasEconomy.
            long economyFlags = flags & 0x181L;
            // Starts at 8 (GONE) and changes to 0 only when hasOdometer is read as true.
            odometerVisibility = 8;
            if (economyFlags != 0L) {
                B hasEconomy = viewModel != null ? viewModel.getHasEconomy() : null;
                // Local id 0, so changes to this object come back through onFieldChange case 0 and
                // set bit 1; with no view model, null is registered.
                this.updateLiveDataRegistration(0, hasEconomy);
                // A null object or a null result from d() unboxes to false, which hides the
                // economy group.
                boolean economyShown = ViewDataBinding.safeUnbox(hasEconomy != null ? (Boolean) hasEconomy.d() : null);
                if (economyFlags != 0L) {
                    // These bits above 0x100 are not read later in this method.
                    flags |= economyShown ? 0x4000L : 0x2000L;
                }
                economyVisibility = economyShown ? 0 : 8;
            } else {
                economyVisibility = 0;
            }
            if ((flags & 0x182L) != 0L) {
                B economyTextData = viewModel != null ? viewModel.getEconomyText() : null;
                this.updateLiveDataRegistration(1, economyTextData);
                // Null when the view model or its value is null, and the text setter then receives
                // null.
                economyText = economyTextData != null ? (String) economyTextData.d() : null;
            } else {
                economyText = null;
            }
            if ((flags & 0x184L) != 0L) {
                B odometerTextData = viewModel != null ? viewModel.getOdometerText() : null;
                this.updateLiveDataRegistration(2, odometerTextData);
                odometerText = odometerTextData != null ? (String) odometerTextData.d() : null;
            } else {
                odometerText = null;
            }
            if ((flags & 0x188L) != 0L) {
                B fuelChartDataData = viewModel != null ? viewModel.getFuelChartData() : null;
                // Local id 3, so fuelChartData changes return through case 3 and set bit 8.
                this.updateLiveDataRegistration(3, fuelChartDataData);
                fuelChartData = fuelChartDataData != null ? (String) fuelChartDataData.d() : null;
            } else {
                fuelChartData = null;
            }
            long expenseFlags = flags & 0x190L;
            if (expenseFlags != 0L) {
                B hasExpense = viewModel != null ? viewModel.getHasExpense() : null;
                this.updateLiveDataRegistration(4, hasExpense);
                // Example: hasExpense true gives reportGroup 0 (VISIBLE); false or null gives 8
                // (GONE).
                boolean expenseShown = ViewDataBinding.safeUnbox(hasExpense != null ? (Boolean) hasExpense.d() : null);
                if (expenseFlags != 0L) {
                    flags |= expenseShown ? 0x1000L : 0x800L;
                }
                reportVisibility = expenseShown ? 0 : 8;
            } else {
                reportVisibility = 0;
            }
            // Example: if only hasOdometer changed, flags is 0x20, so 0x20 & 0x1A0 is nonzero and
            // the value is read. If it is false, odometerVisibility stays 8, while every other
            // mask misses and no other view is written.
            long odometerFlags = flags & 0x1A0L;
            if (odometerFlags != 0L) {
                B hasOdometer = viewModel != null ? viewModel.getHasOdometer() : null;
                this.updateLiveDataRegistration(5, hasOdometer);
                boolean odometerShown = ViewDataBinding.safeUnbox(hasOdometer != null ? (Boolean) hasOdometer.d() : null);
                if (odometerFlags != 0L) {
                    flags |= odometerShown ? 0x400L : 0x200L;
                }
                if (odometerShown) {
                    odometerVisibility = 0;
                }
            } else {
                odometerVisibility = 0;
            }
            if ((flags & 0x1C0L) != 0L) {
                B fuelSummaryData = viewModel != null ? viewModel.getFuelSummary() : null;
                this.updateLiveDataRegistration(6, fuelSummaryData);
                fuelSummary = fuelSummaryData != null ? (String) fuelSummaryData.d() : null;
            } else {
                fuelSummary = null;
            }
        }
        else {
            // These defaults are never applied, because every setter below tests a mask that lies
            // inside 0x1FF.
            odometerVisibility = 0;
            economyText = null;
            economyVisibility = 0;
            odometerText = null;
            reportVisibility = 0;
            fuelSummary = null;
            fuelChartData = null;
        }
        // The odometer text goes to both totalLabel and summaryText.
        if ((0x184L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, odometerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, odometerText);
        }
        if ((flags & 0x181L) != 0L) {
            this.economyGroup.setVisibility(economyVisibility);
        }
        if ((flags & 0x1A0L) != 0L) {
            this.odometerGroup.setVisibility(odometerVisibility);
        }
        if ((0x190L & flags) != 0L) {
            this.reportGroup.setVisibility(reportVisibility);
        }
        // fuelSummaryText receives the economy text, while the fuel summary string goes to
        // legendLabel below.
        if ((flags & 0x182L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelSummaryText, economyText);
        }
        if ((0x188L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pieLabel, fuelChartData);
        }
        if ((flags & 0x1C0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legendLabel, fuelSummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so the next pass reads all seven values and writes every
            // view.
            this.dirtyFlags = 0x100L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 follow the order used with updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.observeViewModelHasEconomy(((D_2) object), fieldId);
            }
            case 1: {
                return this.observeViewModelEconomyText(((D_2) object), fieldId);
            }
            case 2: {
                return this.observeViewModelOdometerText(((D_2) object), fieldId);
            }
            case 3: {
                return this.observeViewModelFuelChartData(((D_2) object), fieldId);
            }
            case 4: {
                return this.observeViewModelHasExpense(((D_2) object), fieldId);
            }
            case 5: {
                return this.observeViewModelHasOdometer(((D_2) object), fieldId);
            }
            case 6: {
                return this.observeViewModelFuelSummary(((D_2) object), fieldId);
            }
            // An unknown id reports no change.
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 2, the view model, is handled.
        if (2 == variableId) {
            this.setViewModel((ExpenseReportViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 only for fieldId 0, the whole-object change; other field ids report no change.
     * The observers below follow the same pattern with their own bits.
     */
    private boolean observeViewModelEconomyText(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Bit 8 drives pieLabel.
     */
    private boolean observeViewModelFuelChartData(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Bit 0x40 drives legendLabel.
     */
    private boolean observeViewModelFuelSummary(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Bit 1 drives the economyGroup visibility.
     */
    private boolean observeViewModelHasEconomy(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Bit 16 drives the reportGroup visibility.
     */
    private boolean observeViewModelHasExpense(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Bit 0x20 drives the odometerGroup visibility.
     */
    private boolean observeViewModelHasOdometer(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Bit 4 drives both totalLabel and summaryText.
     */
    private boolean observeViewModelOdometerText(D_2 liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }
}
