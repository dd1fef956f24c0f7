/*
 * Handles a tap on a service advisor in the booking screen. The tapped advisor becomes the only
 * selected entry in the activity's advisorList, matched by advisorId ignoring case, and that entry
 * is stored as the adviser on the view model's serviceInfo. The list is then pushed to the pager
 * adapter and serviceInfo is saved to preferences. Finally the last child of buttonContainer is
 * hidden and showAdvisorSelected is called.
 */
package app.servicebooking.callbacks

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.tortavex.uicomponents.listener.AdapterListener

class AdvisorSelectListener(val activity: ServiceBookingActivity) : AdapterListener {
    override fun onItemClickListener(position: Int, obj: Any) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "S&M_Book_ServiceAdvisor_Select",
            "SERVICE & MAINTENANCE"
        )
        val availableAdvisorListItem = obj as AvailableAdvisorListItem
        val lastIndex = activity.advisorList?.lastIndex
        // For an empty list lastIndex is -1, so the range 0..-1 runs no iterations and nothing is
        // selected.
        lastIndex!!.let {
            for (i in 0..it) {
                if (activity.advisorList?.get(i)?.advisorId?.equals(availableAdvisorListItem.advisorId, true)!!) {
                    activity.advisorList?.get(i)?.isSelected = true
                    activity.viewModel.serviceInfo?.adviser = activity.advisorList?.get(i)
                } else {
                    activity.advisorList?.get(i)?.isSelected = false
                }
            }
        }
        activity.contentPagerAdapter?.updateAdvisors(activity.advisorList as List<AvailableAdvisorListItem>)
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
        activity.binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1).visibility =
            View.GONE
        activity.showAdvisorSelected()
    }
}
