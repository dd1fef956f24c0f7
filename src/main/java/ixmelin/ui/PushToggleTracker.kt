/*
 * Logs a tracking activity each time the push notification toggle is observed, reporting ON for
 * true and OFF for false.
 */
package ixmelin.ui

import com.elsanix.brilator.application.NissanApplication

class PushToggleTracker : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        val isPushNotificationEnabled = any as Boolean

        val action = if (isPushNotificationEnabled) "ON" else "OFF"
        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
            "F&E_Setting_PushNotif_Toggle",
            "UserInput",
            action,
            "FUEL & EXPENSE LOG"
        )
    }
}
