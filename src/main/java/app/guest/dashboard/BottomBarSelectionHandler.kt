/*
 * Maps a bottom-bar tab id to a tracked page view and a view-pager page of the guest dashboard.
 * Each known tab records its page name under the "BOTTOM BAR" section, then moves the pager. Ids
 * that match no branch do nothing.
 */
package app.guest.dashboard

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.brilator.turkey.R

// For GuestDashboardActivity
class BottomBarSelectionHandler(
    private val activity: GuestDashboardActivity
) : Function1<@ParameterName("it") Int, Unit> {

    override fun invoke(tabId: Int) {
        when (tabId) {
            R.id.homeTab -> {
                NissanApplication.instance?.adobeTracker?.trackPage("BottomBar_Guest_Home", "BOTTOM BAR")

                // Pager pages are home 0, utility 1, Shop@Home 2 and notification 3.
                activity.binding.viewPager.setCurrentItem(0)
            }
            R.id.utilityTab -> {
                NissanApplication.instance?.adobeTracker?.trackPage("BottomBar_Guest_Utility", "BOTTOM BAR")

                // The utility, Shop@Home and notification tabs call the activity's popup handling
                // before switching pages, but the home tab does not.
                activity.handleDashboardPopup()
                activity.binding.viewPager.setCurrentItem(1)
            }
            R.id.shopAtHomeTab -> {
                NissanApplication.instance?.adobeTracker?.trackPage("BottomBar_Guest_Shop@Home", "BOTTOM BAR")

                activity.handleDashboardPopup()
                activity.binding.viewPager.setCurrentItem(2)
            }
            R.id.notificationTab -> {
                NissanApplication.instance?.adobeTracker?.trackPage("BottomBar_Guest_Notification", "BOTTOM BAR")

                activity.handleDashboardPopup()
                activity.binding.viewPager.setCurrentItem(3)
            }
        }
    }
}
