package app.login.handlers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.login.activity.SignInActivity
import com.brilator.turkey.R

/** Link in the sign-in help texts: "call us" dials customer care, otherwise it opens sign-up. */
class SignInLinkSpan(private val callAction: Boolean, private val activity: SignInActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (callAction) activity.dialPhone(activity.getString(R.string.default_customer_care_number))
        else activity.guestRegister(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
