/*
 * Handles taps on a dealer entry using the dealer stored in selectedDealerInfo, and acts only when
 * that dealer has an address. Positions 1 to 5 choose between returning the dealer as the
 * selection, dialling, opening map directions, opening the favourite dialog and opening the
 * service options sheet. A page event is tracked after every tap, whether or not an action ran.
 */
package app.servicebooking.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.uicomponents.listener.AdapterListener

class DealerSelectionListener(private val activity: DealerListingActivity) : AdapterListener {
    override fun onItemClickListener(position: Int, data: Any) {
        // Item data is expected to be an Int
        data as Int
        val selectedDealer: DealerInfo? = NissanApplication.instance?.selectedDealerInfo
        // Without an address no action runs, not even dialling or the favourite dialog.
        selectedDealer?.let { selectedDeal ->
            if (selectedDeal.address != null) {
                if (position == 1) {
                    // Unlike DealerItemClickListener, no empty ServiceInfo is created here. If
                    // neither the view model nor preferences hold one, the setters are skipped and
                    // null is passed to saveServiceInfo.
                    if (activity.viewModel.serviceInfo == null)
                        activity.viewModel.serviceInfo =
                            NissanApplication.instance?.preferences?.serviceInfo
                    activity.viewModel.serviceInfo?.setSelectDealerLatitude(activity.viewModel.latitude)
                    activity.viewModel.serviceInfo?.setSelectDealerLongitude(activity.viewModel.longitude)
                    activity.viewModel.serviceInfo?.setDealerInfo(selectedDeal)
                    NissanApplication.instance?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                    val intent = Intent()
                    // The extra tells the calling screen that a different dealer was chosen.
                    // finish() only schedules closing, so the tracking below still runs.
                    intent.putExtra("sb_is_differenr_dealer_selected", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else if (position == 2) { // Call Number
                    activity.dialPhone(selectedDeal.address?.contactNumber)
                } else if (position == 3) { // Get Direction
                    // Zero coordinates are treated as missing, so no map is opened for a dealer at
                    // latitude 0.0 or longitude 0.0.
                    if (selectedDeal.address?.latitude != null && selectedDeal.address?.latitude != 0.0 && selectedDeal.address?.longitude != null && selectedDeal.address?.longitude != 0.0) {
                        val uri =
                            "https://maps.google.com/maps?q=" + "" + selectedDeal.address?.latitude + "," + selectedDeal.address?.longitude
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(uri)
                        )
                        activity.startActivity(intent)
                    }
                } else if (position == 5) {
                    DealerListingActivity.showServiceOptionsSheet(
                        activity,
                        selectedDeal.address?.salesContactNumber.toString(),
                        selectedDeal.address?.serviceContactNumber.toString()
                    )
                } else if (position == 4) {
                    activity.viewModel.selectedDealer = selectedDeal
                    DealerListingActivity.showFavoriteDialog(activity, selectedDeal.favoriteDealer)
                }
            }
        }
        NissanApplication.instance?.adobeTracker?.trackPage(
            "LocateDealer_Select",
            "Locate Dealer"
        )
    }
}
