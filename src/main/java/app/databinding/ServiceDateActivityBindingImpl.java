/*
 * Drives the date-selection screen from its CalendarViewModel, where a boolean read from the model
 * decides whether the calendar or the slot list is shown and which action label appears. Three
 * dirty bits feed executeBindings. Bit 1 comes from a change to the value observed in slot 0, bit
 * 2 from setViewModel, and bit 4 from invalidateAll. Each source sets its bit under the instance
 * lock, and setViewModel and invalidateAll also request a rebind. executeBindings takes and clears
 * the bits in one step, then recomputes and writes the views when any of the low three is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.service.CalendarViewModel;
import app.toolbar.ToolbarBinding;

import com.brilator.turkey.R;
import com.tortavex.uicomponents.calendarview.MaterialCalendarView;

public final class ServiceDateActivityBindingImpl extends ServiceDateActivityBinding {
   /**
    * Maps layout view ids to indexes 4 through 25; the table is built once at class load.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      // The field is assigned before the puts, so the calls through ids and through sViewsWithIds
      // all fill the same array.
      sViewsWithIds = ids;
      ids.put(R.id.includeActionBar, 4);
      sViewsWithIds.put(R.id.serviceLayout, 5);
      sViewsWithIds.put(R.id.typeOfServiceLayout, 6);
      sViewsWithIds.put(R.id.typeOfServiceTextView, 7);
      sViewsWithIds.put(R.id.editTextView, 8);
      sViewsWithIds.put(R.id.serviceNameLayout, 9);
      sViewsWithIds.put(R.id.serviceImageView, 10);
      sViewsWithIds.put(R.id.serviceNameTextView, 11);
      sViewsWithIds.put(R.id.serviceCostTextView, 12);
      sViewsWithIds.put(R.id.serviceDiv, 13);
      sViewsWithIds.put(R.id.dealerLayout, 14);
      sViewsWithIds.put(R.id.serviceDealerLayout, 15);
      sViewsWithIds.put(R.id.dealerLabelTextView, 16);
      sViewsWithIds.put(R.id.dealerEditTextView, 17);
      sViewsWithIds.put(R.id.dealerNameLayout, 18);
      sViewsWithIds.put(R.id.dealerImageView, 19);
      sViewsWithIds.put(R.id.dealerNameTextView, 20);
      sViewsWithIds.put(R.id.dateUnSelectLayout, 21);
      sViewsWithIds.put(R.id.dealerDiv, 22);
      sViewsWithIds.put(R.id.titleTextView, 23);
      sViewsWithIds.put(R.id.timeSlotNotAvailableTextView, 24);
      sViewsWithIds.put(R.id.callDealerBtn, 25);
   }

   public ServiceDateActivityBindingImpl(Object bindingComponent, View root, AppCompatTextView firstTextView, ToolbarBinding toolbarLayout, MaterialCalendarView calendar, RecyclerView recyclerView, AppCompatTextView secondTextView, AppCompatImageView imageView, AppCompatTextView thirdTextView, AppCompatTextView actionText) {
      super(bindingComponent, root, firstTextView, toolbarLayout, calendar, recyclerView, secondTextView, imageView, thirdTextView, actionText);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing in one locked step means a change that arrives during the view
         // updates sets fresh bits and triggers another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CalendarViewModel viewModel = this.viewModel;
      // Masks to the three tracked bits; any one of them means the view model, its observed value
      // or the whole binding changed.
      long changed = dirtyFlags & 7L;
      String actionTextValue = null;
      int calendarVisibility = 0;
      int listVisibility = 0;
      if (changed != 0L) {
         androidx.lifecycle.B calendarVisibleData;
         // With no view model the observed value is null, and the screen falls back to the
         // calendar-hidden state.
         if (viewModel != null) {
            calendarVisibleData = viewModel.calendarVisible;
         } else {
            calendarVisibleData = null;
         }

         // Re-registers slot 0 on each pass, so after the view model is swapped the new model's
         // value is observed in place of the old one.
         this.updateLiveDataRegistration(0, calendarVisibleData);
         // safeUnbox turns a null Boolean into false, so a missing model or missing value hides
         // the calendar and shows the list.
         boolean showCalendar = safeUnbox(calendarVisibleData != null ? (Boolean) calendarVisibleData.d() : null);
         if (changed != 0L) {
            // 336 and 168 set only bits above the low three, so they never change the result of
            // the 7L test below.
            dirtyFlags |= showCalendar ? 336L : 168L;
         }

         // The calendar shows while a date is chosen, the slot list while a time is chosen.
         calendarVisibility = showCalendar ? 0 : 8;
         // Example: showCalendar true gives calendar 0 (VISIBLE), list 8 (GONE) and the
         // choose-date label; false swaps both visibilities and picks the choose-time label.
         listVisibility = showCalendar ? 8 : 0;
         Resources resources = this.actionText.getResources();
         actionTextValue = resources.getString(showCalendar ? R.string.label_choose_date : R.string.label_choose_time);
      }

      // Uses the same mask as above, so the views are written only in passes where the values were
      // just computed; otherwise the defaults 0 and null would be applied.
      if ((dirtyFlags & 7L) != 0L) {
         this.calendar.setVisibility(calendarVisibility);
         this.recyclerView.setVisibility(listVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextValue);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit means executeBindings has work to do; the lock keeps this read consistent
         // with the writers.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone passes the 7L mask and forces a full recompute, replacing any bits already
         // pending.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the calendar-visibility value, is observed; reports for any other slot are
      // declined.
      if (localFieldId != 0) {
         return false;
      }

      androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) object;
      // Field id 0 marks a change to the whole value. It sets bit 1 and returns true, so the
      // change is treated as handled.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }

      return false;
   }

   @Override
   public final void setViewModel(CalendarViewModel viewModel) {
      // Stored before bit 2 is set and the rebind is requested, so the next executeBindings reads
      // this model.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // Notifies observers of property id 2, the same id that setVariable routes to this setter.
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Routes id 2 to setViewModel. The cast fails for any other object type, and null clears the
      // model.
      if (2 == variableId) {
         this.setViewModel((CalendarViewModel) variable);
         return true;
      } else {
         return false;
      }
   }
}
