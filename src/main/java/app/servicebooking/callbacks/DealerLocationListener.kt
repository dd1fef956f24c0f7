/*
 * Receives place search and device location results for DealerListingActivity and feeds them into
 * its suggestion adapter, view model and launchers. Search results become text suggestions. A
 * location fix triggers a dealer search and a reverse geocode. A location failure hides progress
 * and, when it is resolvable, launches its resolution through preferenceResultLauncher. Each
 * location outcome, success or failure, removes the provider's location callback.
 */
package app.servicebooking.callbacks

import android.location.Location
import android.text.TextUtils
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.ACVReverseGeoCoder
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceSearchListener
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import app.config.LocationStore

class DealerLocationListener(private val activity: DealerListingActivity) : ACVPlaceSearchListener,
    ACVLocationDataListener {
    /**
     * Builds the suggestion list from each response's fullText and skips empty texts. The list
     * must hold PlaceAutocompleteResponse items, or the loop throws.
     */
    override fun onPlaceSearchSuccessCallBack(
        locationSearchResponseList: MutableList<*>, requestCode: String
    ) {
        val placeAutocompleteSuggestionList: ArrayList<String> = ArrayList()
        if (locationSearchResponseList.isNotEmpty()) {
            for (response in locationSearchResponseList as MutableList<PlaceAutocompleteResponse>) {
                val currentPlace: PlaceAutocompleteResponse = response
                val placeText: String = currentPlace.fullText
                if (!TextUtils.isEmpty(placeText)) {
                    placeAutocompleteSuggestionList.add(placeText)
                }
            }
        }
        // One trailing row is always added: poweredByGoogleText after real suggestions, or the
        // no-results string when there are none. Three places therefore give four rows, and no
        // places give one row.
        placeAutocompleteSuggestionList.add(
            if (placeAutocompleteSuggestionList.isNotEmpty()) {
                activity.poweredByGoogleText
            } else {
                activity.getString(R.string.no_results_available)
            }
        )
        activity.suggestionAdapter?.updateSuggestions(placeAutocompleteSuggestionList)
    }

    override fun onPlaceSearchProgressCallBack(showProgress: Boolean) {}
    override fun onPlaceErrorCallBack(errorCode: Any, errorMessage: String) {
    }

    /**
     * Progress is hidden first, whatever the exception. Only a ResolvableApiException leads to the
     * resolution prompt, and its result returns through preferenceResultLauncher. Any failure
     * while building or launching the prompt is swallowed, so the callback below is still removed.
     */
    override fun locationExceptionListener(requestCode: Int, exception: Exception?) {
        activity.viewModel.hideProgress()
        if (exception != null && exception is ResolvableApiException) {
            try {
                val resolvable = exception
                val intentSender = resolvable.resolution.intentSender
                val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                activity.preferenceResultLauncher.launch(intentSenderRequest)
            } catch (sendEx: Throwable) {
                // Ignore the error.
            }
        }
        if (null != activity.locationProvider) {
            activity.locationProvider?.removeLocationCallBack()
        }
    }

    override fun locationErrorListener(requestCode: Int, message: String) {
        activity.viewModel.hideProgress()
        if (null != activity.locationProvider) {
            activity.locationProvider?.removeLocationCallBack()
        }
    }

    /**
     * The callback is removed before the fix is used. The coordinates go to the shared
     * LocationStore and then to searchDealers, which also receives whether isSlotLoading is
     * currently true; a null value counts as false. The reverse geocoder is created on first use
     * and kept on the activity. PlaceDetailCallback is given request code 1.
     */
    override fun locationSuccessListener(location: Location) {
        if (null != activity.locationProvider) {
            activity.locationProvider?.removeLocationCallBack()
        }
        val latitude = location.latitude
        val longitude = location.longitude
        LocationStore.getInstance().latitude = latitude
        LocationStore.getInstance().longitude = longitude
        if (activity.reverseGeoCoder == null) {
            activity.reverseGeoCoder = ACVReverseGeoCoder(activity)
        }
        activity.viewModel.searchDealers(latitude, longitude, activity.viewModel.isSlotLoading.value == true)
        activity.reverseGeoCoder?.getPlaceDetailsFrom(
            ACVLatLng(location.latitude, location.longitude),
            PlaceDetailCallback(activity, 1)
        )
    }
}
