/*
 * Positions the indicator and badge for one dashboard tab, run as a Runnable. When isVisible is
 * true and the application's canShowSnackbar is 1, it raises that flag to 2, records a popup
 * position, posts the info popup after 500 ms and moves the tab's indicator under the tab. On all
 * other runs it only updates the tab's badge, hiding the popup view and indicator unless the flag
 * is already 2. The indicator's start margin adds the measured widths of the tabs to its left to a
 * share of its own tab's width, with that share set by the booking and cancel states. Those widths
 * are zero until the views are laid out.
 */
package app.dashboard

import app.base.BaseActivity
import android.view.View
import android.view.ViewGroup
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

/**
 * tabIndex 0 targets the utility tab, 1 targets the car tab, and any other value targets the
 * shop-at-home tab, matching the badge ids below.
 */
class TabLayoutPositioner(
    val tabIndex: Int,
    val activity: OwnerDashboardActivity,
    val isVisible: Boolean
) :Runnable {
    override fun run() {
        when (tabIndex) {
            0 -> {
                // The divisor is 3 when a booking or a cancellation is present and 2 otherwise.
                // With integer division, a home tab of 200 px and a utility tab of 300 px give 350
                // px without a booking and 300 px with one.
                var conditionParam = if(OwnerDashboardActivity.dashboardViewModel?.bookingStatusState?.value == true  || OwnerDashboardActivity.dashboardViewModel?.cancelState?.value == true) 3 else 2
                // The popup path needs both isVisible and a flag of exactly 1; every other case
                // falls through to the badge path.
                if(!(isVisible && NissanApplication.getInstance()?.canShowSnackbar == 1)) {
                    // Once the flag is 2, the popup and indicator from the earlier run stay
                    // visible instead of being hidden.
                    if(NissanApplication.getInstance()?.canShowSnackbar != 2) {
                        // Snackbar not handled yet, hide the tab layout and indicator
                        activity.binding.scNotiInfo.visibility = View.GONE
                        activity.binding.homeIndicator.visibility = View.GONE
                    }
                    activity.setBadge(R.id.utilityTab,isVisible)
                } else {
                    BaseActivity.hideKeyboard(activity)
                    // Setting the flag to 2 sends later runs for every tab down the badge path.
                    NissanApplication.getInstance()?.canShowSnackbar = 2
                    NissanApplication.getInstance()?.dashboardInfoPopupPosition = 2
                    // The popup is posted through the scNotiInfo view, with argument 2 for this
                    // tab.
                    activity.binding.scNotiInfo.postDelayed(DashboardInfoPopupRunnable(activity, 2), 500L)
                    // Only one indicator is shown at a time, so the other two are hidden.
                    activity.binding.homeIndicator.visibility = View.VISIBLE
                    activity.binding.carIndicator.visibility = View.GONE
                    activity.binding.shopAtHomeIndicator.visibility = View.GONE
                    // Cast to MarginLayoutParams
                    activity.layoutParams = activity.binding.homeIndicator.layoutParams as ViewGroup.MarginLayoutParams
                    // homeTab Position
                    var tabWidth = activity.binding.root.findViewById<View>(R.id.homeTab).width
                    // Set the margin dynamically
                    activity.layoutParams.marginStart = tabWidth + (activity.binding.root.findViewById<View>(R.id.utilityTab).width/conditionParam)
                    // Apply the updated layout parameters
                    activity.binding.homeIndicator.layoutParams = activity.layoutParams
                    // The click area for this tab is wired with index 1.
                    activity.binding.tabClickArea.setOnClickListener(CheckedChangeListener(1,activity,isVisible))
                }
                return
            }
            1 -> {
                // Number allows the fractional 1.5, and the division is done in double and
                // truncated. For a 240 px car tab this gives 160 px with no booking, and 120 px
                // when a booking or cancellation exists, added after the home and utility widths.
                val conditionParam : Number = if(OwnerDashboardActivity.dashboardViewModel?.bookingStatusState?.value == true  || OwnerDashboardActivity.dashboardViewModel?.cancelState?.value == true) 2 else{1.5}
                if(!(isVisible && NissanApplication.getInstance()?.canShowSnackbar == 1)) {
                    if(NissanApplication.getInstance()?.canShowSnackbar != 2) {
                        // Snackbar not handled yet, hide the tab layout and indicator
                        activity.binding.scNotiInfo.visibility = View.GONE
                        activity.binding.carIndicator.visibility = View.GONE
                    }
                    activity.setBadge(R.id.carTab,isVisible)
                } else {
                    BaseActivity.hideKeyboard(activity)
                    NissanApplication.getInstance()?.canShowSnackbar = 2
                    NissanApplication.getInstance()?.dashboardInfoPopupPosition = 3
                    // The car tab records popup position 3 and passes 0 to the popup.
                    activity.binding.scNotiInfo.postDelayed(DashboardInfoPopupRunnable(activity, 0), 500L)
                    activity.binding.carIndicator.visibility = View.VISIBLE
                    activity.binding.homeIndicator.visibility = View.GONE
                    activity.binding.shopAtHomeIndicator.visibility = View.GONE
                    // Cast to MarginLayoutParams
                    activity.layoutParams = activity.binding.carIndicator.layoutParams as ViewGroup.MarginLayoutParams
                    // Set the margin dynamically
                    activity.layoutParams.marginStart = activity.binding.root.findViewById<View>(R.id.homeTab).width + activity.binding.root.findViewById<View>(R.id.utilityTab).width + (activity.binding.root.findViewById<View>(R.id.carTab).width/conditionParam.toDouble()).toInt()
                    // Apply the updated layout parameters
                    activity.binding.carIndicator.layoutParams = activity.layoutParams
                    // The click area for this tab is wired with index 0.
                    activity.binding.tabClickArea.setOnClickListener(CheckedChangeListener(0,activity,isVisible))
                }

            }
            else ->{
                // Covers every tabIndex other than 0 and 1.
                if(!(isVisible && NissanApplication.getInstance()?.canShowSnackbar == 1)) {
                    if(NissanApplication.getInstance()?.canShowSnackbar != 2) {
                        // Snackbar not handled yet, hide the tab layout and indicator
                        activity.binding.scNotiInfo.visibility = View.GONE
                        activity.binding.shopAtHomeIndicator.visibility = View.GONE
                    }
                    activity.setBadge(R.id.shopAtHomeTab,isVisible)
                } else {
                    BaseActivity.hideKeyboard(activity)
                    NissanApplication.getInstance()?.canShowSnackbar = 2
                    NissanApplication.getInstance()?.dashboardInfoPopupPosition = 4
                    // The shop-at-home tab records popup position 4 and passes 1 to the popup.
                    activity.binding.scNotiInfo.postDelayed(DashboardInfoPopupRunnable(activity, 1), 500L)
                    activity.binding.shopAtHomeIndicator.visibility = View.VISIBLE
                    activity.binding.homeIndicator.visibility = View.GONE
                    activity.binding.carIndicator.visibility = View.GONE
                    // Cast to MarginLayoutParams
                    activity.layoutParams = activity.binding.shopAtHomeIndicator.layoutParams as ViewGroup.MarginLayoutParams
                    // This is the sum of the three tabs to the left. For a 250 px shop tab, the
                    // code adds 208 px with a booking (250 / 1.2, truncated), 250 px after a
                    // cancellation, and 300 px otherwise. A booking takes precedence over a
                    // cancellation.
                    val shopAtHomeMargin = activity.binding.root.findViewById<View>(R.id.homeTab).width + activity.binding.root.findViewById<View>(R.id.utilityTab).width + activity.binding.root.findViewById<View>(R.id.carTab).width
                    // Set the margin dynamically
                    activity.layoutParams.marginStart =  if (OwnerDashboardActivity.dashboardViewModel?.bookingStatusState?.value == true) {
                        // set margin if booking is available
                        shopAtHomeMargin+ (activity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width/1.2).toInt()
                    }else if(OwnerDashboardActivity.dashboardViewModel?.cancelState?.value == true){
                        // set margin if booking is canceled means previously booking was there
                        shopAtHomeMargin+activity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width
                    }else {
                        // set margin if no booking and not canceled
                        shopAtHomeMargin+ (activity.binding.root.findViewById<View>(R.id.shopAtHomeTab).width*1.2).toInt()
                    }
                    // Apply the updated layout parameters
                    activity.binding.shopAtHomeIndicator.layoutParams = activity.layoutParams
                    // The click area for this tab is wired with index 2.
                    activity.binding.tabClickArea.setOnClickListener(CheckedChangeListener(2,activity,isVisible))
                }
                return
            }
        }
    }
}
