package app.listeners

import android.content.DialogInterface
import com.elsanix.brilator.document.activity.AddDocumentActivity

/** The expiry date picker was cancelled: the expiry field gives up focus and keeps its value. */
class ExpiryDateCancelListener(private val activity: AddDocumentActivity, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.binding.emailInput.clearFocus()
    }
}
