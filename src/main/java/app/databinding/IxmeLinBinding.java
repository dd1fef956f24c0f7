/*
 * Keeps the expense card's visibility and error text in step with four observable values exposed
 * by a FuelExpenseDetailViewModel. A call to setViewModel, or a change reported through
 * onFieldChange, sets dirty bits and requests a rebind. executeBindings later snapshots and clears
 * those bits, fetches only the values whose bits are set, re-registers them as observed fields,
 * and pushes visibility and text into the views. Observation slots 0 to 3 are shared between
 * updateLiveDataRegistration and onFieldChange, so both sides must keep the same numbering.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ixmelin.viewmodel.FuelExpenseDetailViewModel;

import com.github.mikephil.charting.charts.PieChart;
import com.brilator.turkey.R;

/**
 * Binds the expense log card to an FuelExpenseDetailViewModel. Dirty bits are 1 sortOrder, 2
 * typeFilter, 4 errorMessage6, 8 hasMore, 16 view model replaced and 32 full rebind.
 */
public final class IxmeLinBinding extends ChartBinding {
    /**
     * Every access outside the constructor holds this object's lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final Group noLogsGroup;
    @NonNull
    public final ConstraintLayout reportsLayout;

    /**
     * Ids map to slots 6 to 14; slots 0 to 5 are filled without an id mapping and are read by
     * index in the constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.expenseLayout, 6);
        VIEWS_WITH_IDS.put(R.id.icIxmeLin, 7);
        VIEWS_WITH_IDS.put(R.id.tvIxmeLin, 8);
        VIEWS_WITH_IDS.put(R.id.pieChartExpense, 9);
        VIEWS_WITH_IDS.put(R.id.tvSeeReports, 10);
        VIEWS_WITH_IDS.put(R.id.tvExpenses, 11);
        VIEWS_WITH_IDS.put(R.id.rvExpense, 12);
        VIEWS_WITH_IDS.put(R.id.imgNoLogs, 13);
        VIEWS_WITH_IDS.put(R.id.tv_no_logs, 14);
    }

    public IxmeLinBinding(View view) {
        // Scans the inflated tree into a 15-slot view array.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, VIEWS_WITH_IDS));
    }

    private IxmeLinBinding(View view, Object[] os) {
        // Hands the parent the views at slots 3, 2, 4, 9 and 12, in the positional order its
        // constructor expects.
        super(null, view, (AppCompatTextView) os[3], (AppCompatTextView) os[2], (Group) os[4], (PieChart) os[9], (RecyclerView) os[12]);
        this.mDirtyFlags = -1;
        // Clears the layout tags left on the views this binding writes to.
        this.totalText.setTag(null);
        this.labelText.setTag(null);
        this.contentGroup.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.noLogsGroup = (Group) os[1];
        this.noLogsGroup.setTag(null);
        this.reportsLayout = (ConstraintLayout) os[5];
        this.reportsLayout.setTag(null);
        setRootTag(view);
        // Sets bit 32 and schedules the first bind. Bit 32 is part of every mask tested in
        // executeBindings, so that first bind fetches all four values.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable FuelExpenseDetailViewModel expenseReportViewModel) {
        // The model is stored before bit 16 is raised, so the next executeBindings sees the new
        // model. Bit 16 is in all four masks, so every value is fetched and registered again from
        // the new model.
        this.viewModel = expenseReportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Notifies listeners of the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        int i4;
        String errorMessage;
        // Takes and clears the bits in one locked step, so a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FuelExpenseDetailViewModel expenseReportViewModel2 = this.viewModel;
        // 63 covers all six dirty bits. When none is set, every output keeps its default and no
        // view is touched.
        if ((j & 63) != 0) {
            // 49 is 1 + 16 + 32, so the sort-order value is fetched again when it changed, when
            // the model was replaced, or when all views were invalidated.
            if ((j & 49) != 0) {
                B sortOrder;
                if (expenseReportViewModel2 != null) {
                    sortOrder = expenseReportViewModel2.getSortOrder();
                } else {
                    sortOrder = null;
                }
                // Registers the value in slot 0 even when it is null; passing null drops any
                // registration left from an earlier model.
                updateLiveDataRegistration(0, sortOrder);
                // safeUnbox turns a null Boolean into false, so a missing model or value hides the
                // content group.
                boolean z2 = ViewDataBinding.safeUnbox(sortOrder != null ? (Boolean) sortOrder.d() : null);
                if ((j & 49) != 0) {
                    if (z2) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // Visibility 0 shows the view and 8 removes it from layout, so true gives 0 and
                // false gives 8.
                if (z2) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
            // 50 is 2 + 16 + 32; the type-filter value drives the label's visibility in the same
            // way.
            if ((j & 50) != 0) {
                B typeFilter;
                if (expenseReportViewModel2 != null) {
                    typeFilter = expenseReportViewModel2.getTypeFilter();
                } else {
                    typeFilter = null;
                }
                updateLiveDataRegistration(1, typeFilter);
                boolean z3 = ViewDataBinding.safeUnbox(typeFilter != null ? (Boolean) typeFilter.d() : null);
                if ((j & 50) != 0) {
                    if (z3) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                if (z3) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i3 = 0;
            }
            // 52 is 4 + 16 + 32. The error text is cast to String and stays null when there is no
            // model.
            if ((j & 52) != 0) {
                B errorMessageData;
                if (expenseReportViewModel2 != null) {
                    errorMessageData = expenseReportViewModel2.getErrorMessage6();
                } else {
                    errorMessageData = null;
                }
                updateLiveDataRegistration(2, errorMessageData);
                if (errorMessageData != null) {
                    errorMessage = (String) errorMessageData.d();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // 56 is 8 + 16 + 32. hasMore drives two views in opposite directions: true gives i2 =
            // 8 and i4 = 0, hiding the no-logs group and showing the reports layout, and false
            // gives the reverse.
            if ((j & 56) != 0) {
                B hasMore;
                if (expenseReportViewModel2 != null) {
                    hasMore = expenseReportViewModel2.getHasMore();
                } else {
                    hasMore = null;
                }
                updateLiveDataRegistration(3, hasMore);
                boolean z = ViewDataBinding.safeUnbox(hasMore != null ? (Boolean) hasMore.d() : null);
                if ((j & 56) != 0) {
                    if (z) {
                        j |= 640;
                    } else {
                        j |= 320;
                    }
                }
                if (z) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
                if (z) {
                    i4 = 0;
                } else {
                    i4 = 8;
                }
            } else {
                i4 = 0;
                i2 = 0;
            }
        } else {
            i4 = 0;
            i = 0;
            i2 = 0;
            errorMessage = null;
            i3 = 0;
        }
        // Each view is written only when its own mask matched, so a change to one value leaves the
        // other views untouched.
        if ((j & 50) != 0) {
            this.labelText.setVisibility(i3);
        }
        // labelText receives both the type-filter visibility and the error text, each under its
        // own mask.
        if ((j & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, errorMessage);
        }
        if ((j & 49) != 0) {
            this.contentGroup.setVisibility(i);
        }
        if ((j & 56) != 0) {
            this.noLogsGroup.setVisibility(i2);
            this.reportsLayout.setVisibility(i4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 32 rather than ORing it in, since 32 alone already selects every branch in
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    /**
     * Dispatches on the observation slot passed to updateLiveDataRegistration: 0 is sort order, 1
     * type filter, 2 error message and 3 hasMore. A true result tells the base class that a rebind
     * is needed.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelSortOrder((D_2) obj, i2);
            case 1:
                return onChangeViewModelTypeFilter((D_2) obj, i2);
            case 2:
                return onChangeViewModelErrorMessage((D_2) obj, i2);
            case 3:
                return onChangeViewModelHasMore((D_2) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks bit 1. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelSortOrder(D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 2, so the next bind fetches only the type-filter value.
     */
    private boolean onChangeViewModelTypeFilter(D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 makes the next bind fetch only the error text.
     */
    private boolean onChangeViewModelErrorMessage(D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 makes the next bind fetch hasMore and update both layouts that depend on it.
     */
    private boolean onChangeViewModelHasMore(D_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Accepts only variable id 2. The cast throws ClassCastException if obj has another type,
     * while null passes and clears the model.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (2 != i) {
            return false;
        }
        setViewModel((FuelExpenseDetailViewModel) obj);
        return true;
    }
}
