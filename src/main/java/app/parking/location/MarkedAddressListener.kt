package app.parking.location

import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

/** Reverse-geocoding result for the marked car location: the first address found is the one shown and shared. */
class MarkedAddressListener(val activity: ParkingLocationActivity) : ACVPlaceDetailListener {
    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {}

    override fun onPlaceDetailSuccessCallBack(places: List<ACVAddressDetail>, message: String) {
        activity.viewModel?.address?.k(places.firstOrNull()?.address)
    }

    override fun onPlaceDetailErrorCallBack(code: Any, message: String) {
        activity.viewModel?.address?.k(null)
    }
}
