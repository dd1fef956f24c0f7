package app.booking.ui

import android.text.TextUtils
import android.view.View
import app.databinding.CalendarBinding
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.utils.AppUtils

/**
 * "Change date" click: scrolls the day strip back to its start
 * (fullScroll(View.FOCUS_LEFT)) and sends an Adobe event that depends on
 * whether an existing booking is being rescheduled.
 */
class ChangeDateClickListener(
    private val binding: CalendarBinding,
    private val activity: TestDriveBookingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUtils
        // FOCUS_LEFT moves the strip to its first day.
        binding.dayScrollView.fullScroll(View.FOCUS_LEFT)
        // A non-empty bookingID means a reschedule and sends the reschedule event. A null or empty
        // ID sends the booking event.
        if (!TextUtils.isEmpty(activity.viewModel.serviceInfo?.bookingID)) {
            NissanApplication.getInstance()
                ?.adobeTracker
                ?.trackPage("S&M_Reschedule_Calendar_Time_ChangeDate",
                    "SERVICE & MAINTENANCE")
        } else {
            NissanApplication.getInstance()
                ?.adobeTracker
                ?.trackPage("S&M_Book_Calendar_Time_ChangeDate",
                    "SERVICE & MAINTENANCE")
        }
    }
}
