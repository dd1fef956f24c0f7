/*
 * Receives results from the place-autocomplete search and from the current-location request on the
 * boundary screen. Search suggestions are reduced to their non-empty full texts and pushed to the
 * activity's suggestion adapter. A location fix is saved to LocationStore and reverse geocoded,
 * and the address goes to PlaceDetailCallback in mode 1. Location errors hide progress and detach
 * the location callback; a resolvable settings exception is first passed to the activity's second
 * result launcher.
 */
package app.alerts

import android.location.Location
import android.text.TextUtils
import androidx.activity.result.IntentSenderRequest
import app.config.LocationStore
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceSearchListener
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng

class LocationAndSearchListener(private val activity: AddBoundaryActivity) :
    ACVPlaceSearchListener,
    ACVLocationDataListener {
    override fun onPlaceSearchProgressCallBack(inProgress: Boolean) {}

    override fun onPlaceSearchSuccessCallBack(
        result: MutableList<Any?>,
        errorMessage: String
    ) {

        val tempList: ArrayList<String> = ArrayList()
        if (!result.isEmpty()) {
            // The unchecked cast assumes every entry is a PlaceAutocompleteResponse, and a null
            // entry throws at the !! below.
            for (model in (result as MutableList<PlaceAutocompleteResponse?>)) {
                if (!TextUtils.isEmpty(model!!.fullText)) {
                    tempList.add(model.fullText)
                }
            }
        }
        // The list always ends with one footer row: the attribution label when any suggestion
        // exists, else the no-results text. For example, two results yield three rows.
        tempList.add(if (!tempList.isEmpty()) activity.poweredByLabel else activity.getString(R.string.no_results_available))

        activity.placeAdapter?.updateSuggestions(tempList)
    }

    override fun onPlaceErrorCallBack(exceptionSource: Any, message: String) {}

    override fun locationErrorListener(errorCode: Int, errorMessage: String) {
        activity.viewModel.hideProgress()
        activity.locationDataProvider?.removeLocationCallBack()
    }

    override fun locationExceptionListener(errorCode: Int, exception: Exception?) {
        activity.viewModel.hideProgress()
        if (exception is ResolvableApiException) {
            // Any failure while building or launching the resolution request is swallowed, and the
            // callback is still removed below.
            try {
                val request =
                    exception.resolution.intentSender?.let { IntentSenderRequest.Builder(it).build() }
                request?.let { activity.secondResultLauncher.launch(it) }
            } catch (e: Throwable) {
            }
        }
        activity.locationDataProvider?.removeLocationCallBack()
    }

    override fun locationSuccessListener(currentLocation: Location) {
        // The location callback is detached before the fix is used, as in both error paths.
        activity.locationDataProvider?.removeLocationCallBack()
        activity.viewModel.hideProgress()
        val lng = currentLocation.longitude
        val lat = currentLocation.latitude
        LocationStore.getInstance().latitude = lat
        LocationStore.getInstance().longitude = lng
        if (activity.reverseGeoCoder == null) {
            activity.reverseGeoCoder = ACVReverseGeoCoder(activity)
        }
        activity.reverseGeoCoder?.getPlaceDetailsFrom(
            ACVLatLng(currentLocation.latitude, currentLocation.longitude),
            PlaceDetailCallback(activity, 1)
        )
    }
}
