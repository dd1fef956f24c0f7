/*
 * Clickable span on the access-code screen. It opens the terms screen, passing the view model's
 * successState value as the isGuest extra, then records a tracking page. It draws in the link
 * color with an underline.
 */
package app.login.handlers

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.AccessCodeActivity
import com.elsanix.brilator.login.activity.TermsAndCondiionsActivity
import java.io.Serializable

class TermsLinkSpan(val activity: AccessCodeActivity) : ClickableSpan()
{
    override fun onClick(widget: View)
    {
        // The nullable cast lets a missing successState go through as a null extra, but viewModel
        // itself must be set.
        activity.startActivityChecked(Intent(activity, TermsAndCondiionsActivity::class.java).putExtra("isGuest", activity.viewModel!!.successState.value as Serializable?), true)
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_OTP_T&CDetails", "LOGIN")
    }

    override fun updateDrawState(ds: TextPaint)
    {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }
}
