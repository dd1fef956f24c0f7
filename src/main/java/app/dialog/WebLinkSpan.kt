package app.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elsanix.brilator.base.activity.NCWebViewActivity

class WebLinkSpan(
    val handler: ConfirmationDialog2,
    val url: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Without a host activity the click is ignored, since no intent can be started.
        val ctx = with(handler) {
            host
        } ?: return
        val intent = Intent(ctx, NCWebViewActivity::class.java)
        intent.putExtra("bundle_extra_intent_web_url", "https://$url")
        ctx?.startActivityChecked(intent, true)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
