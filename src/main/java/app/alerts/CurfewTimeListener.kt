/*
 * Formats the time picked in the dialog as a 12-hour string and stores it as the alert's start or
 * end time, depending on which picker the view model says was requested.
 */
package app.alerts

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity
import com.elsanix.brilator.alnonia.model.AlertDetail
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Locale

class CurfewTimeListener(
    private val activity: CurfewGeofenceAlertUpdateActivity
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

        val time = Time(hourOfDay, minute, 0)
        // For example, 14:05 becomes "02:05 PM" and 0:00 becomes "12:00 AM".
        val formatter = SimpleDateFormat("hh:mm aa", Locale.US)
        var timeStr = formatter.format(time)
        val selectedTime = timeStr.uppercase(Locale.ROOT)

        val viewModel = activity.viewModel
        val alertDetail: AlertDetail? = viewModel.alertDetail.value

        // A false or null flag sends the value to the end time.
        if (viewModel.timePickerRequested.value == true) {
            alertDetail?.startTime = selectedTime
            viewModel.startTimeLive.value = selectedTime
        } else {
            alertDetail?.endTime = selectedTime
            viewModel.endTimeLive.value = selectedTime
        }

        // Reassigning the edited object publishes it again, so observers of alertDetail see the
        // new time.
        viewModel.alertDetail.value = alertDetail
    }
}
