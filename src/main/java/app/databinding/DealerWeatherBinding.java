/*
 * Binds two string values from the service-booking view model to a layout. The time-slot value
 * fills the info text and decides whether the container shows, and the booking result fills the
 * title text. Setters and change callbacks set bits in a dirty mask and request a rebind.
 * executeBindings takes a snapshot of the mask, clears it, re-registers the live values it needs
 * and refreshes only the views whose bits are set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B;
import androidx.lifecycle.E_2;

import app.service.ServiceBookingViewModel2;

import com.brilator.turkey.R;

public final class DealerWeatherBinding extends FieldBinding {

    /**
     * Bit 1 marks a time-slot change, bit 2 a booking-result change, bit 4 a new view model and
     * bit 8 a full invalidation; reads and writes are guarded by this object's monitor.
     */
    public long dirtyFlags;

    public DealerWeatherBinding(Object bindingComponent, View rootView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, ConstraintLayout rootLayout,
            AppCompatTextView hintText, AppCompatTextView infoText, LinearLayout container) {
        super(bindingComponent, rootView, titleText, subtitleText, rootLayout, hintText,
                infoText, container);
    }

    @Override
    public final void setViewModel(ServiceBookingViewModel2 serviceBookingViewModel2) {
        this.mViewModel = serviceBookingViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        String str2 = null;
        int containerVisibility = 0;
        // Copy and clear under the lock, so changes that arrive during this pass set bits for the
        // next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceBookingViewModel2 serviceBookingViewModel2 = this.mViewModel;
        if ((dirtyFlags & 15) != 0) {
            // 13 is bits 1, 4 and 8; a booking-result change alone gives 2 & 13 = 0 and skips this
            // read.
            if ((dirtyFlags & 13) != 0) {
                B timeSlotLive = serviceBookingViewModel2 != null ? serviceBookingViewModel2.timeSlotLive : null;
                // Slot 0 is the time-slot registration; with a null view model, null is
                // registered, which drops any earlier observer in that slot.
                updateLiveDataRegistration(0, timeSlotLive);
                str = timeSlotLive != null ? (String) timeSlotLive.d() : null;
                boolean isEmpty = TextUtils.isEmpty(str);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= isEmpty ? 32 : 16;
                }
                // hide the container when there is no text to show
                if (isEmpty) {
                    // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE.
                    containerVisibility = 8;
                }
            } else {
                str = null;
            }
            // 14 is bits 2, 4 and 8, so a time-slot change alone (1 & 14 = 0) leaves the title
            // untouched.
            if ((dirtyFlags & 14) != 0) {
                B bookingResult = serviceBookingViewModel2 != null ? serviceBookingViewModel2.bookingResult : null;
                updateLiveDataRegistration(1, bookingResult);
                if (bookingResult != null) {
                    str2 = (String) bookingResult.d();
                }
            }
        } else {
            str = null;
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str2);
        }
        // The info text and container visibility are refreshed together, so a non-empty value
        // after an empty one makes the container visible again.
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, str);
            this.container.setVisibility(containerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 matches both masks 13 and 14, so the next pass refreshes every bound view.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers match the slots passed to updateLiveDataRegistration: 0 for the time
        // slot, 1 for the booking result.
        switch (i) {
            case 0:
                return onChangeTimeSlotLive((E_2) obj, i2);
            case 1:
                return onChangeBookingResult((E_2) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeTimeSlotLive(E_2 liveData, int i) {
        // Only change id 0 marks the field dirty; returning true lets the library schedule a
        // rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBookingResult(E_2 liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 != i) {
            return false;
        }
        setViewModel((ServiceBookingViewModel2) obj);
        return true;
    }

    /**
     * Keyed by layout view id, valued by that view's slot number, 4 through 13.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        indexByViewId.put(R.id.div1, 4);
        indexByViewId.put(R.id.serviceDealerLayout, 5);
        indexByViewId.put(R.id.dealerLabelTextView, 6);
        indexByViewId.put(R.id.dealerEditTextView, 7);
        indexByViewId.put(R.id.dealerNameLayout, 8);
        indexByViewId.put(R.id.dealerImageView, 9);
        indexByViewId.put(R.id.dealerNameTextView, 10);
        indexByViewId.put(R.id.weatherIconImageView, 11);
        indexByViewId.put(R.id.aqiLabelTextView, 12);
        indexByViewId.put(R.id.div, 13);
    }
}
