/*
 * Each step runs on a Handler created on the calling thread, so the two loads are spaced by fixed
 * delays rather than by page events. Mode 1 also sets isLoading, which lets LinkedStatusCallback
 * act on the next finished page.
 */
package app.voiceassist.callback

import android.os.Handler
import com.bumptech.glide.d_2
import com.elsanix.brilator.voiceassist.activity.VAWebViewActivity

// Mode 0 loads the last URL and schedules mode 1, which hides the loader and loads the web URL.
class DelayedPageLoader(
        private val activity: VAWebViewActivity,
        private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val defaultInt = VAWebViewActivity.DEFAULT_INT
                activity.binding!!.webView.loadUrl(activity.lastUrl!!)
                Handler().postDelayed(
                        DelayedPageLoader(
                                activity = activity,
                                mode = 1
                        ), 2000)
            }
            else -> {
                val defaultInt = VAWebViewActivity.DEFAULT_INT
                val supportFragmentManager = activity.supportFragmentManager
                d_2.dismissProgressDialog(supportFragmentManager)
                // This is set before webUrl loads, so the HTML check after that page finishes can
                // open the success screen.
                activity.isLoading = true
                activity.binding!!.webView.loadUrl(activity.webUrl!!)
            }
        }
    }
}
