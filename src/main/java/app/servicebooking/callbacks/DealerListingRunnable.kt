/*
 * Switches the dealer listing screen between two display modes, or runs a small deferred task,
 * chosen by the type given at construction. Types 0 and 1 mirror each other: each passes opposite
 * booleans to the same three view-model properties, flips which of the grid and list icons is
 * selected, lines up the result list with the pager and reports a screen name to the application's
 * analytics tracker. Type 2 calls hideProgress, and any other type restarts location updates.
 */
package app.servicebooking.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity

class DealerListingRunnable(private val activity: DealerListingActivity, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                activity.viewModel.isEligibleLive.k(false)
                activity.viewModel.isLoading6.k(false)
                activity.viewModel.isDealerLoading.k(true)
                activity.binding.gridOptionIcon.isSelected = false
                activity.binding.listOptionIcon.isSelected = true
                // The cast requires resultList to use a LinearLayoutManager.
                // findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                // no item is fully visible.
                val layoutManager = activity.binding.resultList.layoutManager as LinearLayoutManager
                val currentItem = layoutManager.findLastCompletelyVisibleItemPosition()
                // Moves the pager without animation to the last list item that is fully on screen,
                // so the page shown matches the list position.
                activity.binding.pager.setCurrentItem(currentItem, false)
                NissanApplication.instance?.adobeTracker?.trackActivity(
                    "LocateDealer_MapView",
                    "Data",
                    "LocateDealer",
                    "Locate Dealer"
                )
            }

            1 -> {
                activity.viewModel.isEligibleLive.k(true)
                activity.viewModel.isLoading6.k(true)
                activity.viewModel.isDealerLoading.k(false)
                activity.binding.gridOptionIcon.isSelected = true
                activity.binding.listOptionIcon.isSelected = false
                // This is the reverse of type 0: the list scrolls to the view model's
                // selectedIndex.
                activity.binding.resultList.smoothScrollToPosition(activity.viewModel.selectedIndex)
                NissanApplication.instance?.adobeTracker?.trackActivity(
                    "LocateDealer_ListView",
                    "Data",
                    "LocateDealer",
                    "Locate Dealer"
                )
            }

            2 -> activity.viewModel.hideProgress()
            else -> {
                // isFinishing is checked because this runs after a delay, and by then the activity
                // may already be closing.
                if (!activity.isFinishing && activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.startLocationUpdates()
                }
            }
        }
    }
}
