/*
 * Handles taps on a dealer list entry, acting on the dealer held in the application-wide
 * selectedDealerInfo rather than on the tapped data. The position argument picks the action: 1
 * continues with that dealer, 2 dials, 3 opens map directions, 4 opens the favourite dialog and 5
 * opens the service options sheet. Position 1 either launches PMPServiceBookingActivity through
 * the activity's dealerResultLauncher, or stores the dealer in the service info, returns RESULT_OK
 * and finishes. An activity-data event is tracked after every tap.
 */
package app.servicebooking.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.pmp.activity.PMPServiceBookingActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.uicomponents.listener.AdapterListener

class DealerItemClickListener(private val activity: DealerListingActivity) : AdapterListener {
    /**
     * When selectedDealerInfo is null, only the final tracking call runs. A data value that is not
     * an Int throws ClassCastException before any action.
     */
    override fun onItemClickListener(position: Int, data: Any) {
        // Item data is expected to be an Int
        data as Int
        val selectedDealer: DealerInfo? = NissanApplication.instance?.selectedDealerInfo
        selectedDealer?.let { selectedDeal ->
            if (position == 1) {
                // A valid form continues into PMPServiceBookingActivity with the dealer's branch
                // id, hashedVin and intentData as extras. Its result comes back through
                // dealerResultLauncher instead of this activity finishing.
                if (activity.viewModel.isFormValid) {
                    NissanApplication.instance?.adobeTracker?.trackState("PMP_SelectADealer")
                    val branchId = selectedDeal.branchId
                    val intent = Intent(
                        activity, PMPServiceBookingActivity::class.java
                    )
                    intent.putExtra("dealer_id_for_pmp_booking", branchId)
                    intent.putExtra("hashedVin", activity.hashedVin)
                    intent.putExtra("intentData", activity.intentData)
                    activity.dealerResultLauncher.launch(intent)
                } else {
                    // serviceInfo is taken from the view model, then from saved preferences, then
                    // created empty, so the setters below have an object to write to.
                    if (activity.viewModel.serviceInfo == null)
                        activity.viewModel.serviceInfo =
                            NissanApplication.instance?.preferences?.serviceInfo
                    if (activity.viewModel.serviceInfo == null) activity.viewModel?.serviceInfo =
                        ServiceInfo()
                    activity.viewModel.serviceInfo?.setSelectDealerLatitude(activity.viewModel.latitude)
                    activity.viewModel.serviceInfo?.setSelectDealerLongitude(activity.viewModel.longitude)
                    activity.viewModel.serviceInfo?.setDealerInfo(selectedDeal)
                    NissanApplication.instance?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                    val intent = Intent()
                    intent.putExtra("sb_is_differenr_dealer_selected", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    // finish() only schedules closing the activity, so the page tracking after it
                    // still runs.
                    activity.finish()
                    NissanApplication.instance?.adobeTracker?.trackPage(
                        "S&M_Book_Dealer_Select",
                        "SERVICE & MAINTENANCE"
                    )
                }
            } else if (position == 2) { // Call Number
                activity.dialPhone(selectedDeal.address?.contactNumber)
            } else if (position == 3) { // Get Direction
                // A zero coordinate counts as missing, so a dealer at latitude 0.0 or longitude
                // 0.0 gets no directions. For latitude 41.0 and longitude 29.0 the query part
                // becomes 41.0,29.0.
                if (selectedDeal.address?.latitude != null && selectedDeal.address?.latitude != 0.0 && selectedDeal.address?.longitude != null && selectedDeal.address?.longitude != 0.0) {
                    val uri =
                        "https://maps.google.com/maps?q=" + "" + selectedDeal.address?.latitude + "," + selectedDeal.address?.longitude
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(uri)
                    )
                    activity.startActivity(intent)
                }
            } else if (position == 5) {
                // A null sales or service number is passed on as the text "null", because
                // toString() is called on the nullable value.
                DealerListingActivity.showServiceOptionsSheet(
                    activity,
                    selectedDeal.address?.salesContactNumber.toString(),
                    selectedDeal.address?.serviceContactNumber.toString()
                )
            } else if (position == 4) {
                // The dealer is stored in the view model before the dialog opens, and the dialog
                // receives the dealer's current favoriteDealer flag.
                activity.viewModel.selectedDealer = selectedDeal
                DealerListingActivity.showFavoriteDialog(activity, selectedDeal.favoriteDealer)
            }
        }
        // Runs on every tap, including when no dealer is selected or the position matches no
        // branch.
        NissanApplication.instance?.adobeTracker?.trackActivityData(
            "LocateDealer_Select", "Data",
            "Select Diff Dealer",
            "Locate Dealer"
        )
    }
}
