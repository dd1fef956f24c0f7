package app.callbacks

import android.content.Intent
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.myaccount.activity.SecuritySettingsActivity

/**
 * Click handling for the security settings rows; [action] selects the row.
 */
class SecuritySettingsClickListener(
    val activity: SecuritySettingsActivity,
    val action: Int,
) : View.OnClickListener {

    /**
     * action 0 changes the PIN, 1 opens consent web with false, and any other value opens it with
     * true.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Change PIN: opens the PIN screen in enter mode with the change flag set
                activity.startActivityChecked(
                    Intent(activity, SetPinActivity::class.java).apply {
                        putExtra("mode", "ENTER")
                        putExtra("change_pin", true)
                        putExtra("change_pin", true)
                    },
                    true
                )
                // Tracking runs after the PIN screen start is requested.
                NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Security_ChangePin", "MY ACCOUNT")
            }
            1 -> {
                activity.openConsentWeb(false)
            }
            else -> {
                activity.openConsentWeb(true)
            }
        }
    }
}
