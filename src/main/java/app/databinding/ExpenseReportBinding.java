/*
 * Keeps an expense report screen in step with its ExpenseReportViewModel: eight view model
 * observables feed four text views and four visibility targets, and the included bottomBar binding
 * is rebound alongside. Each observable owns one dirty bit (0x1 to 0x100, except 0x40, which
 * belongs to bottomBar); setViewModel raises 0x200 and invalidateAll raises 0x400. onFieldChange
 * turns a change into its bit and returns true so a rebind follows. executeBindings takes and
 * clears the flags under the lock, then refreshes only the views whose mask (their own bit plus
 * 0x600) meets them. The constructor maps 31 view slots and ends with invalidateAll, so the first
 * pass refreshes everything.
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
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.brilator.turkey.R;

import app.ixmelin.viewmodel.ExpenseReportViewModel;
import app.toolbar.ToolbarBinding;

public final class ExpenseReportBinding extends ChartsBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * These four are assigned from slots 4 to 7 in the constructor and switched between VISIBLE
     * and GONE by executeBindings.
     */
    public final ConstraintLayout logsLayout;
    public final Group startGroup;
    public final Group endGroup;
    public final Group emptyGroup;

    /**
     * Bit set of pending updates, read and written under synchronized(this). It starts at -1L,
     * marking everything pending, until the constructor's invalidateAll replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x400 alone lies inside every update mask, so this
            // single bit forces all eight reads and all eight view writes.
            dirtyFlags = 1024L;
        }
        // The include is invalidated too, so its views refresh on the same pass through
        // executeBindingsOn.
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The include is checked outside the lock, so a change pending only inside bottomBar still
        // counts as pending for this screen.
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged; a value of
        // another type throws ClassCastException in the cast.
        if (2 == variableId) {
            setViewModel((ExpenseReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ExpenseReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every update mask, so a new view model, or null, re-reads every
            // observable and re-registers each slot against the new source.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own observables follow this screen's lifecycle.
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int localFieldId) {
        // index is the slot number given to updateLiveDataRegistration; each case casts the
        // changed object to that slot's type and marks its dirty bit.
        switch (index) {
            case 0 :
                return onChangeViewModelAmountText((D_2) object, localFieldId);
            case 1 :
                return onChangeViewModelStartVisible((D_2) object, localFieldId);
            case 2 :
                return onChangeViewModelSubtitleText((D_2) object, localFieldId);
            case 3 :
                return onChangeViewModelTitleText((D_2) object, localFieldId);
            case 4 :
                return onChangeViewModelEmptyVisible((D_2) object, localFieldId);
            case 5 :
                return onChangeViewModelRemarksText((D_2) object, localFieldId);
            case 6 :
                return onChangeBottomBar((LayoutExportReportBinding) object, localFieldId);
            case 7 :
                return onChangeViewModelLogsVisible((D_2) object, localFieldId);
            case 8 :
                return onChangeViewModelEndVisible((D_2) object, localFieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAmountText(D_2 object, int fieldId) {
        // Only localFieldId 0 counts as a value change; any other id returns false and leaves the
        // flags as they are, so no rebind follows. Every handler below follows this pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartVisible(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisible(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRemarksText(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 lies outside 0x7bf, so a change in the include alone skips every view model read and
     * only reaches executeBindingsOn(bottomBar).
     */
    private boolean onChangeBottomBar(LayoutExportReportBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogsVisible(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEndVisible(D_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset in one locked step, so a change that arrives while the
        // views are being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when the view model or its observable is null, so the matching text
        // views are cleared.
        String viewModelAmountTextGet = null;
        String viewModelSubtitleTextGet = null;
        String viewModelTitleTextGet = null;
        String viewModelRemarksTextGet = null;
        // 0 equals View.VISIBLE, but each value is applied only under the same mask that computes
        // it, so this default is never shown.
        int endVisibleViewVISIBLEViewGONE = 0;
        int startVisibleViewVISIBLEViewGONE = 0;
        int logsVisibleViewVISIBLEViewGONE = 0;
        int emptyVisibleViewVISIBLEViewGONE = 0;
        ExpenseReportViewModel viewModel = this.viewModel;
        // Worked case: after setViewModel the flags hold 0x200, which meets all eight masks below,
        // so every observable is read.
        if ((0x7bfL & dirtyFlags) != 0) {
            // Each mask is its own bit plus 0x600; for example, 0x601 is amount bit 0x1, view
            // model bit 0x200 and invalidateAll bit 0x400. A change on slot 0 alone leaves
            // dirtyFlags at 0x1, so only this block and the amountInput write run.
            if ((dirtyFlags & 0x601L)!= 0) {
                B amountText = viewModel != null ? viewModel.getEndDate() : null;
                // Registering under slot 0 makes later changes arrive as onFieldChange(0, ...),
                // and passing null drops the earlier registration. The value comes from
                // getEndDate() and is shown in amountInput.
                updateLiveDataRegistration(0, amountText);
                if (amountText != null) {
                    viewModelAmountTextGet = (String) amountText.d();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                B startVisible = viewModel != null ? viewModel.getHasExpense() : null;
                updateLiveDataRegistration(1, startVisible);
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // gives GONE for startGroup.
                boolean startVisibleGet = ViewDataBinding.safeUnbox(startVisible != null ? (Boolean) startVisible.d() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(startVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                startVisibleViewVISIBLEViewGONE = startVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // Slot 2 and bit 0x4: the getFuelSummary() text goes to subtitleText.
                B subtitleText = viewModel != null ? viewModel.getFuelSummary() : null;
                updateLiveDataRegistration(2, subtitleText);
                if (subtitleText != null) {
                    viewModelSubtitleTextGet = (String) subtitleText.d();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // Slot 3 and bit 0x8: getFuelChartData() is read as a String and shown in
                // titleText.
                B titleText = viewModel != null ? viewModel.getFuelChartData() : null;
                updateLiveDataRegistration(3, titleText);
                if (titleText != null) {
                    viewModelTitleTextGet = (String) titleText.d();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // Slot 4 and bit 0x10 drive emptyGroup; as with every visibility slot here, true
                // gives VISIBLE and false or null gives GONE.
                B emptyVisible = viewModel != null ? viewModel.getEmptyVisible() : null;
                updateLiveDataRegistration(4, emptyVisible);
                boolean emptyVisibleGet = ViewDataBinding.safeUnbox(emptyVisible != null ? (Boolean) emptyVisible.d() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (emptyVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                emptyVisibleViewVISIBLEViewGONE = emptyVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // Slot 5 and bit 0x20: getStartDate() feeds remarksInput.
                B remarksText = viewModel != null ? viewModel.getStartDate() : null;
                updateLiveDataRegistration(5, remarksText);
                if (remarksText != null) {
                    viewModelRemarksTextGet = (String) remarksText.d();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // Slot 6 belongs to the bottomBar include, so getHasEconomy() takes slot 7 and bit
                // 0x80 and drives logsLayout.
                B logsVisible = viewModel != null ? viewModel.getHasEconomy() : null;
                updateLiveDataRegistration(7, logsVisible);
                boolean logsVisibleGet = ViewDataBinding.safeUnbox(logsVisible != null ? (Boolean) logsVisible.d() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(logsVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                logsVisibleViewVISIBLEViewGONE = logsVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // Slot 8 and bit 0x100: getHasOdometer() decides the visibility of endGroup.
                B endVisible = viewModel != null ? viewModel.getHasOdometer() : null;
                updateLiveDataRegistration(8, endVisible);
                boolean endVisibleGet = ViewDataBinding.safeUnbox(endVisible != null ? (Boolean) endVisible.d() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(endVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x0800L;
                    }
                }
                endVisibleViewVISIBLEViewGONE = endVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only after every read, each under the mask that computed its value, so
        // a view whose bit is clear keeps its current content.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.logsLayout.setVisibility(logsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.startGroup.setVisibility(startVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.endGroup.setVisibility(endVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.emptyGroup.setVisibility(emptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.remarksInput, viewModelRemarksTextGet);
        }
        // This runs on every pass, whatever the flags hold, so the include can apply anything it
        // has pending.
        executeBindingsOn(this.bottomBar);
    }

    public ExpenseReportBinding(View root) {
        // mapBindings walks root and fills a 31-slot array using includedLayouts and viewIdMap;
        // null is passed as the binding component.
        this(root, mapBindings(null, root, 31, includedLayouts, viewIdMap));
    }

    private ExpenseReportBinding(View root, Object[] bindings) {
        // Slot 10 is bound with ToolbarBinding.bind only when that view was found, and is null
        // otherwise; slot 11 is the bottomBar binding built from includedLayouts.
        super(null, root, (AppBarLayout) bindings[1], (LineChart) bindings[30],
                (ConstraintLayout) bindings[22], (TextInputEditText) bindings[3], (LineChart) bindings[27],
                bindings[10] != null ? ToolbarBinding.bind((View) bindings[10]) : null,
                (AppCompatTextView) bindings[9], (LayoutExportReportBinding) bindings[11],
                (AppCompatTextView) bindings[8], (PieChart) bindings[24], (TextInputEditText) bindings[2]
        );
        this.appBar.setTag(null);
        this.amountInput.setTag(null);
        this.titleText.setTag(null);
        // This makes bottomBar a child of this binding, and the child is what executeBindingsOn
        // and the invalidate and pending checks reach.
        setContainedBinding(this.bottomBar);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.logsLayout = (ConstraintLayout) bindings[4];
        this.logsLayout.setTag(null);
        this.startGroup = (Group) bindings[5];
        this.startGroup.setTag(null);
        this.endGroup = (Group) bindings[6];
        this.endGroup.setTag(null);
        this.emptyGroup = (Group) bindings[7];
        this.emptyGroup.setTag(null);
        this.remarksInput.setTag(null);
        // invalidateAll comes last, once every field is set, so the first full pass never sees an
        // unassigned view.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // 31 matches the array size the constructor asks for. setIncludes(0, ...) records that the
        // root (slot 0) contains one layout_export_report include, which goes in slot 11.
        includedLayouts = new IncludedLayouts(31);
        includedLayouts.setIncludes(0,
                new String[] {"layout_export_report"}, new int[] {11}, new int[] {R.layout.layout_export_report}
        );
        viewIdMap = new SparseIntArray();
        // Each id fixes the slot its view takes in the array; the constructor reads only slots 10,
        // 22, 24, 27 and 30 from this map.
        viewIdMap.put(R.id.include_toolbar, 10);
        viewIdMap.put(R.id.actionBarDiv, 12);
        viewIdMap.put(R.id.fastScrollView, 13);
        viewIdMap.put(com.tortavex.uicomponents.R.id.parentLayout, 14);
        viewIdMap.put(R.id.tv_start_date, 15);
        viewIdMap.put(R.id.start_date_layout, 16);
        viewIdMap.put(R.id.tv_end_date, 17);
        viewIdMap.put(R.id.end_date_layout, 18);
        viewIdMap.put(R.id.imgNoLogs, 19);
        viewIdMap.put(R.id.tv_no_logs, 20);
        viewIdMap.put(R.id.tv_no_logs_msg, 21);
        viewIdMap.put(R.id.contentLayout, 22);
        viewIdMap.put(R.id.tvExpenseCategory, 23);
        viewIdMap.put(R.id.pieChartExpense, 24);
        viewIdMap.put(R.id.reportTvEconomyChart, 25);
        viewIdMap.put(R.id.reportTvLitres, 26);
        viewIdMap.put(R.id.fuelChart, 27);
        viewIdMap.put(R.id.reportTvOdometerChart, 28);
        viewIdMap.put(R.id.reportTvKms, 29);
        viewIdMap.put(R.id.containerMpLine, 30);
    }
}
