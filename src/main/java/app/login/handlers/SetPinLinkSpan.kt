/*
 * Provides a clickable text span for the set-PIN screen. A tap calls the activity's
 * logoutOnServerToSignIn, and the text is drawn in the paint's link color without an underline.
 */
package app.login.handlers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.login.activity.SetPinActivity

class SetPinLinkSpan(
    private val activity: SetPinActivity
) : ClickableSpan() {

    override fun onClick(v: View) {
        activity.logoutOnServerToSignIn()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
