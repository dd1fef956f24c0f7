package dashboard

import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity

/**
 * Deferred steps of the owner dashboard: 0 restores the page the dashboard was opened on and
 * selects its tab, 1 starts location updates once permission is granted, any other type shows
 * the prepared terms dialog.
 */
class DashboardRunnable(private val activity: OwnerDashboardActivity, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                activity.binding.viewPager.currentItem = activity.intent?.getIntExtra("OWNER_DASHBOARD_CARD_POS", 0) ?: 0
                activity.selectTabForCurrentPage()
            }
            1 -> if (activity.locationPermissions?.checkAnyLocationPermission(false) == true) activity.requestLocationUpdates()
            else -> activity.termsDialog?.show()
        }
    }
}
