/*
 * Saves the fingerprint toggle as a preference and reports it to the tracker.
 */
package app.callbacks

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.SecuritySettingsActivity

/**
 * Persists the biometric-auth preference chosen on the settings screen.
 */
class FingerprintToggleHandler(val activity: SecuritySettingsActivity) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The value is stored as a boolean under cmw_touch_id, and apply writes it asynchronously.
        // Nothing is saved if preferences or authPrefs is null.
        activity.applicationContext.preferences?.authPrefs?.edit()?.putBoolean("cmw_touch_id", checked)?.apply()
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "MyAccount_Security_Fingerprint_Toggle",
            "UserInput",
            checked.toString(),
            "MY ACCOUNT"
        )
    }
}
