/*
 * Receives place-detail and device-location callbacks for LocateManuallyActivity and writes the
 * results into its view model and map. A place-detail success turns the first returned address
 * into a Location, publishes it, and asks the activity to fetch place details and update the
 * marker. Location errors hide the progress and remove the provider callback; an exception is
 * first offered to the user for resolution when it is resolvable. A location success is applied
 * only while no state has been set yet.
 */
package app.rsa.location

import android.location.Location
import android.view.inputmethod.EditorInfo
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

class LocationListener(val activity: LocateManuallyActivity) : com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener,
    ACVLocationDataListener {
    override fun onPlaceDetailErrorCallBack(o: Any?, message: String?) {
    }

    override fun onPlaceDetailSuccessCallBack(placeAutocompleteResponse: List<ACVAddressDetail>?, requestType: String?) {
        // Sends a done action to the search field before the result is checked, even when the list
        // is empty.
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        if (!placeAutocompleteResponse.isNullOrEmpty()) {
            val mLocation = Location("")
            // A coordinate of exactly 0.0 on either axis counts as missing and the result is
            // ignored; for example, latitude 41.0 with longitude 0.0 is skipped.
            if ((placeAutocompleteResponse[0] as ACVAddressDetail).latitude != 0.0 &&
                (placeAutocompleteResponse[0] as ACVAddressDetail).longitude != 0.0
            ) {
                mLocation.latitude = (placeAutocompleteResponse[0] as ACVAddressDetail).latitude
                mLocation.longitude = (placeAutocompleteResponse[0] as ACVAddressDetail).longitude
                activity.viewModel.messageLiveData.setValue(mLocation)
                activity.fetchPlaceDetails(mLocation)
                activity.updateMapMarker()
            }
        }
    }

    override fun onPlaceDetailProgressCallBack(isInProgress: Boolean) {
    }

    override fun locationErrorListener(errorCode: Int, message: String) {
        activity.viewModel.hideProgress()
        if (activity.locationDataProvider != null) activity.locationDataProvider!!.removeLocationCallBack()
    }

    override fun locationExceptionListener(errorCode: Int, exception: Exception?) {
        activity.viewModel.hideProgress()
        if (exception != null) {
            // Ask the user to resolve the location settings problem
            if (exception is ResolvableApiException) try {
                // Failures while building or launching the resolution are swallowed, so the
                // provider callback is still removed below.
                val intentSenderRequest: IntentSenderRequest =
                    IntentSenderRequest.Builder((exception).resolution.intentSender).build()
                activity.permissionLauncher.launch(intentSenderRequest)
            } catch (e: Throwable) {
            }
        }
        if (activity.locationDataProvider != null) activity.locationDataProvider!!.removeLocationCallBack()
    }

    override fun locationSuccessListener(mLocation: Location) {
        activity.viewModel.hideProgress()
        // Only the first fix is applied: once stateLiveData holds a value, later fixes still hide
        // the progress but change nothing else.
        if (activity.viewModel.stateLiveData.getValue() == null) {
            activity.viewModel.stateLiveData.setValue(mLocation)
            activity.viewModel.messageLiveData.setValue(mLocation)
            activity.fetchPlaceDetails(mLocation)
        }
    }
}
