/*
 * Turns a nearby search into the screen's list, where each result is paired with its distance from
 * the activity's current location. The pairs are sorted by that distance and the places posted to
 * loadingState. A null result list posts an empty list, and an error hides the progress and shows
 * an alert.
 */
package callbacks

import android.location.Location
import com.brilator.turkey.R
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.poi.model.POICustomItemObject
import com.tortavex.acvgooglemapskit.listeners.ACVNearByPlaceListener
import com.tortavex.acvgooglemapskit.model.NearByResponse
import java.util.Locale

/** Nearby-search result of the points-of-interest screen: the places found, nearest first, with their distance in km. */
class ApiCallback(val activity: POIActivity, val kind: Int) : ACVNearByPlaceListener {

    override fun onPlaceNearBySuccessCallBack(response: NearByResponse, message: String) {
        val here = activity.currentLocation
        val places = response.results.orEmpty().map {
            val lat = it.geometry?.location?.lat
            val lng = it.geometry?.location?.lng
            val meters = FloatArray(1)
            // Without a current location or either coordinate, meters keeps 0, so the place shows
            // 0.0 km and sorts first.
            if (here != null && lat != null && lng != null) Location.distanceBetween(here.latitude, here.longitude, lat, lng, meters)
            // Meters are divided by 1000 and printed to one decimal in the default locale, so 1534
            // m gives 1.5 km.
            meters[0] to POICustomItemObject(it.name, it.vicinity, String.format(Locale.getDefault(), "%.1f km", meters[0] / 1000f),
                null, "${it.name}, ${it.vicinity}", lat, lng, null)
        }.sortedBy { it.first }.map { it.second }
        activity.viewModel.loadingState.k(places)
    }

    override fun onPlaceNearByErrorCallBack(code: Int, message: String) {
        activity.viewModel.hideProgress()
        activity.showAlertDialog(R.string.label_nearby_empty_title_message, 0, "")
    }

    override fun onPlaceNearByProgressCallBack(inProgress: Boolean) {
        if (!inProgress) activity.viewModel.hideProgress()
    }
}
