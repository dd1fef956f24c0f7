/*
 * Makes a piece of sign-in text open a consent document in the app's web view when tapped. The
 * tapped text decides which document: the clarification text, or else the explicit consent text,
 * each with its own title and analytics state. The document link comes from the stored terms
 * configuration; when that configuration is null, the tap does nothing.
 */
package app.login.handlers

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.login.activity.SignInActivity
import com.brilator.turkey.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class SignInConsentLinkSpan(
    private val activity: SignInActivity,
    private val linkText: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val config = NissanApplication.getInstance()?.preferences?.getTermsCondition()
        config?.let {
            val intent = Intent(activity, NCWebViewActivity::class.java).apply {
                val url: String
                val title: String
                // Matched against the displayed string, so any other link text, not only the
                // explicit consent label, opens the explicit consent document.
                if (linkText == activity.getString(R.string.understood_clarification_txt)) {
                    NissanApplication.getInstance()?.adobeTracker?.trackState("Login_ClarificationText")
                    title = activity.getString(R.string.title_clarification_text)
                    url = config.appClarificationText?.link ?: ""
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackState("Login_ExplicitConsent")
                    title = activity.getString(R.string.title_explicit_text)
                    url = config.explicitConsent?.link ?: ""
                }
                // The link is URL-encoded before it is added to the Google Docs viewer URL, so its
                // own query characters stay inside the url parameter; a missing link is encoded as
                // an empty value.
                putExtra("bundle_extra_intent_web_url", "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, StandardCharsets.UTF_8.toString()))
                putExtra("bundle_extra_intent_web_title", title)
            }
            activity.startActivityChecked(intent, true)
        }
    }
}
