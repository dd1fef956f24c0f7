package app.dialog

import android.widget.CompoundButton
import com.elsanix.brilator.application.NissanApplication

/**
 * Consent Check Listener Class
 *
 * This class [ConsentCheckListener] helps to implements [CompoundButton.OnCheckedChangeListener] interface to listen for check change events for Clarification checkbox and explicit consent checkbox.
 *
 *
 * @param consentType An integer to state the consent type
 */

class ConsentCheckListener(private val consentType: Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Every change is tracked, both checking and unchecking, because isChecked is not used.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {

        // Only 0 maps to the clarification label. Any other value is reported as explicit consent.
        when (consentType) {
            0 -> NissanApplication.instance?.adobeTracker?.trackActivity(
                "Dashboard_LegalText_Pop_Check",
                "UserInput",
                "Clarification Text",
                "DASHBOARD"
            )
            else -> NissanApplication.instance?.adobeTracker?.trackActivity(
                "Dashboard_LegalText_Pop_Check",
                "UserInput",
                "Explicit Consent Text",
                "DASHBOARD"
            )
        }
    }
}
