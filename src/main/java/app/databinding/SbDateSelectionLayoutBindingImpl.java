/*
 * Keeps two views in step with ServiceBookingViewModel2. headerTextView shows one of two string
 * resources, picked by isCalendarReady, and startLabel shows dateText. Each observable gets a
 * local slot, 0 for dateText and 1 for isCalendarReady, registered during executeBindings. Their
 * changes come back through onFieldChange, set a dirty bit and lead to a later pass. The masks
 * keep the two outputs apart, so one observable's change refreshes only its own view, while a new
 * model or invalidateAll refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.service.ServiceBookingViewModel2;

import com.google.android.material.button.MaterialButton;
import com.brilator.turkey.R;
import com.tortavex.uicomponents.calendarview.MaterialCalendarView;

/**
 * Binds ServiceBookingViewModel2's dateText and isCalendarReady to two views. Dirty bits: 0x1 dateText
 * changed, 0x2 isCalendarReady changed, 0x4 new view model, 0x8 full invalidate.
 */
public final class SbDateSelectionLayoutBindingImpl extends SbDateSelectionLayoutBinding {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Maps nine layout view ids to binding indexes 3 to 11.
    sViewsWithIds.put(R.id.dateTitleTextView, 3);
    sViewsWithIds.put(R.id.dateTimeLayout, 4);
    sViewsWithIds.put(R.id.materialCalendarView, 5);
    sViewsWithIds.put(R.id.recyclerViewTimeSelection, 6);
    sViewsWithIds.put(R.id.changeDateLayout, 7);
    sViewsWithIds.put(R.id.changeDateTextView, 8);
    sViewsWithIds.put(R.id.changeDateArrowIv, 9);
    sViewsWithIds.put(R.id.timeSlotNotAvailableTextView, 10);
    sViewsWithIds.put(R.id.callDealerBtnCalendar, 11);
  }

  public SbDateSelectionLayoutBindingImpl(Object dataBind, View view, MaterialButton callDealerBtnCalendar
      , LinearLayout changeDateLayout, AppCompatTextView dateTitleTextView, HorizontalScrollView dateTimeLayout
      , ConstraintLayout headerTextView, MaterialCalendarView startLabel, AppCompatTextView scrollBarTime
      , AppCompatTextView launcherCalendar) {
    super(dataBind,view,callDealerBtnCalendar
        , changeDateLayout, dateTitleTextView, dateTimeLayout
        , headerTextView, startLabel, scrollBarTime
        , launcherCalendar);
  }

  @Override
  public void setViewModel(ServiceBookingViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 4;
    }
    // Uses the same id 2 that setVariable routes to this method.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a change flagged while the views update
      // lands in the field again and causes another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ServiceBookingViewModel2 viewModel = this.viewModel;
    String calendarTitle = null;
    String titleText = null;
    boolean viewModelIsCalendarReady = false;
    String viewModelDateText = null;

    // 0xf covers every input bit; when none is set, no observable is read or registered again.
    long calendarDiff1 = dirtyFlags & 0xfL;
    if (calendarDiff1 != 0) {

      // 0xd is 0x1 | 0x4 | 0x8, so dateText is read on its own change, a new model or a full
      // invalidate, but not when only isCalendarReady changed.
      long calendarDiff0 = dirtyFlags & 0xdL;
      if (calendarDiff0 != 0) {



        androidx.lifecycle.B viewModelDateText1 = null;
        if (viewModel != null) {
          // read viewModel.dateText
          viewModelDateText1 = viewModel.dateText;
        }
        // Registering on each pass points slot 0 at the current model's dateText; with no model
        // the slot is registered with null.
        updateLiveDataRegistration(0, viewModelDateText1);


        if (viewModelDateText1 != null) {
          // read viewModel.dateText.getValue()
          viewModelDateText = (String) viewModelDateText1.d();
        }
      }
      // 0xe is 0x2 | 0x4 | 0x8, the isCalendarReady counterpart of 0xd.
      if ((dirtyFlags & 0xeL) != 0) {



        androidx.lifecycle.B viewModelIsCalendarReady1 = null;
        if (viewModel != null) {
          // read viewModel.isCalendarReady
          viewModelIsCalendarReady1 = viewModel.isCalendarReady;
        }
        updateLiveDataRegistration(1, viewModelIsCalendarReady1);


        if (viewModelIsCalendarReady1 != null) {
          // read viewModel.isCalendarReady.getValue(), a null value counts as false
          viewModelIsCalendarReady = ViewDataBinding.safeUnbox((Boolean) viewModelIsCalendarReady1.d());
        }

        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelIsCalendarReady) {
            // 0x20 and 0x10 only record the branch; nothing below reads them.
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }


        // read viewModel.isCalendarReady ? @string/label_choose_date : @string/label_choose_time
        titleText = viewModelIsCalendarReady ? this.headerTextView.getResources().getString(R.string.label_choose_date) : this.headerTextView.getResources().getString(R.string.label_choose_time);
        // For example, flags 0x2 with a true value give the label_choose_date string, while a
        // missing model leaves the flag false and picks label_choose_time.
        calendarTitle = titleText;
      }
    }
    // With flags 0x1 only, this block is skipped and headerTextView keeps its text, because
    // calendarTitle would still be null.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, calendarTitle);
    }
    // Likewise, an isCalendarReady change alone skips this block, so startLabel is not passed the
    // still-null viewModelDateText.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startLabel, viewModelDateText);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags == 0L) return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8L sets only the invalidate bit, which both 0xd and 0xe include, so the next pass rewrites
      // both views.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int id, Object variable, final int fieldId
  ) {
        switch(id) {
        case 0 :
        return onChangeViewModelDateText((androidx.lifecycle.E_2) variable, fieldId);
        case 1 :
        return onChangeViewModelIsCalendarReady((androidx.lifecycle.E_2) variable, fieldId);
        }
        return false;
        }

        private boolean onChangeViewModelDateText(final androidx.lifecycle.E_2 listener, int argOne
        ) {
        // fieldId 0 means the whole observable changed; any other id is ignored.
        if (argOne == 0) {
        synchronized(this) {
        dirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelIsCalendarReady(final androidx.lifecycle.E_2 listener, int argOne
        ) {
        if (argOne == 0) {
        synchronized(this) {
        dirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }

  @Override
  public boolean setVariable(final int id, Object variable) {
    boolean processed = true;
    switch (id) {
    // 2 is the view model variable id; any other id returns false without storing anything.
    case 2 :
        setViewModel((ServiceBookingViewModel2) variable);
        break;
      default :
        processed = false;
        break;
    }
        return processed;
      }

      }
