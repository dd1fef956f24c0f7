package app.servicebooking.callbacks

import android.text.TextUtils
import android.view.View
import app.databinding.SbDateSelectionLayoutBinding
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity

/** "Change date": scrolls the date strip back to its first day and tracks a booking or reschedule event. */
class CalendarToggleListener(
    private val binding: SbDateSelectionLayoutBinding,
    private val activity: ServiceBookingActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.scrollView.fullScroll(View.FOCUS_LEFT)
        val page = if (!TextUtils.isEmpty(activity.viewModel.serviceInfo?.bookingID))
            "S&M_Reschedule_Calendar_Time_ChangeDate" else "S&M_Book_Calendar_Time_ChangeDate"
        NissanApplication.getInstance()?.adobeTracker?.trackPage(page, "SERVICE & MAINTENANCE")
    }
}
