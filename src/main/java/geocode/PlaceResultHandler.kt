package geocode

import android.location.Location
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

/**
 * Geocoding result of a place chosen in the weather search: the first address found becomes the
 * location whose weather is loaded. Errors only hide the progress indicator.
 */
class PlaceResultHandler(kind: Int, private val activity: SytelioActivity, private val query: String) : ACVPlaceDetailListener {

    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {}

    override fun onPlaceDetailSuccessCallBack(result: MutableList<ACVAddressDetail>?, errorMessage: String?) {
        val address = result?.firstOrNull() ?: return activity.viewModel.hideProgress()
        activity.lastQuery = query
        val location = Location("")
        location.latitude = address.latitude
        location.longitude = address.longitude
        activity.viewModel.updateLocation(address.latitude, address.longitude)
        activity.viewModel.locationLiveData.k(location)
    }

    override fun onPlaceDetailErrorCallBack(exceptionSource: Any?, message: String?) {
        activity.viewModel.hideProgress()
    }
}
