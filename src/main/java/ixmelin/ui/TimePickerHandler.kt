/*
 * Turns the hour and minute chosen in the time picker into 12-hour text with AM or PM, stores it
 * in the view model's vehicleName, and records a tracking event with the activity's screenMode.
 */
package ixmelin.ui

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.text.StringHelpers
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import java.util.Calendar

internal class TimePickerHandler(
    private val minute: Int,
    private val activity: AddLogActivity
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute2: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // Values below 10 are built with StringHelpers.concatIntAndString and "0", while the
        // others use Integer.toString.
        val h = if (hourOfDay < 10) StringHelpers.concatIntAndString(hourOfDay, "0") else Integer.toString(hourOfDay)
        val m = if (minute2 < 10) StringHelpers.concatIntAndString(minute2, "0") else Integer.toString(minute2)
        // Hours 0–11 are AM as given, so 0 stays 0, and 12 is PM unchanged. Hours 13–23 drop by
        // 12; for example, 15 becomes 3 PM.
        val timeStr = if (hourOfDay in 0..11) {
            h + ":" + m + " AM"
        } else if (hourOfDay == 12) {
            h + ":" + m + " PM"
        } else {
            val hr = hourOfDay - 12
            val hrStr = if (hr < 10) StringHelpers.concatIntAndString(hr, "0") else Integer.toString(hr)
            hrStr + ":" + m + " PM"
        }
        activity.viewModel.vehicleName.setValue(timeStr)
        NissanApplication.getInstance()?.adobeTracker?.trackActivity("F&E_Date&Time_Done", "Data", activity.screenMode, "FUEL & EXPENSE LOG")
    }
}
