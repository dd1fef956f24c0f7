/*
 * Opens the legal document behind a consent link in NCWebViewActivity. It picks the clarification
 * or explicit-consent document by comparing the link's full text with the clarification string,
 * logs the tap to the tracker, and passes a title and a viewer URL as extras. The link is drawn
 * underlined in the paint's link color.
 */
package app.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.login.model.ClarificationExplicitConsent
import com.brilator.turkey.R
import java.net.URLEncoder

class ConsentLinkSpan(private val dialog: TermsConfirmationDialog,private val linkText: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val preferences = NissanApplication.instance!!.preferences!!
        val termsAndConditionsResponse = preferences.termsCondition
        val activity = dialog.activity
        val intent = Intent(activity, NCWebViewActivity::class.java)
        val url: String
        // TermsConfirmationDialog passes the whole sentence as linkText, so only the clarification
        // sentence matches here. Any other text, including the explicit-consent sentence, takes
        // the else branch.
        if (linkText == activity.getString(R.string.understood_clarification_txt)) {
            NissanApplication.instance?.adobeTracker?.trackActivity(
                "Dashboard_LegalText_Pop_Detail",
                "UserInput",
                "Clarification Text",
                "DASHBOARD"
            )
            intent.putExtra(
                "bundle_extra_intent_web_title",
                dialog.context.getString(R.string.title_clarification_text)
            )
            val termsConditionWithVer: ClarificationExplicitConsent? =
                termsAndConditionsResponse?.appClarificationText
            // The link is form-encoded because it becomes the value of the viewer's url query
            // parameter. For example, an & in it becomes %26, so it cannot end that parameter
            // early.
            url =
                URLEncoder.encode(termsConditionWithVer?.link, "UTF-8")
        } else {
            NissanApplication.instance?.adobeTracker?.trackActivity(
                "Dashboard_LegalText_Pop_Detail",
                "UserInput",
                "Explicit Consent Text",
                "DASHBOARD"
            )
            intent.putExtra(
                "bundle_extra_intent_web_title",
                dialog.context.getString(R.string.title_explicit_text)
            )
            val privacyConditionsResponse: ClarificationExplicitConsent? =
                termsAndConditionsResponse?.explicitConsent
            url =
                URLEncoder.encode(privacyConditionsResponse?.link, "UTF-8")
        }

        // The linked document is shown through the Google Docs viewer
        intent.putExtra("bundle_extra_intent_web_url", "https://docs.google.com/gview?embedded=true&url=" + url)
        activity.startActivity(intent)
        // Runs after startActivity so the slide animation applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }
}
