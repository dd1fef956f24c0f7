/*
 * Tracks the communication language screen state when given true; false does nothing.
 */
package app.callbacks

import com.elsanix.brilator.application.NissanApplication

internal object LanguageTrackHandler : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_CommLanguage")
    }
}
