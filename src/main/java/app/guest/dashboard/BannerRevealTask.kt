/*
 * Runnable, posted with a delay by TabLayoutUpdater, that makes the guest dashboard's overlay
 * visible when it runs.
 */
package app.guest.dashboard

import android.view.View
import com.elsanix.brilator.guest.activity.GuestDashboardActivity

// For GuestDashboardActivity
class BannerRevealTask(
    private val activity: GuestDashboardActivity,
    type: Int
) : Runnable { // 0 = Shop@Home Tab, 1 = Utility Tab
    override fun run() {
        activity.binding.overlay.visibility = View.VISIBLE
    }
}
