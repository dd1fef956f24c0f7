/*
 * Handles place autocomplete and place-detail callbacks for LocateManuallyActivity. Search results
 * become the suggestion list given to the activity's adapter. A detail result is formatted into
 * one address line, written into the search field, and followed by a map marker update.
 */
package app.rsa.location

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceSearchListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse

class PlaceSearchListener(val activity: LocateManuallyActivity) : com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener,
    ACVPlaceSearchListener {
    override fun onPlaceDetailErrorCallBack(o: Any?, message: String?) {
    }

    override fun onPlaceDetailSuccessCallBack(placeAutocompleteResponse: List<ACVAddressDetail>, requestType: String) {
        if (placeAutocompleteResponse.isNotEmpty()) {
            val data = placeAutocompleteResponse[0] as ACVAddressDetail
            // The address part is the first non-empty value among sub-locality, thoroughfare and
            // locality, else "Unnamed Road"; for example, an empty sub-locality with thoroughfare
            // "Main St" gives "Main St".
            val address = (if (TextUtils.isEmpty(data.getmSubLocality())) if (TextUtils.isEmpty(data.getmThoroughfare())) if (TextUtils.isEmpty(
                    data.getmLocality()
                )
            ) "Unnamed Road" else data.getmLocality()
            else data.getmThoroughfare()
            else data.getmSubLocality()).toString()
            // The city part joins sub-admin area, admin area and country, each followed by ", "
            // except the last, and skips empty ones. Sub-admin area is also dropped when
            // sub-locality and thoroughfare are null and it equals the locality, so the name
            // already used as the address is not repeated.
            val city = (if (TextUtils.isEmpty(data.getmSubAdminArea()) || data.getmSubLocality() == null &&
                    data.getmThoroughfare() == null && data.getmSubAdminArea() == data.getmLocality()
            ) ""
            else data.getmSubAdminArea() + ", "
                    ) + (if (TextUtils.isEmpty(data.getmAdminArea())) "" else data.getmAdminArea() + ", "
                    ) + if (TextUtils.isEmpty(data.country)) "" else data.country

            val s = address + ", " + city
            // The activity's text watcher is detached while the text is set and reattached
            // afterwards, so this programmatic text is not passed to the watcher.
            activity.binding.searchInput.removeTextChangedListener(activity)
            activity.binding.searchInput.setText(s)
            if (s.length > 2) {
                activity.viewModel.errorLiveData.setValue(true)
                activity.viewModel.loadingLiveData.setValue(true)
            }
            NissanApplication.instance?.adobeTracker?.trackPage(
                "RSA_LocateManually_Location_Select",
                "ROADSIDE ASSISTANCE"
            )
            activity.binding.searchInput.setSelection(activity.binding.searchInput.length())
            activity.binding.searchInput.addTextChangedListener(activity)
            activity.updateMapMarker()
        }
    }

    override fun onPlaceDetailProgressCallBack(isInProgress: Boolean) {
    }

    override fun onPlaceSearchSuccessCallBack(placeAutocompleteResponse: List<Any?>, requestType: String) {
        val placesList = ArrayList<String>()
        if (placeAutocompleteResponse.isNotEmpty()) for (i in placeAutocompleteResponse.indices) {
            val placeAutocompleteResponseList = placeAutocompleteResponse as MutableList<PlaceAutocompleteResponse>
            val fullText = placeAutocompleteResponseList[i].fullText
            // Entries whose fullText is null are skipped.
            if (fullText != null) placesList.add(fullText)
        }
        // A trailing entry is always appended: the "PoweredByGoogle" marker when there are
        // suggestions, otherwise the no-match text. The adapter therefore never receives an empty
        // list.
        val lastData = if (placesList.size > 0) "PoweredByGoogle" else activity.getString(R.string.search_no_match)
        placesList.add(lastData)
        activity.adapter.updateSuggestions(placesList)
    }

    override fun onPlaceSearchProgressCallBack(isInProgress: Boolean) {
    }

    override fun onPlaceErrorCallBack(o: Any, message: String) {
    }
}
