/*
 * Clears every service-type selection in the activity's items and refreshes the helper adapter.
 * This happens only when helper is non-null and the view model's retainSelection flag is false;
 * the items argument is never read.
 */
package app.servicebooking.callbacks

import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity

class ServiceTypeResetHandler(val activity: ServiceBookingLandingActivity) : (List<*>?) -> Unit {
    override fun invoke(items: List<*>?) {
        activity.helper?.apply {
            if (activity.viewModel.retainSelection.not()) {
                activity.items.indices.forEach { index ->
                    activity.items[index].isSelected = false
                }
                activity.helper?.apply {
                    this.items = activity.items
                    notifyDataSetChanged()
                }
            }
        }
    }
}
