/*
 * Hosts either a Cashfree drop-in checkout or a configured WebView page, and onCreate picks
 * between them by whether the launching intent carries an order ID. In payment mode, onCreate
 * registers this activity as the checkout callback and calls startCashfreePayment. onPaymentVerify
 * and onPaymentFailure then set a result and finish. In page mode, the URL and title come from
 * intent extras, and the WebView is set up for JavaScript, storage, zoom and geolocation before a
 * delayed load. Permission results route back into startLocationUpdates, which answers a pending
 * geolocation prompt, or into startFileDownload. Dialog choices return through dismissOnResult and
 * dismissOnSelect.
 */
package com.elsanix.brilator.base.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.GeolocationPermissions
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.FullscreenChromeClient
import app.base.NCWebViewClient
import app.base.WebToastBridge
import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.CFTheme
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.exception.CFException
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.ui.api.CFDropCheckoutPayment
import com.cashfree.pg.ui.api.CFPaymentComponent
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.brilator.turkey.model.ClarificationExplicitRequest
import com.tortavex.acvgooglemapskit.ACVLocationDataProvider
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import app.core.TaggedHolder
import app.databinding.WebViewBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import download.FileDownloadTask
import app.pincode.ExplicitConsentViewModel
import java.lang.ref.WeakReference

/**
 * Acts as its own dialog listener and checkout callback, so confirmation dialogs and the payment
 * SDK report back into the overrides below.
 */
class NCWebViewActivity : BaseActivity(), DialogListener, CFCheckoutResponseCallback {
    /**
     * Null until setContentView in onCreate; later uses go through safe calls or `!!`.
     */
    var binding: WebViewBinding? = null
    /**
     * Assigned in onCreate and supplies the location and storage request codes. Reading it before
     * onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var permissionHelper: TaggedHolder
    var webUrl: String? = null
    var webTitle: String? = null
    var downloadUrl: String? = null
    /**
     * Together with geoCallback, holds a pending WebView geolocation prompt, which is answered
     * with this origin, a grant flag and retain=false.
     */
    var geoOrigin: String? = null
    var geoCallback: GeolocationPermissions.Callback? = null
    var locationProvider: ACVLocationDataProvider? = null
    var shouldGoBack = true
    /**
     * Empty until onCreate copies them from the stored remote config, and only when that config
     * has a renew section.
     */
    var paymentSuccessUrl = ""
    var paymentCancelUrl = ""
    /**
     * Default built from the base URL; onCreate replaces it only when the config's recharge URL is
     * non-null.
     */
    var taltazoRechargeUrl = NissanApplication.USER_ADAPTER_BASE_URL + "/api/v1/fasttag/payment/callback"
    var orderId: String? = null
    var paymentSessionId: String? = null
    var viewModel: ExplicitConsentViewModel? = null

    /**
     * When true, onBackPressed skips WebView history and finishes with a result.
     */
    var isPaymentPending: Boolean = false

    //taltazo cashfree
    val environment: CFSession.Environment = CFSession.Environment.PRODUCTION

    /**
     * Builds a session for `environment` from the current orderId and paymentSessionId, then
     * launches drop checkout with four payment modes and the app's colours. The outcome reaches
     * onPaymentVerify or onPaymentFailure only because onCreate calls setCheckoutCallback first.
     * Builder errors propagate to the caller as CFException.
     */
    @Throws(CFException::class)
    fun startCashfreePayment() {

        val session =  CFSession.CFSessionBuilder()
            .setEnvironment(environment)
            .setPaymentSessionID(paymentSessionId.toString())
            .setOrderId(orderId.toString())
            .build()

        // cash fre payment modes

        val paymentModes = CFPaymentComponent.CFPaymentComponentBuilder()
            .add(CFPaymentComponent.CFPaymentModes.CARD)
            .add(CFPaymentComponent.CFPaymentModes.UPI)
            .add(CFPaymentComponent.CFPaymentModes.NB)
            .add(CFPaymentComponent.CFPaymentModes.WALLET)
            .build()

        // The theme builder takes colour strings, so the colours are read as string resources
        // rather than colour resource IDs.
        val theme =
            CFTheme.CFThemeBuilder()
                .setNavigationBarBackgroundColor(getString(R.string.app_theme_color))
                .setNavigationBarTextColor(getString(R.string.white_color))
                .setButtonBackgroundColor(getString(R.string.app_theme_color))
                .setButtonTextColor(getString(R.string.white_color))
                .setPrimaryTextColor(getString(R.string.black_color))
                .setSecondaryTextColor(getString(R.string.black_color))
                .build()

        val cfDropCheckoutPayment = CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
            .setSession(session)
            .setCFUIPaymentModes(paymentModes)
            .setCFNativeCheckoutUITheme(theme)
            .build()
        // Hands the checkout to the SDK singleton with this activity as the launching context.
        val cfPaymentGatewayService = CFPaymentGatewayService.getInstance()
        cfPaymentGatewayService.doPayment(this, cfDropCheckoutPayment)

    }


