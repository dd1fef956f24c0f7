package app.dashboard

import android.view.View
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity

/** Reveals the new-feature info popup once its pointer has been placed over the tab. */
class DashboardInfoPopupRunnable(private val activity: OwnerDashboardActivity, type: Int) : Runnable {
    override fun run() {
        activity.binding.scNotiInfo.visibility = View.VISIBLE
    }
}
