/*
 * Runnable that makes the dashboard's scNotiInfo view visible. Every type value, whether 0, 1 or
 * anything else, has the same effect.
 */
package app.dashboard

import android.view.View
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity

class ShowViewRunnable(private val activity: OwnerDashboardActivity,private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> activity.binding.scNotiInfo.visibility = View.VISIBLE
            1 -> activity.binding.scNotiInfo.visibility = View.VISIBLE
            else -> activity.binding.scNotiInfo.visibility = View.VISIBLE
        }
    }
}
