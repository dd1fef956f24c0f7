/*
 * Receives the auth-code response from the view model and continues the account-linking flow in
 * the WebView of VAWebViewActivity. On success it builds the redirect target, loads it, and hands
 * off to DelayedPageLoader. On error it sends invalid sessions to sign-in and missing connectivity
 * to a dialog. Any other status does nothing.
 */
package app.voiceassist.callback

import android.net.Uri
import android.os.Handler
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.voiceassist.activity.VAWebViewActivity
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeRes

class AuthCodeResultHandler(
        private val activity: VAWebViewActivity,
        private val redirectUrl: String?
) : (DataWrapper<AlexaAuthCodeRes?>) -> Unit {
    override fun invoke(result: DataWrapper<AlexaAuthCodeRes?>) {
        val authCode: String? = if (result.status == DataWrapper.Status.SUCCESS) result.data?.authCode else null
        if (result.status == DataWrapper.Status.SUCCESS) {
            val defaultInt = VAWebViewActivity.DEFAULT_INT
            if (redirectUrl == null) return
            val uri: Uri = Uri.parse(redirectUrl)
            // Example: a redirectUrl whose redirect_uri is R and whose state is S, with authCode
            // C, gives R?code=C&state=S.
            val uriBuilt = uri.getQueryParameter("redirect_uri") + "?code=" + authCode + "&state=" + uri.getQueryParameter("state")
            activity.lastUrl = uriBuilt
            activity.binding!!.webView.loadUrl(activity.lastUrl!!)
            // After 3000 ms the loader reloads lastUrl and later switches to webUrl.
            Handler().postDelayed(DelayedPageLoader(activity = activity, mode = 0), 3000)
        } else if (result.status == DataWrapper.Status.ERROR) {
            if (result.exception?.type == ApiException.TYPE.INVALID_SESSION) {
                activity.logoutToSignIn()
            } else if ((if (result.exception != null) {
                        result.exception!!.type
                    } else {
                        null
                    }) == ApiException.TYPE.NO_INTERNET
            ) {
                activity.showNoInternetDialog()
            }
        }
    }
}
