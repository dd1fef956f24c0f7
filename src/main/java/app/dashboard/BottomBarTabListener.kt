/*
 * Turns a selected bottom-bar item id into a dashboard page change. For each of five known ids it
 * reports a page-tracking event and then moves the activity's view pager to the matching page. Any
 * other id does nothing.
 */
package app.dashboard

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.brilator.turkey.R

class BottomBarTabListener(private val activity: OwnerDashboardActivity) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        when (itemId) {
            // The home tab is the only branch that switches pages without calling
            // handleDashboardInfoPopup first.
            R.id.homeTab -> {
                val _ObjectName = "BottomBar_Home"
                val _EventName = "BOTTOM BAR"
                // The safe calls skip tracking when the application instance or its tracker is
                // null, but the page change below still runs.
                NissanApplication.getInstance()?.adobeTracker?.trackPage(_ObjectName, _EventName)
                activity.binding.viewPager.setCurrentItem(0)
            }
            R.id.carTab -> {
                val ObjectName = "BottomBar_MyCar"
                val EventName = "BOTTOM BAR"
                NissanApplication.getInstance()?.adobeTracker?.trackPage(ObjectName, EventName)
                activity.handleDashboardInfoPopup()
                // The pager indices are not in the order the tabs are listed here. Home is 0,
                // utility is 1, car is 2, shop at home is 3 and notifications is 4.
                activity.binding.viewPager.setCurrentItem(2)
            }
            R.id.utilityTab -> {
                val _ObjectName = "BottomBar_Utility"
                val _EventName = "BOTTOM BAR"
                NissanApplication.getInstance()?.adobeTracker?.trackPage(_ObjectName, _EventName)
                activity.handleDashboardInfoPopup()
                activity.binding.viewPager.setCurrentItem(1)
            }
            R.id.shopAtHomeTab -> {
                val _ObjectName1 = "BottomBar_Shop@Home"
                val _EventName1 = "BOTTOM BAR"
                NissanApplication.getInstance()?.adobeTracker?.trackPage(_ObjectName1, _EventName1)
                activity.handleDashboardInfoPopup()
                activity.binding.viewPager.setCurrentItem(3)
            }
            R.id.notificationTab -> {
                val _ObjectName1 = "BottomBar_Notification"
                val _EventName1 = "BOTTOM BAR"
                NissanApplication.getInstance()?.adobeTracker?.trackPage(_ObjectName1, _EventName1)
                activity.handleDashboardInfoPopup()
                activity.binding.viewPager.setCurrentItem(4)
            }
        }
    }
}
