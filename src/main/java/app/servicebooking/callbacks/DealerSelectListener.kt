/*
 * Reacts to a tap on a dealer entry in ServiceDealerActivity, where the tapped item is a branch id
 * string. It searches the view model's timeSlots for the DealerInfo whose branch id matches,
 * ignoring case, and stops if there is no match or the match has no address. Position 1 attaches
 * the dealer to the service info, saves it to preferences, launches ServiceDateActivity and
 * repopulates the dealer list. Position 2 dials the dealer's contact number.
 */
package app.servicebooking.callbacks

import android.content.Intent
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDealerActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.uicomponents.listener.AdapterListener
import app.text.StringUtils2

class DealerSelectListener(private val activity: ServiceDealerActivity) : AdapterListener {

    override fun onItemClickListener(position: Int, item: Any) {
        val branchId = item as String
        var dealerInfoAf: DealerInfo? = null
        // timeSlots must be set before a click arrives, or this throws NullPointerException. An
        // empty list gives the range 0..-1, so the search is skipped and the method returns.
        val intRange = activity.viewModel.timeSlots?.let { timeSlots -> timeSlots.indices }!!
        var index = intRange.first
        val last = intRange.last
        // Walks from the first index to the last and keeps the first match. For example, with
        // three dealers where only the second matches, the loop stops at index 1.
        if (index <= last) {
            while (true) {
                val dealerBranchId = (activity.viewModel.timeSlots?.get(index) as DealerInfo?)?.branchId
                if (StringUtils2.equals(dealerBranchId, branchId, true)) {
                    dealerInfoAf = activity.viewModel.timeSlots?.get(index) as DealerInfo?
                    break
                }
                if (index == last) {
                    break
                }
                index++
            }
        }

        // A dealer without an address is ignored for both positions, even though only position 2
        // reads the address.
        if (dealerInfoAf == null || dealerInfoAf.address == null) {
            return
        }

        when (position) {
            1 -> {
                // Falls back to the service info saved in preferences when the view model has
                // none. If neither exists, the dealer is not stored anywhere.
                if (activity.viewModel.serviceInfo == null) {
                    activity.viewModel.serviceInfo =
                        NissanApplication.instance?.preferences?.serviceInfo
                }

                activity.viewModel.serviceInfo?.dealerInfo = dealerInfoAf
                // Persists the updated service info before the date screen is launched.
                NissanApplication.instance?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                val intent = Intent(activity, ServiceDateActivity::class.java)
                activity.dealerListingLauncher.launch(intent)

                activity.populateDealers(activity.viewModel.timeSlots as List<DealerInfo>?)
            }

            2 -> activity.dialPhone(dealerInfoAf.address?.contactNumber)
        }
    }
}
