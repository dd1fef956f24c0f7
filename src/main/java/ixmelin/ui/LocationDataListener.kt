/*
 * Connects the maps-kit location and place-detail callbacks to LocationMapActivity. Only the first
 * location fix fills the view model and starts reverse geocoding. Errors and exceptions hide
 * progress and remove location callbacks. A resolvable exception first launches the activity's
 * settings request. A place-detail result with usable coordinates updates the message location,
 * reverse-geocodes it and moves the marker.
 */
package ixmelin.ui

import android.location.Location
import android.view.inputmethod.EditorInfo
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

class LocationDataListener(val activity: LocationMapActivity) : ACVPlaceDetailListener , ACVLocationDataListener {
    override fun locationSuccessListener(location: Location) {
        activity.viewModel.hideProgress()
        // If stateLiveData already holds a location, later fixes change nothing beyond hiding
        // progress.
        activity.viewModel.stateLiveData.value?.let {
        } ?: run {
            activity.viewModel.stateLiveData.value = location
            activity.viewModel.messageLiveData.value = location
            activity.reverseGeocode(location)
        }
    }

    override fun locationErrorListener(errorCode: Int, errorMessage: String) {
        activity.viewModel.hideProgress()
        activity.locationDataProvider?.removeLocationCallBack()
    }

    override fun locationExceptionListener(errorType: Int, exception: Exception?) {
        activity.viewModel.hideProgress()
        exception?.let {
            when (it) {
                is ResolvableApiException -> {
                    // Only ResolvableApiException starts the settings flow; any failure while
                    // building or launching the request is swallowed.
                    try {
                        val intentSenderRequest = IntentSenderRequest.Builder(it.resolution.intentSender).build()
                        activity.settingsLauncher.launch(intentSenderRequest)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // Callbacks are removed for every exception, resolvable or not.
        activity.locationDataProvider?.removeLocationCallBack()
    }

    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {
    }

    override fun onPlaceDetailSuccessCallBack(list: List<ACVAddressDetail>?, s: String?) {
        // Sending IME_ACTION_DONE to the search field runs its done action for the picked place.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        list?.let {
            Location("").apply {
                // A result is ignored if either coordinate is exactly 0.0.
                if ((it[0] as ACVAddressDetail).latitude != 0.0 && (it[0] as ACVAddressDetail).longitude != 0.0) {
                    latitude = (it[0] as ACVAddressDetail).latitude
                    longitude = (it[0] as ACVAddressDetail).longitude
                    activity.viewModel.messageLiveData.value = this
                    activity.reverseGeocode(this)
                    activity.updateMarkerAndZoom()
                }
            }
        }
    }

    override fun onPlaceDetailErrorCallBack(o: Any?, s: String?) {
    }
}
