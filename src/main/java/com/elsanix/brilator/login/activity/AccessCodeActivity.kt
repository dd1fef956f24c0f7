/*
 * Drives the one-time-code login screen: onCreate binds the layout, fills the view model from
 * stored user data and intent extras, sends the first code and registers observers that route each
 * LiveData result to a validate method. Sending is gated by viewModel.errorState: resendOtp clears
 * it when it sends, and the failure path sets it again through enableResend. A confirmed entry
 * goes out through validateAccessCode. The results then pass in order through validateOAuthRes,
 * validateConfigData and validateCustomerData, each calling the repository for the next step, and
 * failures go to showLoginError. Separately, the remote config values requested in onCreate are
 * parsed in handleFcmData and saved to preferences one key at a time.
 */
package com.elsanix.brilator.login.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.login.handlers.androidId
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil

import app.login.handlers.AccessCodeResultCallback
import app.login.handlers.AccessCodeTaskListener
import app.login.handlers.OtpCountDownTimer
import app.login.handlers.FunctionObserver
import app.login.handlers.TermsAcceptTracker
import app.login.handlers.TermsLinkSpan
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.retrofit.ApiClient
import app.ui.state.DashboardCallbacks
import app.ui.state.RemoteConfigHelper
import app.databinding.PinEntryBinding
import app.dialog.DialogListener
import app.network.ResponseCallback
import app.picker.CursorQueryHelper
import app.pincode.PinEntryViewModel
import ui.pinview.PinviewListener

import com.google.firebase.messaging.FirebaseMessaging
import com.elsanix.brilator.ambientlight.model.FCMAmbientLight
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.api.encryption.SecureAPIKeyUtil
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.application.PromotionData
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.EmergencyContactInfoData
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.ForceUpdate
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.fcm.AppRatingAlert
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData
import com.elsanix.brilator.login.model.APIBaseURL
import com.elsanix.brilator.login.model.ConfigResponse
import com.elsanix.brilator.login.model.CustomerDetailRequest
import com.elsanix.brilator.login.model.OAuthTokenData
import com.brilator.turkey.model.ClarificationExplicitRequest
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import kotlin.math.max
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.widget.Pinview
import com.brilator.turkey.R
import com.squareup.moshi.Moshi
import timber.log.Timber

/**
 * The listener interfaces let the pin view, the confirmation dialog and the remote config request
 * (which is handed this) call back into this activity.
 */
class AccessCodeActivity : BaseActivity(), DashboardCallbacks, DialogListener, PinviewListener {

    lateinit var binding: PinEntryBinding
    lateinit var viewModel: PinEntryViewModel
    /**
     * Created in onCreate, started after each successful code send and cancelled in onDestroy.
     */
    var resendTimer: OtpCountDownTimer? = null

