/*
 * Clickable span on the sign-up screen. It records a tracking page and launches sign-in through
 * the activity's result launcher, passing the entered phone number and isGuest = true. It draws in
 * the link color without an underline.
 */
package app.login.handlers

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.activity.SignUpActivity

class SignUpToSignInLinkSpan(activity: SignUpActivity) : ClickableSpan()
{
    val activity: SignUpActivity = activity

    override fun onClick(widget: View)
    {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_SignUp_SignIn", "LOGIN")
        // Going through the launcher returns sign-in's result to the sign-up activity; a null
        // phone number is passed as a null extra.
        activity.signInLauncher.launch(Intent(activity, SignInActivity::class.java).putExtra("mobileNumber", activity.viewModel.phoneNumber.value).putExtra("isGuest", true))
    }

    override fun updateDrawState(ds: TextPaint)
    {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
