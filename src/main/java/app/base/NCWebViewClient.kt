/*
 * Reacts to WebView navigation for the activity. It hands URLs the WebView cannot treat as web
 * links to other apps and starts a download for links ending in pdf. As pages start, it animates
 * and shows a loading dialog. When a finished page matches one of the activity's payment URLs, it
 * closes the activity with a result. Every error callback and every page finish calls
 * loadWebViewDelayed on the activity. The pageStarted flag set in onPageStarted lets
 * onPageFinished tell a finish that followed a start from one that did not; in the latter case the
 * activity's URL is loaded again.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.d_2
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.brilator.turkey.R
import logging.ErrorLogger

class NCWebViewClient(activity: NCWebViewActivity?) : WebViewClient() {
    val activity: NCWebViewActivity?
    var pageStarted = false
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url != null
            && !TextUtils.isEmpty(request.url.toString())
        ) {
            val urlNew = request.url.toString()
            val extension = urlNew.substring(urlNew.lastIndexOf('.') + 1)
            // A URL that URLUtil rejects, such as a tel: link, goes to whatever app handles
            // ACTION_VIEW. If none does, the exception is caught and logged, and returning true
            // stops the WebView from loading it either way.
            if (TextUtils.isEmpty(urlNew) || !URLUtil.isValidUrl(urlNew)) {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlNew)))
                } catch (e: Exception) {
                    ErrorLogger.log()
                }
                return true
            } else if (!TextUtils.isEmpty(extension)
                && "pdf".equals(extension, ignoreCase = true)
            ) {
                // The pdf case starts the activity's download but does not return, so the default
                // handling below still lets the WebView load the URL.
                activity!!.downloadUrl = urlNew
                activity!!.startFileDownload(true)
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // Each error callback only asks the activity to load again after a delay; the SSL, HTTP
        // and render-process callbacks below do the same.
        activity!!.loadWebViewDelayed()
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        activity!!.loadWebViewDelayed()
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        activity!!.loadWebViewDelayed()
    }

    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        activity!!.loadWebViewDelayed()
        return super.onRenderProcessGone(view, detail)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageStarted = true
        var extension = ""
        if (!TextUtils.isEmpty(url)) {
            extension = url.substring(url.lastIndexOf('.') + 1)
        }
        // A pdf URL skips the animation, the payment checks and the loading dialog.
        if (!extension.equals("pdf", ignoreCase = true)) {
            // shouldGoBack picks the slide direction for the incoming page.
            if (activity!!.shouldGoBack) {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity!!.baseContext,
                        android.R.anim.slide_in_left
                    )
                )
            } else {
                view.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity!!.baseContext,
                        android.R.anim.slide_out_right
                    )
                )
            }
            // Under the rsa_title page, isPaymentPending is set once. While false, it becomes
            // whether the URL contains a fixed payment host; once true, it is no longer recomputed
            // here. While pending, the up button is hidden.
            if (activity!!.webTitle.equals(
                    activity!!.getString(R.string.rsa_title),
                    ignoreCase = true
                )
                && !activity!!.isPaymentPending
            ) {
                activity!!.isPaymentPending = url.contains("paytm.in")
                if (activity!!.isPaymentPending) {
                    val supportActionBar = activity!!.supportActionBar
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(false)
                    }
                }
            } else if (activity!!.webTitle.equals(
                    activity!!.getString(R.string.cashfree_payment),
                    ignoreCase = true
                )
            ) {
                // Under the other payment title, the up button and toolbar logo are hidden on
                // every page start.
                val supportActionBar = activity!!.supportActionBar
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                activity!!.binding?.toolbarInclude?.logo?.visibility = View.GONE
            }
            d_2.showProgressDialog(
                activity!!.supportFragmentManager,
                activity!!.getText(R.string.loading)
            )
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (activity!!.isNetworkConnected()) {
            if (pageStarted) {
                // The isNotEmpty guards matter because contains of an empty string is true for any
                // URL. Success is checked first, so a URL holding both the success and cancel URLs
                // finishes with true.
                if (activity!!.paymentSuccessUrl.isNotEmpty() && url.contains(
                        activity!!.paymentSuccessUrl
                    )
                ) {
                    NCWebViewActivity.finishWithResult(activity!!, true)
                } else if (activity!!.paymentCancelUrl.isNotEmpty() && url.contains(
                        activity!!.paymentCancelUrl
                    )
                ) {
                    NCWebViewActivity.finishWithResult(activity!!, false)
                } else if (activity!!.taltazoRechargeUrl.isNotEmpty() && url.contains(
                        activity!!.taltazoRechargeUrl
                    )
                ) {
                    // The recharge match finishes with RESULT_OK and a paymentDone extra set
                    // directly, not through finishWithResult.
                    val returnIntent = Intent()
                    returnIntent.putExtra("paymentDone", true)
                    activity!!.setResult(Activity.RESULT_OK, returnIntent)
                    activity!!.finish()
                }
            } else {
                // A finish with no preceding start reloads the activity's own URL.
                activity!!.binding!!.webView.loadUrl(activity!!.webUrl!!)
            }
        } else {
            // When offline, the no-internet dialog is shown instead of any URL check.
            activity!!.showPermissionDialog(
                activity!!.getString(R.string.no_internet_error_msg),
                R.id.dialog_do_nothing_id,
                R.string.no_internet_error_title,
                R.string.action_ok,
                0
            )
        }
        // Runs after whichever branch above was taken, including after a finish call.
        activity!!.loadWebViewDelayed()
    }

    init {
        this.activity = activity
    }
}
