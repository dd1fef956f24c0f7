/*
 * Click listener for the dashboard info banner button. It hides the overlay, then reselects the
 * utility tab for type 0 or the Shop@Home tab for any other type, passing along the stored
 * selected flag.
 */
package app.guest.dashboard

import android.view.View
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.brilator.turkey.R

// For GuestDashboardActivity
class TabClickListener(
    private val type: Int,
    private val activity: GuestDashboardActivity,
    private val selected: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // DISMISS UTILITY/SHOP@HOME TAB INFORMATIONAL BANNER ON CLICK
        activity.binding.overlay.visibility = View.GONE

        when (type) {
            0 -> activity.selectTab(R.id.utilityTab, selected)
            else -> activity.selectTab(R.id.shopAtHomeTab, selected)
        }
    }
}
