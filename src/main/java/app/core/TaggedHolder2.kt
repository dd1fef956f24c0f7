/*
 * Serves as a listener for two unrelated callbacks: a place-detail lookup result and a
 * bottom-sheet item click. For place details, primary must be a SytelioActivity and secondary a
 * Location. A non-empty result builds an address into the activity's search field and pushes the
 * location to its view model, while an error or empty result hides progress. For bottom-sheet
 * clicks, primary must be a list of CustomerVinDetails and secondary a
 * VoiceAssistantDealerActivity. Each callback casts the fields, so a holder built with other types
 * throws ClassCastException when that callback fires.
 */
package app.core

import android.location.Location
import android.text.TextUtils
import app.text.StringHelpers
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantDealerActivity
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class TaggedHolder2<A, B> : BottomSheetItemClickListener, ACVPlaceDetailListener {
    @JvmField
    var primary: A
    @JvmField
    var secondary: B
    // Selects which role this holder plays; primary and secondary are read according to it.
    @JvmField
    val kind: Int

    override fun onCancelItemClick() {
    }

    override fun onPlaceDetailErrorCallBack(o: Any?, errorMessage: String?) {
        // Errors only hide progress; errorMessage is not shown.
        val viewModel = (primary as SytelioActivity).viewModel
        viewModel.hideProgress()
    }

    override fun onPlaceDetailProgressCallBack(progress: Boolean) {
    }

    override fun onPlaceDetailSuccessCallBack(
        acvAddressDetails: List<ACVAddressDetail>, placeID: String
    ) {
        val activity = primary as SytelioActivity
        if (acvAddressDetails.isNotEmpty()) {
            // The activity is removed as a text watcher before setText so the programmatic text
            // does not trigger its watcher. It is added back once the cursor is at the end.
            activity.binding.searchInput.removeTextChangedListener(activity)
            val errorEvent = activity.viewModel.errorEvent
            errorEvent.k(true)
            val acvAddressDetail = acvAddressDetails[0] as ACVAddressDetail?
            var address = ""
            if (acvAddressDetail != null) {
                val thoroughfare = acvAddressDetail.getmThoroughfare()
                val locality = acvAddressDetail.getmLocality()
                val subAdminArea = acvAddressDetail.getmSubAdminArea()
                val adminArea = acvAddressDetail.getmAdminArea()
                val country = acvAddressDetail.getCountry()
                val postalCode = acvAddressDetail.getPostalCode()
                // The first five parts are each empty when their field is empty, and otherwise are
                // passed to StringHelpers.concatTwo with a ", " separator. They are joined in
                // street-to-country order.
                val thoroughfarePart: String = if (TextUtils.isEmpty(thoroughfare)) {
                    ""
                } else {
                    StringHelpers.concatTwo(thoroughfare, ", ")
                }
                val localityPart: String = if (TextUtils.isEmpty(locality)) {
                    ""
                } else {
                    StringHelpers.concatTwo(locality, ", ")
                }
                val subAdminAreaPart: String = if (TextUtils.isEmpty(subAdminArea)) {
                    ""
                } else {
                    StringHelpers.concatTwo(subAdminArea, ", ")
                }
                val adminAreaPart: String = if (TextUtils.isEmpty(adminArea)) {
                    ""
                } else {
                    StringHelpers.concatTwo(adminArea, ", ")
                }
                val countryPart: String = if (TextUtils.isEmpty(country)) {
                    ""
                } else {
                    StringHelpers.concatTwo(country, ", ")
                }
                // The postal code goes last with no separator. When it is empty, address is still
                // the empty string at this point, so nothing is added.
                val postalCodePart: String = if (TextUtils.isEmpty(postalCode)) {
                    address
                } else {
                    postalCode!!
                }
                address = thoroughfarePart + localityPart + subAdminAreaPart + adminAreaPart + countryPart + postalCodePart
            }
            activity.binding.searchInput.setText(address)
            // The city becomes the query. If the city is empty, the query is the text before the
            // first comma of address, so "Main St, Springfield" gives "Main St" and an empty
            // address gives "".
            activity.lastQuery = (acvAddressDetails[0] as ACVAddressDetail).getCity()
            if (TextUtils.isEmpty((acvAddressDetails[0] as ACVAddressDetail).getCity())) {
                activity.lastQuery = address.split(",")[0]
            }
            val searchInput = activity.binding.searchInput
            searchInput.setSelection(searchInput.length())
            activity.binding.searchInput.addTextChangedListener(activity)
            if (address.isNotEmpty()) {
                activity.viewModel.toastMessage.k(address)
            }
            val airQualityViewModel = activity.viewModel
            val locationLiveData = airQualityViewModel.locationLiveData
            // The location comes from secondary, not from the lookup result. It is given to
            // updateLocation before locationLiveData.
            val location = secondary as Location
            airQualityViewModel.updateLocation(
                location.latitude, location.longitude
            )
            locationLiveData.k(location)
            return
        }
        // On an empty result list, only progress is hidden and the search field is left untouched.
        activity.viewModel.hideProgress()
    }

    override fun onRightActionClick() {
    }

    override fun onBottomSheetItemClick(obj: Any) {
        val activity = secondary as VoiceAssistantDealerActivity
        if (obj is BottomSheetContentItemObj) {
            for (details in (primary as List<CustomerVinDetails?>)) {
                // The clicked id is matched case-insensitively against each VIN. Empty ids never
                // match, null entries never match, and only the first match is shown.
                if (!TextUtils.isEmpty(obj.id) && obj.id.equals(details?.vinNumber, true)) {
                    activity.showCarDetails(details)
                    break
                }
            }
        }
        // The sheet is dismissed on every click, matched or not, whatever the clicked object's
        // type.
        activity.bottomSheetView.dismiss()
    }

    /**
     * None of the callbacks read kind; they depend only on the runtime types of primary and
     * secondary.
     */
    constructor(kind: Int, primary: A, secondary: B) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

}
