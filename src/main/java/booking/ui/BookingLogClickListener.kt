/*
 * Opens the detail screen for one test-drive booking when its list row is clicked. It reaches the
 * hosting TestDriveLogActivity through the adapter's CallbackDispatcher target.
 */
package booking.ui

import app.callbacks.CallbackDispatcher
import app.picker.SingleClickListener

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.activity.TestDriveLogActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLogDetailActivity
import com.elsanix.brilator.testdrive.model.BookingInfo

class BookingLogClickListener(
    private val bookingInfo: BookingInfo?,
    private val adapter: BookingWeatherAdapter
) : SingleClickListener() {

    override fun onSingleClick(v: View) {

        // Rows whose booking id is null or empty do nothing. bookingInfo must be non-null, and the
        // adapter listener must be a CallbackDispatcher targeting a TestDriveLogActivity, or the
        // casts throw.
        if (bookingInfo!!.id != null && !TextUtils.isEmpty(bookingInfo.id))
            ((adapter.listener as CallbackDispatcher).target as TestDriveLogActivity).let { activity ->
                NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Log_List_Select", "TEST DRIVE")
                // The whole booking is serialized with Gson and sent as a string extra.
                val detailResponse = Gson().toJson(bookingInfo)
                val intent = Intent(activity, TestDriveLogDetailActivity::class.java)
                intent.putExtra("test_drive_detail", detailResponse)
                activity.startActivityChecked(intent, true)
            }
    }
}
