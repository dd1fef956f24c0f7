/*
 * Link span that, when tapped, passes true to k on the signup view model's previewVisible, and
 * draws in the link color without an underline.
 */
package app.login.handlers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.login.activity.OwnerSignupActivity

class OwnerMarketingLinkSpan(
    private val activity: OwnerSignupActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.viewModel.previewVisible.k(true)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
