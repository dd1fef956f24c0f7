/*
 * Link span for the sign-up screen's consent text; it opens the clarification or explicit-consent
 * document in the in-app web view. An exact match with the clarification label picks the
 * clarification title and link, and any other text picks the explicit-consent ones. The document
 * link is URL-encoded and wrapped in a Google Docs viewer URL. Nothing happens when no terms are
 * stored.
 */
package app.login.handlers

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.login.activity.SignUpActivity
import com.brilator.turkey.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class ConsentLinkSpan(val activity: SignUpActivity, val clickedText: String) : ClickableSpan()
{
    override fun onClick(widget: View)
    {
        val termsCondition = NissanApplication.getInstance()?.preferences?.termsCondition
        if (termsCondition != null) {
            val intent = Intent(activity, NCWebViewActivity::class.java)
            // The comparison is against the localized string, so clickedText must be built from
            // the same resource to select clarification.
            if (clickedText == activity.getString(R.string.understood_clarification_txt)) {
                intent.putExtra("bundle_extra_intent_web_title",  activity.getString(R.string.title_clarification_text))
                // A missing link is encoded as an empty string, so the viewer URL ends in "url="
                // with no document.
                intent.putExtra("bundle_extra_intent_web_url",  ("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(
                    termsCondition.appClarificationText?.link ?: "",
                    StandardCharsets.UTF_8.toString()
                )))
            } else {
                intent.putExtra("bundle_extra_intent_web_title",  activity.getString(R.string.title_explicit_text))
                intent.putExtra("bundle_extra_intent_web_url",  ("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(
                    termsCondition.explicitConsent?.link ?: "",
                    StandardCharsets.UTF_8.toString()
                )))
            }
            activity.startActivityChecked(intent, true)
        }
    }
}
