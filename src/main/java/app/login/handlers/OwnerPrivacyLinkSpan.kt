/*
 * Link span that opens the privacy policy page in the app's web view activity. Before that, it
 * records a tracking page and passes false to k on previewVisible.
 */
package app.login.handlers

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.brilator.turkey.R

class OwnerPrivacyLinkSpan(
    private val activity: OwnerSignupActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val app = NissanApplication.getInstance()
        val tracker = app?.adobeTracker
        tracker?.trackPage(
            "Register_MarketingComm_KnowMore",
            "REGISTRATION"
        )

        activity.viewModel.previewVisible.k(false)

        val intent = Intent(activity, NCWebViewActivity::class.java)

        // The URL and a localized title go in as string extras under fixed keys.
        intent.putExtra(
            "bundle_extra_intent_web_url",
            "https://carmaker.example/privacy.html"
        )
        intent.putExtra(
            "bundle_extra_intent_web_title",
            activity.getString(R.string.manahil_reg_privacy_police)
        )
        activity.startActivityChecked(intent, true)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
