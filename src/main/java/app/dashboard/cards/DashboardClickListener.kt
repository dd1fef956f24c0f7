/*
 * Handles dashboard taps for a HomeFragment, picked by mode: modes 0 and 1 both log the same
 * tracked page and pass one fixed deeplink id to the fragment's imageHelper, while any other mode
 * logs the account page and starts MyAccountActivity.
 */
package app.dashboard.cards

import android.content.Intent
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.MyAccountActivity

class DashboardClickListener(val target: HomeFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when {
            mode == 0 -> {
                val deeplinkHandler = target.imageHelper
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Landing_FindMyCar", "DASHBOARD")
                // With no imageHelper the tap is still tracked, but no deeplink runs.
                deeplinkHandler?.handleDeeplink("PL001");
            }
            mode == 1 -> {
                val deeplinkHandler = target.imageHelper
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Landing_FindMyCar", "DASHBOARD")
                deeplinkHandler?.handleDeeplink("PL001");
            }
            else -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Dashboard_Landing_MyAccount", "DASHBOARD");
                target.startActivity(Intent(target.requireActivity(), MyAccountActivity::class.java));
            }
        }
    }
}
