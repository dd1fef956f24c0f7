/*
 * Reacts to the marketing-consent value: it clears the activity's VIN-checked flag and refreshes
 * the save button. Only when consent is true does it also send a tracking event.
 */
package app.login.handlers

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.OwnerSignupActivity

class MarketingConsentObserver(
    private val activity: OwnerSignupActivity
) : Function1<Any, Unit> {

    override operator fun invoke(value: Any) {
        val isAgreed = value as Boolean
        activity.vinChecked = false
        activity.updateSaveButtonState()
        if (isAgreed) {
            val app = NissanApplication.getInstance()
            app?.adobeTracker?.trackEvent("Register_MarketingComm_Accept", "REGISTRATION")
        }
    }
}
