package listener

import android.view.View
import com.elsanix.brilator.registration.util.DocumentCustomView

/** Clicks in a document slot: kind 0 is the choose area, 1 and 2 the close and delete buttons. */
class CheckedChangeListener(private val documentView: DocumentCustomView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val listener = documentView.callbackListener ?: return
        val tag = v.tag?.toString() ?: return
        if (kind == 0) listener.onChooseFile(tag) else listener.onRemoveFile(tag.replace("close_", "choose_"))
    }
}
