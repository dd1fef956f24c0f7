/*
 * Clickable text span that reports the handler's resultCode to its listener through
 * dismissOnSelect, drawn without an underline.
 */
package app.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionLinkSpan(val handler: ConfirmationDialog2) : ClickableSpan() {

    override fun onClick(widget: View) {
        with(handler) {
            // No listener set means the click does nothing.
            val listener = listener ?: return
            listener.dismissOnSelect(resultCode)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
