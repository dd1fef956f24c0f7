/*
 * Receives place-detail lookups for DealerListingActivity and uses only the first address
 * returned, with the type given at construction choosing what to do with it. Type 0 fires the
 * search field's Done action, shows progress, searches for dealers near that address's coordinates
 * and stores the address in vehicleLive. Other types write the formatted address into the search
 * box and then fire the Done action. Empty results are ignored, and both types call hideProgress
 * on error. The progress callback and both private helpers are empty.
 */
package app.servicebooking.callbacks

import android.view.inputmethod.EditorInfo
import app.config.CarImageConfigHolder
import com.google.android.gms.maps.model.LatLng
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail

class PlaceDetailCallback(private val activity: DealerListingActivity, private val type: Int) :
    ACVPlaceDetailListener {
    override fun onPlaceDetailSuccessCallBack(addressList: List<ACVAddressDetail>, tags: String) {
        when (type) {
            0 -> {
                if (!addressList.isEmpty()) {
                    // Fires the Done action as if the user had pressed Done on the keyboard,
                    // before the search starts.
                    activity.binding.searchBar.searchText.onEditorAction(EditorInfo.IME_ACTION_DONE)

                    activity.viewModel.showProgress()

                    LatLng(
                        addressList[0].latitude, addressList[0].longitude
                    )
                    // The third argument is true only when isSlotLoading.d() returns true; null or
                    // false both pass false.
                    activity.viewModel.searchDealers(
                        addressList[0].latitude,
                        addressList[0].longitude,
                        activity.viewModel.isSlotLoading.d() == true
                    )

                    activity.viewModel.vehicleLive.k(addressList[0])
                }
            }

            else -> {
                if (addressList.isNotEmpty()) {
                    var locationFa = ""
                    if (!addressList.isEmpty()) {
                        CarImageConfigHolder.carImageConfig
                        locationFa = AppUtils.getFormattedAddress(addressList[0])
                        activity.viewModel.vehicleLive.k(addressList[0])
                    }
                    // The formatted address replaces the search text before the Done action fires,
                    // so any listener on that action reads the new text.
                    activity.binding.searchBar.searchText.setText(locationFa)
                    activity.binding.searchBar.searchText.onEditorAction(EditorInfo.IME_ACTION_DONE)
                }
            }
        }
    }

    override fun onPlaceDetailProgressCallBack(isProgress: Boolean) {
    }

    override fun onPlaceDetailErrorCallBack(errorResponse: Any?, tags: String?) {
        when (type) {
            0 -> {
                // Both branches do the same thing, so an error always ends any progress shown by
                // type 0.
                activity.viewModel.hideProgress()
            }

            else -> {
                activity.viewModel.hideProgress()
            }
        }
    }

    private fun updateRefresh(isRefreshing: Boolean) {
    }

    private fun updateProgress(isProgress: Boolean) {
    }
}
