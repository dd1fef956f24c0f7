package app.servicebooking.callbacks

import android.location.Location
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener

/**
 * Searches dealers around the current location; when no location comes back the dealers around
 * the default point are loaded, as when the permission is missing.
 */
class BookingLocationListener(private val activity: ServiceBookingActivity) : ACVLocationDataListener {
    override fun locationSuccessListener(location: Location) {
        activity.viewModel.hideLoading()
        activity.viewModel.searchDealers(location.latitude, location.longitude, activity.viewModel.isSlotLoading.value == true)
    }

    override fun locationErrorListener(statusCode: Int, statusMsg: String?) {
        activity.viewModel.hideLoading()
        activity.viewModel.loadDefaultDealers()
    }

    override fun locationExceptionListener(requestCode: Int, e: Exception?) {
        activity.viewModel.hideLoading()
        activity.viewModel.loadDefaultDealers()
    }
}