    /**
     * Creates a new provider on every call, replacing any earlier one, and asks for a single
     * current fix. Each of the three listener paths answers geoCallback exactly once, so the
     * WebView's prompt is never left waiting.
     */
    fun startLocationUpdates() {
        locationProvider = ACVLocationDataProvider(this)
        locationProvider?.setLocationUpdateProperties(
            ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
            2000,
            0
        )
        locationProvider?.requestCurrentLocation(object : ACVLocationDataListener {
            override fun locationSuccessListener(location: Location?) {
                // Permission is granted to the page only when an actual location came back.
                // retain=false means the WebView will ask again on the next request.
                geoCallback?.invoke(geoOrigin, location != null, false)
            }

            override fun locationErrorListener(statusCode: Int, statusMsg: String?) {
                geoCallback?.invoke(geoOrigin, false, false)
            }

            override fun locationExceptionListener(requestCode: Int, e: Exception?) {
                geoCallback?.invoke(geoOrigin, false, false)
            }
        })
    }

    /**
     * The binding is re-read when the runnable fires, so a binding cleared in the meantime turns
     * the load into a no-op.
     */
    fun loadWebViewDelayed() {
        binding?.webView?.postDelayed({ binding?.webView?.loadUrl(webUrl.toString()) }, 1000)
    }

    /**
     * Show permission rationale dialog
     */
    fun showPermissionDialog(
        message: String, dialogId: Int, titleId: Int,
        okId: Int, cancelId: Int
    ) {
        // Closes any open dialog first, so activeDialog tracks only the one shown here.
        dismissDialog()
        val dialog = DialogConfig(
            dialogId, 0, getString(titleId),
            message, okId, cancelId
        )
        // Setup and show dialog
        activeDialog = ConfirmationDialog2(this, dialog, this).create()
        // A finishing activity's window is going away, and showing a dialog on it can fail, so the
        // dialog is created but not shown.
        if (!isFinishing) {
            activeDialog?.show()
        }
    }