    /**
     * Records whether the last send came from the user through requestOTP rather than from the
     * automatic send in onCreate; validateResendOTPRes shows the success snackbar only when it is
     * true.
     */
    var resendRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The insets listener goes on the window's content view, which already exists before
        // setContentView runs.
        val insetListener = findViewById<View>(android.R.id.content)
        insetListener?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(4))
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_access_code
        )

        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(PinEntryViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel.buttonEnabled.value = false
        // Device name sent with the login request
        var name: String? = ""
        try {
            // Up to Android 12 (S) the name comes from the secure setting bluetooth_name, and on
            // later releases from Settings.Global.DEVICE_NAME; an exception leaves name empty for
            // the next check to handle.
            name =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) android.provider.Settings.Secure.getString(
                    this.contentResolver,
                    "bluetooth_name"
                ) else android.provider.Settings.Global.getString(
                    this.contentResolver,
                    android.provider.Settings.Global.DEVICE_NAME
                );
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null or empty name falls back to Build.MODEL, which is what the !! on the next line
        // relies on.
        if (TextUtils.isEmpty(name)) {
            name = Build.MODEL
        }
        // Stored as viewModel.pin, which validateAccessCode sends to login together with the
        // device's androidId.
        viewModel.pin = name!!
        viewModel.visible.value = false
        // This observer and the later messages and validState observers share
        // AccessCodeResultCallback with different second arguments; the four in between send
        // resend, login, config and profile results to the validate methods below.
        viewModel.surveyResult.observe(this, FunctionObserver(26, AccessCodeResultCallback(this, 1))
        )
        viewModel.customerId?.observe(this, FunctionObserver(26, this::validateResendOTPRes)
        )
        viewModel.sessionState?.observe(this, FunctionObserver(26, this::validateOAuthRes)
        )
        viewModel.loading?.observe(this, FunctionObserver(26, this::validateConfigData)
        )
        viewModel.customerDataResult?.observe(this, FunctionObserver(26, this::validateCustomerData)
        )
        viewModel.messages?.observe(this, FunctionObserver(26, AccessCodeResultCallback(this, 2))
        )
        resendTimer = OtpCountDownTimer(this, 0)

        // With extras, pinText becomes the stored onboarding customerId when there is one, else
        // the stored phone number; resendOtp and validateAccessCode both send pinText. An
        // exception here is only printed, so the screen still opens.
        try {
            binding.pinView.requestFocus()
            val bundle = intent.extras
            bundle?.let {
                val userData = NissanApplication.getInstance()?.preferences?.userData
                val data = NissanApplication.getInstance()?.preferences?.userOnboard
                val mobileNumber = userData?.phoneNo
                viewModel.pinText.value = if (data?.customerId != null) data.customerId else mobileNumber
                // maskedMobile is shown inside the otp_sent message in errorText, and
                // is_guest_sign_up is copied to navigateState.
                viewModel.confirmText.value = bundle.getString("maskedMobile")
                viewModel.navigateState.value = bundle.getBoolean("is_guest_sign_up")
                binding.errorText.text =
                    getString(R.string.otp_sent, viewModel.confirmText.value)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same listener type handles both completion and failure of the messaging token
        // request.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            AccessCodeTaskListener(this)).addOnFailureListener(AccessCodeTaskListener(this))

        // The label is i_accept, one space, then term_and_conditions; span ends are exclusive. For
        // lengths 8 and 20 the text has 29 characters: 0 to 8 gets need_help_color, 9 to 29 gets
        // TermsLinkSpan, bold (StyleSpan 1 is Typeface.BOLD) and blackColor, and the space at
        // index 8 is left unstyled.
        val string = getString(R.string.i_accept)
        val str2 = getString(R.string.term_and_conditions)
        val lenAccept = string.length
        val ss = SpannableString(string + " " + str2)
        ss.setSpan(TermsLinkSpan(this), lenAccept + 1, (lenAccept + 1 + str2.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.need_help_color)), 0, lenAccept, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(0x1), lenAccept + 1, (lenAccept + 1 + str2.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.blackColor)), lenAccept + 1, (lenAccept + 1 + str2.length),
                         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.timerText.text = ss
        // LinkMovementMethod lets clickable spans in timerText receive taps; without it they are
        // only drawn.
        binding.timerText.movementMethod = LinkMovementMethod.getInstance()
        // Entered digits arrive in onPinEntered.
        binding.pinView.setPinViewEventListener(this)

        viewModel.validState.observe(
            this,
            FunctionObserver(26, AccessCodeResultCallback(this, 0))
        )
        viewModel.pinEntered.observe(this,
       FunctionObserver(26, TermsAcceptTracker)
        )
        // resendOtp sends only while errorState is true, so it is armed here first. Passing false
        // means the automatic send shows no progress and, on success, no snackbar.
        viewModel.errorState.value = true
        resendOtp(false)

        val application = NissanApplication.getInstance()
        application?.adobeTracker?.trackState("Login_OTP")

        // Remote config is only requested while no production service adapter URL is stored
        val apiBaseUrl = NissanApplication.getInstance()!!.preferences?.getApiBaseUrl()
        // Remote config is requested only while no production service adapter URL is stored.
        // dialogHelper (the Moshi instance BaseActivity builds in onCreate) parses the payload that
        // handleFcmData receives for this request.
        if (apiBaseUrl == null || apiBaseUrl.serviceAdapter == null || TextUtils.isEmpty(apiBaseUrl.serviceAdapter?.prod)) {
            RemoteConfigHelper.getRemoteConfigManager()
                ?.requestConfig(
                    arrayOf(
                        "ownerDashboard_New",
                        "variantCarImageConfig_CMW",
                        "promotional_popup",
                        "ambientLight",
                        "newEnvironmentInfo",
                        "appStoreAlert",
                        "appConfig",
                        "forceUpdate",
                        "WidgetConfig",
                        "guestDashboard",
                        "termsAndConditionConfig",
                        "emergencyContactInfoNew",
                        "termsAndConditionConfig",
                        "appStoreRatingAlert"
                    ), this
                )
        }


    }

    /**
     * Re-arms resendOtp by setting errorState back to true and enables the resend view;
     * validateResendOTPRes calls it when a send fails.
     */
    fun enableResend() {
        viewModel.errorState.setValue(true)
        binding.resendText.setEnabled(true)
        viewModel.loadingState.setValue(true)
    }


    /**
     * Sends a code to pinText only when online, pinText is set and errorState is true, then clears
     * errorState. Example: a second call made before a failed reply runs enableResend finds
     * errorState false and does nothing. Offline, only the no-internet dialog is shown.
     */
    fun resendOtp(resend: Boolean) {
        if (isNetworkConnected) {
            val otp = viewModel.pinText.getValue()
            if (otp != null && viewModel.errorState.getValue() != null && viewModel.errorState.getValue() == true) {
                // Set only when the request really goes out, so validateResendOTPRes reads the
                // flag of the send it answers.
                resendRequested = resend
                if (resend) {
                    viewModel.showProgress()
                }
                viewModel.buttonEnabled.setValue(false)
                viewModel.repository.resendOtp(otp)
                viewModel.errorState.setValue(false)
                val application = NissanApplication.getInstance()
                application?.adobeTracker?.trackPage("Login_OTP_Resend", "LOGIN")
            }
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Calls login only with network, at least six digits in the pin view and a non-null androidId.
     * With fewer digits the invalid-code message shows and the button is re-enabled. With a null
     * androidId nothing is sent, but the Continue event is still tracked.
     */
    fun validateAccessCode(view: View) {
        if (isNetworkConnected) {
            if (binding.pinView.value.length >= 6) {
                if (applicationContext != null) {
                    val androidId = this.androidId
                    if (androidId != null) {
                        val tpin = viewModel.confirmPin
                        val pin = viewModel.pin
                        // surveyResult is set true before the request goes out; its observer is
                        // AccessCodeResultCallback(this, 1).
                        viewModel.surveyResult.value = true
                        // pinText is sent as otp, and confirmPin comes from pinValue, which
                        // onPinEntered sets, not from the pin view that the length check reads.
                        val otp = viewModel.pinText.value
                        val confirmPin = viewModel.pinValue.value
                        val repository = viewModel.repository
                        // The Basic header uses the key from SecureAPIKeyUtil, and the call goes
                        // to the authentication adapter base URL; retrofit!! throws if ApiClient
                        // built no instance.
                        val authorization = "Basic " + SecureAPIKeyUtil.getBasicAuthKey()
                        val retrofit = ApiClient(NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL).retrofit
                        val call = retrofit!!.create(APIInterface::class.java)
                            .login(
                                "gzip, deflate, br",
                                "*/*",
                                authorization,
                                otp,
                                confirmPin,
                                "password",
                                "READ",
                                "nct",
                                androidId,
                                pin,
                                tpin,
                                "Android"
                            )
                        // The reply is handed to the repository through ResponseCallback; this
                        // method returns before it arrives.
                        call?.enqueue(ResponseCallback(repository, 3))
                    }
                }
                val application = NissanApplication.getInstance()
                application?.adobeTracker?.trackPage("Login_OTP_Continue", "LOGIN")
            } else {
                val invalidOtp = getString(R.string.error_invalid_otp_code)
                binding.statusText.text = invalidOtp
                viewModel.buttonEnabled.setValue(true)
            }
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Tracks the event, then leaves through onBackPressed followed by finish.
     */
    fun changePhoneNumber(view: View) {
        val application = NissanApplication.getInstance()
        application?.adobeTracker?.trackPage("Login_OTP_ChangeNumber", "LOGIN")
        onBackPressed()
        finish()
    }

    /**
     * Stops the resend countdown before the activity is destroyed.
     */
    override fun onDestroy() {
        if (resendTimer != null) {
            resendTimer!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * User-initiated resend: passing true shows progress now and, on success, the snackbar.
     */
    fun requestOTP(v: View?) {
        resendOtp(true)
    }

    /** A sent code starts the resend countdown; a failed send lets the user ask again. */
    fun validateResendOTPRes(response: DataWrapper<*>?) {
        // Progress is hidden first on both paths. loadingState is set false here, and enableResend
        // sets it true again on failure.
        viewModel.hideProgress()
        if (response?.status == DataWrapper.Status.SUCCESS) {
            if (resendRequested) {
                BaseActivity.showSnackbar(findViewById(android.R.id.content), applicationContext,
                    getString(R.string.otp_send_successfully), R.drawable.ic_toast_positive)
            }
            viewModel.loadingState.value = false
            binding.resendText.isEnabled = false
            resendTimer?.start()
        } else {
            enableResend()
            showLoginError(response)
        }
    }

    /** Login result: the token is stored, then the app configuration is fetched. */
    fun validateOAuthRes(response: DataWrapper<*>?) {
        // The cast requires data to be an OAuthTokenData or null, and a SUCCESS with null data
        // takes the error path. On success the progress stays shown while the later steps run.
        val token = response?.data as OAuthTokenData?
        if (response?.status == DataWrapper.Status.SUCCESS && token != null) {
            NissanApplication.getInstance()?.preferences?.saveAuthToken(token)
            viewModel.repository.fetchConfig()
        } else {
            // Failure re-enables the button and shows the invalid-code message before the error
            // that matches the exception.
            viewModel.hideProgress()
            viewModel.buttonEnabled.value = true
            binding.statusText.text = getString(R.string.error_invalid_otp_code)
            showLoginError(response)
        }
    }

    /** The configuration is stored when it came; the customer's profile is fetched either way. */
    fun validateConfigData(response: DataWrapper<*>?) {
        // A failed config response is not saved, yet the flow still continues to the customer
        // detail request built from pinText.
        if (response?.status == DataWrapper.Status.SUCCESS) {
            NissanApplication.getInstance()?.preferences?.saveConfigResponse(response.data as ConfigResponse?)
        }
        viewModel.repository.fetchUserData(CustomerDetailRequest(viewModel.pinText.value, true))
    }

    /**
     * The profile is stored; with more active devices than allowed the user picks devices to sign
     * out, otherwise the accepted terms version is sent and the PIN screen follows.
     */
    fun validateCustomerData(response: DataWrapper<*>?) {
        // Same cast rule as the login result; a non-success status or a null profile hides
        // progress and stops here.
        val userData = response?.data as UserData?
        if (response?.status != DataWrapper.Status.SUCCESS || userData == null) {
            viewModel.hideProgress()
            showLoginError(response)
            return
        }
        val preferences = NissanApplication.getInstance()?.preferences
        // The profile is saved and the signed-out flag is cleared before the device check, so both
        // hold even when the sign-out screen follows.
        preferences?.saveUserData(userData)
        preferences?.setSignOut(false)
        val token = preferences?.getAuthToken()
        // Counts active devices other than this one. Example: devices A (this device, active), B
        // (active) and C (inactive) give 1, so a maxDeviceLimit of 1 opens SignOutActivity (1 >=
        // 1) while a limit of 2 continues. With no token the count is 0, and with no limit the
        // user is never sent to sign-out.
        val otherActive = token?.activeDeviceslist?.count { it.active == true && it.deviceId != androidId } ?: 0
        if (token?.maxDeviceLimit != null && otherActive >= token.maxDeviceLimit!!) {
            viewModel.hideProgress()
            startActivityChecked(Intent(this, SignOutActivity::class.java), true)
            return
        }
        val terms = preferences?.termsCondition
        // Takes the higher of the two version strings read as floats, with missing or unparseable
        // values counting as 0. Example: 1.2 and 2 give 2.0, which is sent as the string 2.0; with
        // no terms stored, 0.0 is sent.
        val version = max(terms?.appClarificationText?.version?.toFloatOrNull() ?: 0f,
            terms?.explicitConsent?.version?.toFloatOrNull() ?: 0f)
        viewModel.repository.updateTermsVersion(ClarificationExplicitRequest(version.toString(), true))
    }

    /**
     * Picks the reaction by exception type. A null response or exception falls to the toast, which
     * shows the message when it is non-empty and login_unknown_error_title otherwise.
     */
    private fun showLoginError(response: DataWrapper<*>?) {
        val exception = response?.exception
        when (exception?.type) {
            ApiException.TYPE.NO_INTERNET -> showNoInternetDialog()
            ApiException.TYPE.SESSION_EXPIRED -> handleSessionExpired(exception)
            ApiException.TYPE.NO_DATA_FOUND -> {
                // Any open dialog is closed first because activeDialog holds one dialog at a time;
                // its id is what dismissOnSelect and dismissOnResult check.
                dismissDialog()
                activeDialog = ConfirmationDialog2(this, DialogConfig(R.id.dialog_not_a_nc_customer, R.drawable.ic_warning,
                    getString(R.string.login_unknown_error_title), exception.message ?: "",
                    R.string.call_us_label, R.string.action_cancel), this).create()
                activeDialog?.show()
            }
            else -> Toast.makeText(applicationContext, exception?.message?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.login_unknown_error_title), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For the not-a-customer dialog, a select closes it and goes back; for any other id it only
     * closes the dialog.
     */
    override fun dismissOnSelect(clickedID: Int) {
        dismissDialog()
        if (clickedID == R.id.dialog_not_a_nc_customer) {
            onBackPressed()
        }
    }

    /**
     * For the same dialog, a result closes it and dials default_customer_care_number.
     */
    override fun dismissOnResult(clickedID: Int, result: Any?) {
        dismissDialog()
        if (clickedID == R.id.dialog_not_a_nc_customer) {
            dialPhone(getString(R.string.default_customer_care_number))
        }
    }

    /**
     * Keeps the entered value in pinValue, which validateAccessCode sends as confirmPin.
     */
    override fun onPinEntered(pinview: Pinview?) {
        viewModel.buttonEnabled.value = false
        viewModel.pinValue.value = pinview?.getValue()
    }

    /**
     * Does nothing unless both the Moshi instance and the payload exist. Each key is parsed and
     * saved inside its own try, so a missing, empty or malformed value skips only that key. A null
     * application or preferences reached through !! is caught in the same way.
     */
    override fun handleFcmData(payload: HashMap<String, String?>?) {
        if (dialogHelper != null && payload != null) {
            val dashboardConfig = payload["ownerDashboard_New"]
            val variantImageConfig = payload["variantCarImageConfig_CMW"]
            var ownerDashboardFCMData: OwnerDashboardFCMData? = null
            var emergencyContactInfoData: EmergencyContactInfoData? = null

            // The owner dashboard is saved exactly as parsed, so a JSON null value saves null.
            if (!TextUtils.isEmpty(dashboardConfig)) {
                try {
                    ownerDashboardFCMData = dialogHelper!!.adapter(OwnerDashboardFCMData::class.java).fromJson(dashboardConfig)
                    NissanApplication.getInstance()?.preferences?.saveOwnerDashboard(
                        ownerDashboardFCMData
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (!TextUtils.isEmpty(variantImageConfig)) {
                try {
                    val carImageConfigRes =
                        dialogHelper!!.adapter(CarImageConfigRes::class.java).fromJson(variantImageConfig)
                    val application = NissanApplication.getInstance()
                    if (application != null) {
                        val preferences = application.preferences
                        preferences?.saveCarIconConfig(carImageConfigRes)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val ambientLightData = payload["ambientLight"]
            if (!TextUtils.isEmpty(ambientLightData)) {
                try {
                    val FCMAmbientLightData: FCMAmbientLight? =
                        dialogHelper!!.adapter(FCMAmbientLight::class.java).fromJson(ambientLightData)
                    NissanApplication.getInstance()!!.preferences!!
                        .saveFcmAmbientData(FCMAmbientLightData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val widgetPromo = payload["promotional_popup"]
            if (widgetPromo != null && !TextUtils.isEmpty(widgetPromo)) {
                try {
                    val promotionData = dialogHelper!!.adapter(PromotionData::class.java).fromJson(widgetPromo)
                    NissanApplication.getInstance()!!.preferences!!.savePromotionData(promotionData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

          val envInfo = payload["newEnvironmentInfo"]

            Timber.d("RootURL:")
            if (!TextUtils.isEmpty(envInfo)) {
                try {
                    val apiBaseURL = dialogHelper!!.adapter(APIBaseURL::class.java).fromJson(envInfo)
                    // The new URLs are saved before updateAPIBaseURLs is called, so the update
                    // runs after the new value is stored.
                    NissanApplication.getInstance()!!.preferences?.saveApiBaseUrl(apiBaseURL)
                    NissanApplication.getInstance()?.updateAPIBaseURLs()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val appConfig = payload["appConfig"]
            if (!TextUtils.isEmpty(appConfig)) {
                try {
                    val appConfigData =
                        dialogHelper!!.adapter(FCMAppConfig::class.java).fromJson(appConfig)
                    NissanApplication.getInstance()!!.preferences!!.saveFcmAppConfig(appConfigData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val forceUpdateContent = payload["forceUpdate"]
            if (!TextUtils.isEmpty(forceUpdateContent)) {
                try {
                    val forceUpdate =
                        dialogHelper!!.adapter(ForceUpdate::class.java).fromJson(forceUpdateContent)
                    NissanApplication.getInstance()!!.preferences?.saveForceUpdate(forceUpdate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val widgetConfig = payload["WidgetConfig"]
            if (!TextUtils.isEmpty(widgetConfig)) {
                try {
                    // The parsed widget config is thrown away; parsing only decides whether
                    // saveWidgetConfig runs. A JSON null makes !! throw, the exception is caught,
                    // and nothing is saved.
                    dialogHelper!!.adapter(CursorQueryHelper::class.java).fromJson(widgetConfig)!!
                    NissanApplication.getInstance()!!.preferences!!.saveWidgetConfig()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val guestDashboardContent = payload["guestDashboard"]
            if (!TextUtils.isEmpty(guestDashboardContent)) {
                try {
                    // With dialogHelper null, guestDashboardObj would be null and null would be
                    // saved. The check at the top of the method rules this out.
                    val guestDashboardObj = dialogHelper?.let {
                        // The guest dashboard is parsed with the same type as the owner dashboard.
                        it.adapter(OwnerDashboardFCMData::class.java).fromJson(guestDashboardContent)
                    }
                    val application = NissanApplication.getInstance()
                    if (application != null) {
                        val preferences = application.preferences
                        preferences?.saveGuestDashboard(guestDashboardObj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val appTearms = payload["termsAndConditionConfig"]
            // validateCustomerData reads preferences.termsCondition to pick the version it sends,
            // so this value shapes that request.
            if (appTearms != null && !TextUtils.isEmpty(appTearms)) {
                try {
                    val termsCondition = dialogHelper!!.adapter(TermsCondition::class.java).fromJson(appTearms)
                    val application = NissanApplication.getInstance()
                    if (application != null) {
                        val preferences = application.preferences
                        preferences?.saveTermsCondition(termsCondition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val emergencyContctInfoDetailNew = payload["emergencyContactInfoNew"]
            if (!TextUtils.isEmpty(emergencyContctInfoDetailNew)) {

                // A failure here is logged through Timber rather than by printing the stack trace.
                try {
                    val service = dialogHelper
                    if (service != null) {
                        // If dialogHelper were null, emergencyContactInfoData would stay null and
                        // null would be saved.
                        emergencyContactInfoData = service.adapter(EmergencyContactInfoData::class.java).fromJson(emergencyContctInfoDetailNew)
                    }

                    NissanApplication.getInstance()?.preferences?.saveEmergencyContact(emergencyContactInfoData)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            val appRatingAlert = payload["appStoreRatingAlert"]
            if (appRatingAlert != null && !TextUtils.isEmpty(appRatingAlert)) {
                try {
                    val ratingAlert =
                        dialogHelper!!.adapter(AppRatingAlert::class.java).fromJson(appRatingAlert)
                    val application = NissanApplication.getInstance()
                    if (application != null) {
                        val preferences = application.preferences
                        preferences?.saveRatingAlert(ratingAlert)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
