/*
 * Runs one booking-screen task chosen by the action code. Action 0 requests location, action 1
 * scrolls the form to its bottom, and any other value shows a dialog that asks the user to allow
 * calendar access in settings.
 */
package app.servicebooking.callbacks

import android.view.View
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.brilator.turkey.R
import app.alerts.DialogActionHandler
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig

class ServiceBookingRunnable(
    private val activity: ServiceBookingActivity,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Location is requested only while the activity is not finishing and some location
                // permission check passes.
                if (!activity.isFinishing && activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.requestLocation()
                }
            }

            1 -> {
                activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            else -> {
                val config = DialogConfig(
                    R.id.dialog_calendar_settings_navigation,
                    0,
                    activity.getString(R.string.dialog_permission_title), activity.getString(R.string.txt_app_permission_rational_calendar),
                    R.string.label_goto_settings,
                    R.string.label_cancel
                )
                // The dialog is kept in alertDialog, and its buttons are handled by
                // DialogActionHandler with action 4.
                activity.alertDialog =
                    ConfirmationDialog2(activity, config, DialogActionHandler(activity, 4))
                        .create()
                activity.alertDialog?.show()
            }
        }
    }
}
