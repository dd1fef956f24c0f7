/*
 * Handles a checked service type on the landing screen. Unless retainSelection is set, the stored
 * service type id and the saved serviceInfo are cleared first. The matching entry in
 * activity.items is then marked selected, recorded as selectedServiceTypeId and opened for
 * booking, while every other entry is unselected. Afterwards a tracking event is sent and the
 * helper adapter is refreshed.
 */
package app.servicebooking.callbacks

import base.CheckedChangeListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.utils.AppUtils

class ServiceTypeSelectListener(val activity: ServiceBookingLandingActivity) : CheckedChangeListener {
    override fun onItemChecked(obj: Any) {
        if (!activity.viewModel.retainSelection) {
            activity.viewModel.selectedServiceTypeId = ""
            NissanApplication.getInstance()?.preferences?.saveServiceInfo(null)
        }
        val item = obj as ServiceTypeItemObj
        activity.items.indices.forEach { index ->
            if (activity.items[index].serviceTypeId.equals(item.serviceTypeId)) {
                activity.viewModel.selectedServiceTypeId = item.serviceTypeId
                activity.items[index].isSelected = true
                activity.navigateToServiceBookingFor(activity.items[index])
            } else {
                activity.items[index].isSelected = false
            }
        }
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "S&M_Book_ServiceType_Select",
            "Data",
            AppUtils.getServiceTypeName(activity, item.serviceTypeId),
            "SERVICE & MAINTENANCE"
        )
        activity.helper?.apply {
            this.items = activity.items
            notifyDataSetChanged()
        }
    }
}
