/*
 * Watches the linking WebView. When a starting page's URL carries response_type=code, it stops
 * that load and fetches an auth code through a new VoiceAssistViewModel, and AuthCodeResultHandler
 * consumes the result. After each page finishes, it reads part of the page's HTML and passes it to
 * LinkedStatusCallback to detect a completed link.
 */
package app.voiceassist.callback

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.lifecycle.LiveDataObserver
import viewmodel.VoiceAssistViewModel
import com.bumptech.glide.d_2
import com.elsanix.brilator.voiceassist.activity.VAWebViewActivity
import com.brilator.turkey.R

class AuthWebViewClient(private val activity: VAWebViewActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            // The script returns the inner HTML of the first element with that class, wrapped in
            // html tags.
            activity.binding!!.webView.evaluateJavascript(
                    "(function() { return ('<html>'+document.getElementsByClassName(\"VfPpkd-vQzf8d\")[0].innerHTML+'</html>'); })();",
                    LinkedStatusCallback(activity))
        } catch (e: Exception) {
            Log.d("Exception::", e.message.toString())
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (url!!.contains("response_type=code")) {
            val defaultInt = VAWebViewActivity.DEFAULT_INT
            val supportFragmentManager = activity.supportFragmentManager
            val toastString = activity.getText(R.string.loading)
            d_2.showProgressDialog(supportFragmentManager, toastString)
            val model = VoiceAssistViewModel()
            model.initialize(url)
            view!!.stopLoading()

            // The same URL goes to AuthCodeResultHandler, which reads its redirect_uri and state
            // parameters.
            model.authCodeLiveData?.observe(activity, LiveDataObserver(15, AuthCodeResultHandler(activity, url)))
        } else {
            super.onPageStarted(view, url, favicon)
        }
        Log.d("URL:", url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url: String? = view!!.url
        if (url != null) {
            // Checks the WebView's current URL rather than the request's, and returns true to
            // block navigation while that page is an auth-code URL.
            if (url.contains("response_type=code")) {
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
