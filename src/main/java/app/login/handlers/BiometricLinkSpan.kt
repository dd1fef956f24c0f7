/*
 * Link span that, when tapped, asks the biometric activity to sign out and return to sign-in, and
 * draws in the link color without an underline.
 */
package app.login.handlers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.login.activity.BiometricActivity

class BiometricLinkSpan(
    private val activity: BiometricActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.signOutToSignIn()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
