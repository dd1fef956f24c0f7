/*
 * Records a tracking page each time it receives true; false is ignored, and a null or non-Boolean
 * value throws on the cast.
 */
package app.login.handlers

import com.elsanix.brilator.application.NissanApplication

object TermsAcceptTracker : (Any?) -> Unit
{
    override fun invoke(p1: Any?)
    {
        when (p1 as Boolean) {
            true -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_OTP_T&CAccept", "LOGIN")
            }
            else -> {}
        }
    }
}
