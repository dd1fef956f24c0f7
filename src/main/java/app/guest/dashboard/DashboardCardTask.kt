/*
 * Runnable whose type picks one of three deferred dashboard actions: restoring the pager page,
 * requesting the current location when a permission check passes, or showing the terms dialog.
 */
package app.guest.dashboard

import com.elsanix.brilator.guest.activity.GuestDashboardActivity

class DashboardCardTask(
    private val activity: GuestDashboardActivity,
    private val type: Int
) : Runnable { // 0 = Restore Card Position, 1 = Permission Check, 2 = Show Dialog

    override fun run() {
        when (type) {
            0 -> { // RESTORE OWNER DASHBOARD CARD POSITION
                // If the intent or its extra is missing, the pager falls back to page 0, the first
                // page.
                val ownerCardPosition = activity.intent?.getIntExtra("OWNER_DASHBOARD_CARD_POS", 0) ?: 0
                activity.binding.viewPager.currentItem = ownerCardPosition
                activity.selectCurrentTab()
            }
            1 -> { // LOCATION PERMISSION CHECK
                if (activity.taggedHolder?.checkAnyLocationPermission(false) == true) {
                    activity.requestCurrentLocation()
                }
            }
            else -> { // SHOW DIALOG
                activity.termsDialog?.show()
            }
        }
    }
}