    /**
     * For the explicit-consent dialog, the non-confirming choice only records a page view. Other
     * dialog IDs just close.
     */
    override fun dismissOnSelect(which: Int) {
        dismissDialog()
        if (which == R.id.dialog_explicit_login) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_ExplicitConsent_Decline_Pop_Back", "MY ACCOUNT")
        }
    }

    /**
     * isRetry separates a user-started attempt (true) from the call made after a permission result
     * (false). A user attempt without permission either shows the rationale dialog or requests the
     * permission. The permission result calls back with false, so a still-denied permission ends
     * quietly instead of looping. Once permission is granted, the file named by downloadUrl is
     * downloaded; a null or empty URL does nothing.
     */
    fun startFileDownload(isRetry: Boolean) {
        if (!isFinishing) {
            // Check permissions
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    if (isRetry) {
                        val disclaimer = getString(R.string.txt_app_permission_rational_storage)
                        showPermissionDialog(
                            disclaimer, R.id.dialog_storage_dialog_id,
                            R.string.storage_permission_alert_title,
                            R.string.label_goto_settings, R.string.action_cancel
                        )
                    }
                } else {
                    if (isRetry) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            permissionHelper.storagePermissionCode
                        )
                    }
                }
            } else {
                if (!TextUtils.isEmpty(downloadUrl)) {
                    // Download files
                    val fileName = downloadUrl?.let { it.substring(it.lastIndexOf('/') + 1) }
                    val task = FileDownloadTask()
                    task.prefix = "file://"
                    // A weak reference lets the task run without keeping a finished activity in
                    // memory.
                    task.activityRef = WeakReference(this)
                    task.execute(fileName, downloadUrl)
                }
            }
        }
    }

    /**
     * Handles the confirming button. Both settings cases open this app's system details page and
     * pass the matching permission code as the request code. The consent case starts the logout
     * request.
     */
    override fun dismissOnResult(which: Int, data: Any?) {
        dismissDialog()
        when (which) {
            R.id.dialog_location_settings_navigation -> {
                // To navigate app setting screen of mobile
                val settingsIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent
                    .setData(Uri.fromParts("package", packageName, null))
                startActivityForResult(settingsIntent, permissionHelper.locationPermissionCode)
            }

            R.id.dialog_storage_dialog_id -> {
                val settingsIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.setData(Uri.fromParts("package", packageName, null))
                startActivityForResult(settingsIntent, permissionHelper.storagePermissionCode)
            }
            R.id.dialog_explicit_login -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_ExplicitConsent_Decline_Pop_Logout", "MY ACCOUNT")
                // `!!` throws if the application, its preferences or either value is null.
                val taltazo: Float = NissanApplication.getInstance()?.preferences?.clarifyText!!
                val rsa: Float = NissanApplication.getInstance()?.preferences?.explicitText!!

                // The progress dialog stays up until the view model's liveData emits, where the
                // observer in onCreate hides it.
                showProgressDialog(getText(R.string.loading))
                // Sends the larger of the two stored values as text, e.g. 1.5 and 2.0 give "2.0",
                // with false as the consent flag. Setting a LiveData value must happen on the main
                // thread, which holds for this dialog callback.
                viewModel!!.explicitConsentRequest.value =
                    ClarificationExplicitRequest(
                        kotlin.math.max(taltazo, rsa).toString(),
                        false
                    )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is attached to android.R.id.content, which survives setContentView
        // replacing its children.
        val rootView = findViewById<View>(android.R.id.content)
        if (rootView != null) {
            // apply the system bar insets as padding
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Pads the content by the system bar sizes so nothing is drawn under the status or
                // navigation bar. Returning the insets unconsumed leaves them visible to child
                // views.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        // bind the view using data binding
        binding = DataBindingUtil.setContentView(this, R.layout.common_webview)
        binding?.lifecycleOwner = this
        // Must be set before any permission result or dialog callback reads it.
        permissionHelper = TaggedHolder(this)
        // toolbar back listener
        binding?.toolbarInclude?.backButton?.setOnClickListener { finish() }
        // toolbar setup
        setSupportActionBar(binding?.toolbarInclude?.toolbar)
        binding?.toolbarInclude?.backButton?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_shop_home))
        // Clears the activity label, so only the toolbar's own title view (set from webTitle
        // below) shows a title.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //observer
        viewModel = ViewModelProvider(this)[ExplicitConsentViewModel::class.java]
        // Any emission hides the progress dialog; the data itself is ignored here.
        viewModel?.liveData?.observe(this) { data ->
            hideProgressDialog()
        }

        // Throws if the application instance or its preferences are unavailable.
        val prefs = NissanApplication.getInstance()!!.preferences!!
        val fcmConfig = prefs.fcmAppConfig

        if (fcmConfig != null && fcmConfig.rsaRenewConfig != null) {
            paymentSuccessUrl = fcmConfig.rsaRenewConfig?.paymentSuccessURL ?: ""
            paymentCancelUrl = fcmConfig.rsaRenewConfig?.paymentCancelURL ?: ""
        }
        if (fcmConfig != null && fcmConfig.taltazoRechargeUrl != null) {
            taltazoRechargeUrl = fcmConfig.taltazoRechargeUrl ?: ""
        }

        if (intent != null) {
            //NEED TO START A PAYMENT PAGE

            orderId = intent?.getStringExtra("response_value_order_ID")
            paymentSessionId = intent?.getStringExtra("response_value_payment_Session_ID")

            // An order ID selects payment mode. Without one, the intent is treated as a web page
            // request.
            if (orderId != null) {

                // The callback is registered before checkout starts, so no result is missed.
                // Builder errors are only printed.
                try {
                    val cfPaymentGatewayService = CFPaymentGatewayService.getInstance()
                    cfPaymentGatewayService.setCheckoutCallback(this)
                    startCashfreePayment()
                } catch (e: CFInvalidArgumentException) {
                    e.printStackTrace()
                } catch (e: CFException) {
                    e.printStackTrace()
                }

            } else {
                //WEBVIEW

                if (intent?.getBooleanExtra("isShowDecline", false) == true) {
                    // The decline button appears only when the extra is true; a missing extra
                    // counts as false.
                    binding?.button?.visibility = View.VISIBLE
                } else {
                    binding?.button?.visibility = View.GONE
                }
                // get url from intent
                webUrl = intent?.getStringExtra("bundle_extra_intent_web_url")
                webTitle = intent?.getStringExtra("bundle_extra_intent_web_title")
                // web page title
                binding?.toolbarInclude?.toolbarTitle?.text = webTitle
                //web view settings
                val webSettings = binding!!.webView.settings
                // JavaScript, DOM storage and the database are enabled for the hosted page, and
                // geolocation is enabled so the chrome client can prompt.
                webSettings.javaScriptEnabled = true
                webSettings.setGeolocationEnabled(true)
                webSettings.databaseEnabled = true
                webSettings.domStorageEnabled = true
                // ZOOM
                webSettings.setSupportZoom(true)
                webSettings.builtInZoomControls = true
                // LOCATION
                webSettings.setGeolocationDatabasePath(filesDir.path)
                // WEB CLIENT
                binding?.webView?.webChromeClient = FullscreenChromeClient(this)
                // Exposes the bridge object to page scripts under the global name "Android".
                binding?.webView?.addJavascriptInterface(WebToastBridge(this), "Android")
                //WEB VIEW CLIENT
                binding!!.webView.webViewClient = NCWebViewClient(this)
                // The load waits 1000 ms after setup.
                binding?.webView?.postDelayed({
                    binding?.webView?.loadUrl(webUrl.toString())
                }, 1000)
            }
        }
    }


    /**
     * A failure whose code or message contains "cancelled" or "dropped", in any case, is reported
     * as a dropped payment. For example, a code of "PAYMENT_CANCELLED" lowercases to
     * "payment_cancelled" and matches. Any other failure, or a null error, finishes without
     * setResult, so the caller gets RESULT_CANCELED with no data.
     */
    override fun onPaymentFailure(error: CFErrorResponse?, orderId: String?) {

        Log.d("TESTINGPROD","Testing prod Payment Failure")

        if (error != null) {
            if (error.code?.lowercase()?.contains("cancelled") == true ||
                error.code?.lowercase()?.contains("dropped") == true ||
                error.message?.lowercase()?.contains("cancelled") == true ||
                error.message?.lowercase()?.contains("dropped") == true
            ) {

                val resultIntent = Intent()
                resultIntent.putExtra("taltazo_webview_payment_dropped", true)
                // The extra lets the caller tell a user-dropped checkout apart from other
                // cancellations.
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()

            } else {
                Log.d("TESTINGPROD","Testing Prod entered is payment verified")
                Log.d("TESTINGPROD","Testing Prod entered is Failed payment")

                finish()
            }
        } else {

            Log.d("TESTINGPROD","Testing Prod entered is payment verified")
            Log.d("TESTINGPROD","Testing Prod entered is Failed payment")


            finish()
        }

    }

    /**
     * Verification finishes with RESULT_OK and paymentDone=true; the orderId argument is not read.
     */
    override fun onPaymentVerify(orderId: String?) {

        Log.d("TESTINGPROD","Testing prod Entered Payment Verify")

         Log.d("TESTINGPROD","Testing Prod entered is payment verified")


        Log.d("TESTINGPROD","Testing Prod entered Verified payment")

            val resultIntent = Intent()
            resultIntent.putExtra(
                "paymentDone",
                true
            )
            setResult(Activity.RESULT_OK, resultIntent)
            finish()

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            // If location permission is granted, a fix is fetched for the pending prompt;
            // otherwise the prompt is denied right away so the page is not left waiting.
            permissionHelper.locationPermissionCode -> if (permissionHelper.checkAnyLocationPermission(
                    false
                )
            ) {
                startLocationUpdates()
            } else geoCallback?.invoke(geoOrigin, false, false)

            // Passes false so a second denial does not re-prompt.
            permissionHelper.storagePermissionCode -> startFileDownload(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item goes through the same back logic, and super's result is still
        // returned.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tags the dialog with dialog_explicit_login, so logout comes back to dismissOnResult and back
     * comes to dismissOnSelect. Touching outside the dialog does not dismiss it, so one of the two
     * buttons must be chosen.
     */
    fun declineClick(view: View?) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Security_ExplicitConsent_Decline", "MY ACCOUNT")
        val message = getString(R.string.explicit_popup_post_login)
        dismissDialog()
        // Create dialog
        val dialog = DialogConfig(
            R.id.dialog_explicit_login, R.drawable.ic_info, "",
            message, R.string.txt_logout, R.string.txt_back
        )
        dialog.hasMessageLink = true
        val termUrl = getString(R.string.nissan_url)
        dialog.linkText = termUrl
        // Setup and show dialog
        activeDialog = ConfirmationDialog2(this, dialog, this).create()
        activeDialog?.setCanceledOnTouchOutside(false)
        activeDialog?.show()
    }

    /**
     * Steps back in the WebView history only when no payment is pending, the title is not the
     * payment title (ignoring case) and history exists. Otherwise it finishes with RESULT_OK,
     * isPaymentDone=false and a finish flag, without calling super.
     */
    override fun onBackPressed() {
        if (!isPaymentPending && !webTitle.equals(
                getString(R.string.cashfree_payment), true
            ) && binding?.webView?.canGoBack() == true
        ) {
            shouldGoBack = true
            binding!!.webView.goBack()
        } else {
            val intent = Intent()
            intent.putExtra("isPaymentDone", false)
            intent.putExtra("rsaWebviewActivityFinish", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the WebView history after super, using the same bundle keys that
        // onSaveInstanceState wrote.
        binding?.webView?.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webView?.saveState(outState)
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0

        @JvmStatic
        fun finishWithResult(activity: NCWebViewActivity, result: Boolean) {
            val webViewIntent = Intent()
            if (result) {
                webViewIntent.putExtra("isPaymentDone", true)
                activity.setResult(Activity.RESULT_OK, webViewIntent)
            } else {
                activity.setResult(DEFAULT_RESULT_CODE, webViewIntent)
            }
            activity.finish()
        }
    }
}
