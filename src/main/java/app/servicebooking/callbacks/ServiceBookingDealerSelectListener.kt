/*
 * Handles the actions of the dealer list on the booking screen. A click works only if the
 * application already holds a selected dealer with an address. Action 1 records that dealer in the
 * view model's service info, saves the info to preferences, loads advisors and moves to date
 * selection. Action 2 dials the dealer. The select event is tracked after every call.
 */
package app.servicebooking.callbacks

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.uicomponents.listener.AdapterListener

class ServiceBookingDealerSelectListener(
    private val activity: ServiceBookingActivity
) : AdapterListener {

    override fun onItemClickListener(action: Int, obj: Any) {
        val selectedIndex = obj as Int?
        val dealerInfo = NissanApplication.instance?.selectedDealerInfo
        // Without a dealer, or without its address, both actions are skipped, but the tracking
        // call at the end still runs.
        if (dealerInfo != null && dealerInfo.address != null) {
            val activity = this.activity
            when (action) {
                1 -> {
                    // Service info is filled from preferences only when the view model has none,
                    // so existing info is updated in place rather than replaced.
                    if (activity.viewModel.serviceInfo == null) {
                        val viewModel = activity.viewModel
                        viewModel.serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
                    }
                    activity.viewModel.serviceInfo?.let {
                        it.selectDealerLatitude = activity.viewModel.latitude
                    }
                    activity.viewModel.serviceInfo?.let {
                        it.selectDealerLongitude = activity.viewModel.longitude
                    }
                    activity.viewModel.serviceInfo?.let {
                        it.dealerInfo = dealerInfo
                    }
                    // The info is saved only after latitude, longitude and dealer are set, so
                    // preferences hold the finished selection.
                    NissanApplication.instance?.preferences?.let {
                        it.saveServiceInfo(activity.viewModel.serviceInfo)
                    }
                    activity.showDealerSelected()
                    val binding = activity.binding
                    // The last step view is captured before showDateSelection and hidden after it,
                    // the same as the different-dealer result in ActivityResultHandler.
                    val view = binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1)
                    // Missing time slots become an empty list, so advisors are still requested.
                    activity.loadAdvisorsAsync(activity.viewModel.timeSlots ?: ArrayList())
                    activity.showDateSelection()
                    view.visibility = View.GONE
                }
                2 -> {
                    // The contact number may be null, and it is passed on unchecked.
                    activity.dialPhone(dealerInfo.address?.contactNumber)
                    NissanApplication.instance?.adobeTracker?.trackPage(
                        "S&M_Book_Dealer_Call",
                        "SERVICE & MAINTENANCE"
                    )
                }
            }
        }
        // This runs for every action value, including ones with no branch and clicks that were
        // skipped.
        NissanApplication.instance?.adobeTracker?.trackPage(
            "S&M_Book_Dealer_Select",
            "SERVICE & MAINTENANCE"
        )
    }
}
