/*
 * Handles taps on the dealer call and directions buttons by reading the dealer address from the
 * static UpcomingBookingFragment.bookingInfo when the tap happens, not when the listener is built.
 * The type given at construction picks between dialing through the fragment and opening a map. A
 * missing value at any level of the booking is treated as no data.
 */
package testdrive.booking

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class DealerActionListener(private val fragment: UpcomingBookingFragment, private val type: Int) :
        View.OnClickListener {

    companion object {
        const val CALL_BUTTON_CLICK = 0
        const val DIRECTION_BUTTON_CLICK = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            CALL_BUTTON_CLICK -> {
                // A missing number becomes an empty string, so the tap does nothing.
                val contactNumber: String = UpcomingBookingFragment.bookingInfo?.dealerInfo?.address?.contactNumber?:""
                if (!TextUtils.isEmpty(contactNumber)) {
                    fragment.dialPhone(contactNumber)
                }
            }

            else -> {
                try {
                    val latitude = UpcomingBookingFragment.bookingInfo?.dealerInfo?.address?.latitude ?: 0.0
                    val longitude = UpcomingBookingFragment.bookingInfo?.dealerInfo?.address?.longitude ?: 0.0
                    // A zero coordinate counts as missing, whether it was absent or real, and only
                    // a toast is shown.
                    if (latitude == 0.0 || longitude == 0.0){
                        Toast.makeText(NissanApplication.getInstance(), fragment.resources.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The coordinates go into a map search URL, and ACTION_VIEW lets the system
                    // choose an app to open it.
                    val geoUri = "https://maps.google.com/maps?q=$latitude, $longitude"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                    fragment.startActivity(intent)
                }catch (ex:NullPointerException){
                    ex.printStackTrace()
                }
            }
        }

    }
}
