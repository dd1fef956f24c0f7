/*
 * Binds a service-booking view model to a calendar header. It shows month text from one LiveData
 * and picks a choose-date or choose-time title from a boolean LiveData. In dirtyFlags, bit 1
 * stands for the month LiveData, 2 for the selection LiveData, 4 for the view model and 8 for a
 * full invalidation. setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind;
 * executeBindings later takes the bits and writes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brilator.turkey.R;
import com.tortavex.uicomponents.calendarview.MaterialCalendarView;

import app.servicebooking.ServiceBookingViewModel;

public final class CalendarDateBinding extends CalendarBinding {
    public long dirtyFlags;
    /**
     * Maps layout view ids to slots 3 to 11 of the binding's view array; none of these views is
     * written by the expressions below.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(R.id.dateTitleTextView, 3);
        sparseArray.put(R.id.dateTimeLayout, 4);
        sparseArray.put(R.id.materialCalendarView, 5);
        sparseArray.put(R.id.recyclerViewTimeSelection, 6);
        sparseArray.put(R.id.changeDateLayout, 7);
        sparseArray.put(R.id.changeDateTextView, 8);
        sparseArray.put(R.id.changeDateArrowIv, 9);
        sparseArray.put(R.id.timeSlotNotAvailableTextView, 10);
        sparseArray.put(R.id.callDealerBtnCalendar, 11);
    }

    /**
     * Stores the view model and marks bit 4 so that both expressions re-read their LiveData on the
     * next pass, then notifies observers of variable id 2 and schedules the rebind.
     */
    @Override
    public final void setViewModel(ServiceBookingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        long dirtyFlags2;
        String titleText = null;
        // Copying and zeroing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceBookingViewModel viewModel = this.mViewModel;
        if ((15 & dirtyFlags2) != 0) {
            // Mask 13 is bits 1, 4 and 8. Registering slot 0 swaps the observed LiveData, so a new
            // view model's month source replaces the old one. Example: a month change alone leaves
            // the flags at 1; 1 & 13 is set and 1 & 14 is zero, so only monthTextView is
            // rewritten.
            if ((dirtyFlags2 & 13) != 0) {
                LiveData monthState = viewModel != null ? viewModel.monthState : null;
                updateLiveDataRegistration(0, monthState);
                str = monthState != null ? (String) monthState.getValue() : null;
            } else {
                str = null;
            }
            if ((dirtyFlags2 & 14) != 0) {
                LiveData isDateSelected = viewModel != null ? viewModel.isDateSelected : null;
                updateLiveDataRegistration(1, isDateSelected);
                // safeUnbox turns a null value into false, which picks the choose-time title.
                boolean boo = ViewDataBinding.safeUnbox(isDateSelected != null ? (Boolean) isDateSelected.getValue() : null);
                if ((dirtyFlags2 & 14) != 0) {
                    dirtyFlags2 |= boo ? 32 : 16;
                }
                if (boo) {
                    titleText = this.titleTextView.getResources().getString(R.string.label_choose_date);
                } else {
                    titleText = this.titleTextView.getResources().getString(R.string.label_choose_time);
                }
            }
        } else {
            str = null;
        }
        if ((14 & dirtyFlags2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
        if ((dirtyFlags2 & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTextView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the month LiveData and slot 1 the selection LiveData; only change id 0 marks a
        // bit and returns true to ask for a rebind.
        if (localFieldId == 0) {
            androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because masks 13 and 14 both contain it, so the next pass
            // rewrites both texts.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((ServiceBookingViewModel) value);
        return true;
    }

    public CalendarDateBinding(Object _bindingComponent, View root, LinearLayout dateTimeLayout, AppCompatTextView dateTitleTextView, HorizontalScrollView headerLayout, ConstraintLayout materialCalendarView, MaterialCalendarView parentLayout, AppCompatTextView dateTitleLayoutParent) {
        super(_bindingComponent, root, dateTimeLayout, dateTitleTextView, headerLayout, materialCalendarView, parentLayout, dateTitleLayoutParent);
    }
}
