/*
 * Takes HTML extracted from a finished page. While the activity is flagged as loading, any text
 * containing Unlink counts as a successful link, so it opens the response screen and closes the
 * WebView activity.
 */
package app.voiceassist.callback

import android.content.Intent
import android.util.Log
import android.webkit.ValueCallback
import com.elsanix.brilator.voiceassist.activity.VAWebViewActivity
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantResponseActivity

class LinkedStatusCallback(private val activity: VAWebViewActivity) : ValueCallback<String?> {
    override fun onReceiveValue(html: String?) {
        Log.d("LinkedStatus::", html!!)
        if (activity.isLoading) {
            if (html.contains("Unlink")) {
                // Clearing the flag first keeps later page loads from launching the screen again.
                activity.isLoading = false
                val intent = Intent(activity, VoiceAssistantResponseActivity::class.java)
                        .putExtra("google_assistant_response", "google_assistant_success")
                activity.startActivityChecked(intent, true)
                activity.finish()
            }
        }
    }
}
