package app.servicebooking.callbacks

import android.location.Location
import app.service.ServiceBookingViewModel2
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener

/**
 * Searches dealers around the current location; when no location comes back the dealers around
 * the default point are loaded, as when the permission is missing.
 */
class BookingLocationListener(private val viewModel: ServiceBookingViewModel2) : ACVLocationDataListener {
    override fun locationSuccessListener(location: Location) {
        viewModel.hideLoading()
        viewModel.searchDealers(location.latitude, location.longitude, viewModel.isSlotLoading.value == true)
    }

    override fun locationErrorListener(statusCode: Int, statusMsg: String?) {
        viewModel.hideLoading()
        viewModel.loadDefaultDealers()
    }

    override fun locationExceptionListener(requestCode: Int, e: Exception?) {
        viewModel.hideLoading()
        viewModel.loadDefaultDealers()
    }
}
