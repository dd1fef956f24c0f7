/*
 * Feeds the place search on LocationMapActivity. Autocomplete results become suggestion strings
 * for the activity's adapter. The first place-detail entry becomes a formatted address in the
 * search field. While the text is set, the activity's own text watcher is detached so that the
 * programmatic change does not start a new search, and it is reattached afterwards. Progress and
 * error callbacks do nothing.
 */
package ixmelin.ui

import com.elsanix.brilator.ixmelin.activity.LocationMapActivity
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceSearchListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse
import app.text.StringHelpers

class PlaceSearchListener(val activity: LocationMapActivity) : ACVPlaceDetailListener ,
    ACVPlaceSearchListener {
    override fun onPlaceSearchProgressCallBack(inProgress: Boolean) {
    }

    override fun onPlaceSearchSuccessCallBack(list: MutableList<*>, s: String) {
        // Results with a null fullText are skipped.
        val suggestions = ArrayList<String>()
        if (list.isNotEmpty()) {
            with(list.iterator()) {
                for (placeCastedObj in this) {
                    (placeCastedObj as PlaceAutocompleteResponse).fullText?.let {
                        suggestions.add(it)
                    } }
            }
        }
        if (suggestions.size > 0) {
            // The marker entry goes after the real suggestions; the no-match text is added only
            // when nothing else was added.
            suggestions.add("PoweredByGoogle")
        } else {
            suggestions.add(activity.getString(R.string.search_no_match))
        }
        activity.adapter.updateSuggestions(suggestions)
    }

    override fun onPlaceErrorCallBack(o: Any, s: String) {
    }

    override fun onPlaceDetailProgressCallBack(inProgress: Boolean) {
    }

    override fun onPlaceDetailSuccessCallBack(list: List<ACVAddressDetail>, s: String) {
        if (list.isNotEmpty()) {
            val address = list[0] as ACVAddressDetail
            var firstLine = ""
            var secondLine = ""
            var thirdLine = ""
            address.let {
                // The fallback order is sub-locality, then thoroughfare, then locality, and
                // finally the literal "Unnamed Road".
                firstLine = address.getmSubLocality().takeIf { !it.isNullOrEmpty() }
                    ?: address.getmThoroughfare().takeIf { !it.isNullOrEmpty() }
                            ?: address.getmLocality().takeIf { !it.isNullOrEmpty() } ?: "Unnamed Road"
                // The sub-admin area is kept if it is non-empty and a sub-locality or thoroughfare
                // exists or it differs from the locality. With both null and the locality equal to
                // the sub-admin area "A", it is dropped, which avoids printing "A" twice.
                secondLine = address.getmSubAdminArea().takeIf {
                    !it.isNullOrEmpty() && (address.getmSubLocality() != null ||
                            address.getmThoroughfare() != null ||
                            !it.equals(address.getmLocality()))
                }?.let { StringHelpers.concatTwo(it, ", ") } ?: ""
                thirdLine = address.getmAdminArea().takeIf { !it.isNullOrEmpty() }?.let {
                    StringHelpers.concatTwo(it, ", ")
                } ?: ""
            }
            // For "Main St", sub-admin "Riverside", admin "North" and country "Land", the result
            // is "Main St, Riverside, North, Land". Missing middle parts add no comma because the
            // ", " suffix only comes with a value.
            val searchAddress = StringHelpers.concatThree(firstLine, ", ",
                StringHelpers.concatThree(secondLine, thirdLine,
                    address.country.takeIf { !it.isNullOrEmpty() } ?: "")
            )

            // Detaching the watcher keeps setText from firing the activity's text-change handling;
            // it is reattached after the caret moves.
            activity.binding.searchInput.removeTextChangedListener(activity)
            activity.binding.searchInput.setText(searchAddress)
            // A text longer than two characters sets both errorLiveData and loadingLiveData to
            // true.
            if (searchAddress.length > 2)
            {
                activity.viewModel.errorLiveData.value = true
                activity.viewModel.loadingLiveData.value = true
            }
            // The caret is moved to the end of the inserted address.
            activity.binding.searchInput.setSelection(activity.binding.searchInput.length())
            activity.binding.searchInput.addTextChangedListener(activity)
            // The marker and zoom are updated after the field shows the new address.
            activity.updateMarkerAndZoom()
        }
    }

    override fun onPlaceDetailErrorCallBack(o: Any?, s: String?) {
    }

}
