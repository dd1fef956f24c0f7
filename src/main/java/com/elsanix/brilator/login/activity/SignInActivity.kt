/*
 * Runs a sign-in screen where a customer id or mobile number is entered and the flow then moves on
 * to access code entry, owner signup, vehicle verification or a rental sign-in. onCreate reads
 * intent extras into SignInViewModel, attaches LiveData observers that hand each change to a
 * handler object, and builds the clickable help and consent texts. The companion's
 * updateScreenState later works out which input group and welcome text to show from onboardError,
 * rentalMode and loginEnabled. Dialogs report back through dismissOnSelect, dismissOnResult and
 * onItemAction, keyed by the id given when the dialog was built, and every builder calls
 * dismissDialog before it assigns and shows a new activeDialog.
 */
package com.elsanix.brilator.login.activity

import app.callbacks.FormTextWatcher

import app.databinding.AlertFormBinding

import app.text.StringHelpers

import app.dialog.DialogListener
import app.dialog.ConfirmationDialog2
import app.dialog.ItemActionListener
import app.dialog.DialogConfig
import app.dialog.AlertButtonData
import app.dialog.HelpInfoDialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.activity.result.contract.ActivityResultContracts

import androidx.lifecycle.ViewModelProvider

import app.base.BaseActivity
import app.base.WindowInsetsHandler
import androidx.core.content.ContextCompat
import app.login.handlers.SignInLinkSpan
import app.login.handlers.SignInResultListener
import app.login.handlers.SignInActivityHandler
import app.login.handlers.SignInConsentLinkSpan
import app.login.handlers.FunctionObserver
import app.login.handlers.OnboardResponseHandler
import app.pincode.SignInViewModel
import app.ui.state.DashboardCallbacks
import app.ui.state.RemoteConfigHelper

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.model.TermsCondition
import com.elsanix.brilator.registration.activity.VehicleVerificationActivity
import com.brilator.turkey.R

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements the dialog listener interfaces so that each dialog built with this as its listener
 * reports its outcome to the methods below.
 */
class SignInActivity : BaseActivity(), DialogListener, ItemActionListener, DashboardCallbacks {
    /**
     * Assigned only in onCreate through ViewModelProvider, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SignInViewModel

    /**
     * Comes from casting the data binding of activity_sign_in, so that layout must generate an
     * AlertFormBinding or onCreate throws ClassCastException.
     */
    lateinit var binding: AlertFormBinding

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, and a property
     * initializer meets that; the two launchers differ only in the second argument they give
     * SignInResultListener.
     */
    val signUpResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultListener(this, REQUEST_NONE))

    /**
     * Used by dismissOnResult for the no-vehicle dialog, so the owner signup result comes back
     * through this listener.
     */
    val ownerSignupResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultListener(this, 1))

    val onboardingCallback = FormTextWatcher(this, 8)

    /**
     * Receives a config map and reads only the termsAndConditionConfig key, the same key onCreate
     * asks the remote config manager for. The JSON is parsed into TermsCondition with
     * dialogHelper's adapter and saved to preferences. Nothing happens when dialogHelper or the
     * map is null or the value is empty. A parse exception is printed and nothing is saved.
     */
    override fun handleFcmData(map: HashMap<String, String?>?) {
        if (dialogHelper != null) {
            if (map != null) {
                val str = map["termsAndConditionConfig"]
                if (str != null && !TextUtils.isEmpty(str)) {
                    try {
                        val condition = dialogHelper!!.adapter(TermsCondition::class.java).fromJson(str)
                        NissanApplication.getInstance()?.preferences?.saveTermsCondition(condition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Always ends with RESULT_OK and an empty intent, so the caller gets the same result for the
     * back key and for the toolbar Up arrow routed here by onOptionsItemSelected.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener goes on the window's content root, which is the parent that setContentView
        // fills below.
        findViewById<View>(android.R.id.content)?.also {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(6))
        }
        val viewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_sign_in)
        binding = (viewDataBinding as AlertFormBinding).also {
            it.setLifecycleOwner(this)
        }
        binding.radiusLayout.prefixTextView.apply {
            // Throws if the prefix view has no layout params yet, so the view must come from an
            // inflated layout that supplies them.
            val layoutParams = layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // MATCH_PARENT height and CENTER_VERTICAL gravity line the hidden prefix up
            // with the input text if it is shown.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(layoutParams)
        }
        binding.radiusLayout.prefixTextView.gravity = Gravity.CENTER_VERTICAL
        binding.radiusLayout.prefixTextView.visibility = View.GONE
        // The view model is scoped to this activity and outlives recreation, so the intent extras
        // below are applied to it again on every onCreate.
        viewModel = ViewModelProvider(this).get(SignInViewModel::class.java)
        binding.setViewModel(viewModel)
        // The activity itself is passed as the callback for the terms-and-conditions config
        // request.
        RemoteConfigHelper.getRemoteConfigManager()?.requestConfig(arrayOf("termsAndConditionConfig"), this)
        // onboardError is given true before the extras are read, and updateScreenState then takes
        // the error branch.
        viewModel.onboardError.k(true)
        // The extras isForRental and isGuest default to false, and mobileNumber may be null.
        // isGuest goes into loginEnabled, so in this class a true loginEnabled marks the guest
        // flow, as the guest tracking names and the isGuest extra in openAccessCodeScreen show.
        if (intent != null) {
            viewModel.rentalMode.k(intent.getBooleanExtra("isForRental", false))
            viewModel.userId.k(intent.getStringExtra("mobileNumber"))
            viewModel.loginEnabled.k(intent.getBooleanExtra("isGuest", false))
            // Only the guest flow gets the sign-up link in the footer, while the call-us link in
            // the title is set whenever an intent is present.
            if (viewModel.loginEnabled.value == true) {
                setHelpLinkText(binding.footerText, getString(R.string.do_not_account), getString(R.string.signup), false)
            }
            setHelpLinkText(binding.titleText, getString(R.string.need_support_label), getString(R.string.call_us_label), true)
            if (viewModel.rentalMode.value == true) {
                NissanApplication.getInstance()?.adobeTracker?.trackState("Login_MobileNumber")
            } else {
                NissanApplication.getInstance()?.adobeTracker?.trackState("Login_CustomerID")
            }
        }
        // Each observer is tied to this lifecycle, so it stops receiving changes once the activity
        // is destroyed. loginEnabled gets two observers with different handler arguments. When
        // customerIdLive is null, no observer is attached to it.
        viewModel.userId.observe(this, FunctionObserver(0, SignInActivityHandler(this, 0)))
        viewModel.loginEnabled.observe(this, FunctionObserver(0, SignInActivityHandler(this, 1)))
        viewModel.customerIdLive?.observe(this, FunctionObserver(0, OnboardResponseHandler(this)))
        viewModel.phoneLive.observe(this, FunctionObserver(0, this::validateResendOTPRes))
        viewModel.surveyResult.observe(this, FunctionObserver(0, SignInActivityHandler(this, 2)))
        viewModel.onboardError.observe(this, FunctionObserver(0, SignInActivityHandler(this, 3)))
        viewModel.rentalMode.observe(this, FunctionObserver(0, SignInActivityHandler(this, 4)))
        viewModel.loginEnabled.observe(this, FunctionObserver(0, SignInActivityHandler(this, 5)))
        // Each consent string must contain its click text, or setClickableLinkText fails on a
        // negative span start.
        setClickableLinkText(getString(R.string.understood_clarification_txt), getString(R.string.clarification_text), binding.hintText)
        setClickableLinkText(getString(R.string.agreed_explicit_consent), getString(R.string.explicit_consent_text), binding.errorText)
        // Outside the guest flow the LG001 campaign is requested. The guest flow gets the toolbar
        // as its action bar, with the Up arrow and no title.
        if (viewModel.loginEnabled.value != true) {
            showCampaignOrPromotion("LG001", "")
        } else {
            setSupportActionBar(binding.toolbar)
            title = null
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        // The wearable login state, car model and customer type are reset
        // whenever this screen is created, including recreation after a configuration change. Each
        // apply writes asynchronously.
        val sharedPreferences = NissanApplication.getInstance()!!.getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("LoginStatus", 0).apply()
        sharedPreferences.edit().putString("car_model_code", "").apply()
        // This reads the same preferences file as sharedPreferences above, fetched a second time.
        NissanApplication.getInstance()!!.getSharedPreferences("Nissan_Connect_Wearable_Preferences", Context.MODE_PRIVATE).edit().putString("key_watch_cus_type", "").apply()
        // Replaces the feature id list with a new empty list on every creation.
        NissanApplication.getInstance()?.featureIdList = ArrayList()
    }

    companion object {
        const val REQUEST_NONE = 0

        /**
         * Works out the screen state from the view model's flags. Trace: with onboardError true
         * and rentalMode and loginEnabled false, radiusGroup is shown, onboardState gets
         * welcome_lets_connect and onboardSuccess gets true. With rentalMode true, the group is
         * hidden and onboardSuccess keeps the false given first. With loginEnabled true,
         * onboardState always gets welcome_text, whatever the error flag.
         */
        fun updateScreenState(activity: SignInActivity) {
            activity.viewModel.onboardSuccess.k(false)
            val isOnboardError = activity.viewModel.onboardError.value == true
            if (isOnboardError) {
                if (activity.viewModel.rentalMode.value != true) {
                    activity.binding.radiusGroup.setVisibility(View.VISIBLE)
                } else {
                    // Giving both flags true here is what lets fetchCustomer call signIn directly
                    // and skip the legal-text dialog.
                    activity.viewModel.rememberError.k(true)
                    activity.viewModel.userIdError.k(true)
                    activity.binding.radiusGroup.setVisibility(View.GONE)
                }
            } else {
                activity.binding.radiusGroup.setVisibility(View.GONE)
            }
            if (activity.viewModel.loginEnabled.value == true) {
                activity.viewModel.onboardState.k(activity.getString(R.string.welcome_text))
                return
            }
            if (!isOnboardError) {
                activity.viewModel.onboardState.k(activity.getString(R.string.welcome_text))
                return
            }
            activity.viewModel.onboardState.k(activity.getString(R.string.welcome_lets_connect))
            if (activity.viewModel.rentalMode.value != true) {
                activity.viewModel.onboardSuccess.k(true)
            }
        }
    }

    /**
     * requestId is the dialog id that was set in the DialogConfig. Three ids dial the default
     * customer care number, two are only tracked, and any other id just closes the dialog.
     */
    override fun dismissOnSelect(requestId: Int) {
        dismissDialog()
        when (requestId) {
            R.id.dialog_error_id -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_CustomerID_NotFound_Pop_GoHome", "LOGIN")
            }
            R.id.dialog_no_vehicle_found -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_NoNumber_Pop_Cancel", "LOGIN")
            }
            R.id.dialog_progress, R.id.dialog_new_cus_call_center_navigation, R.id.dialog_unsuccess -> {
                dialPhone(getString(R.string.default_customer_care_number))
            }
        }
    }

    /**
     * A result on the no-vehicle dialog opens owner signup, whose result comes back through
     * ownerSignupResultLauncher. A result on the not-found dialog opens vehicle verification with
     * isNoMatchFound set. The progress and unsuccess dialogs are only tracked.
     */
    override fun dismissOnResult(requestId: Int, result: Any?) {
        dismissDialog()
        when (requestId) {
            R.id.dialog_no_vehicle_found -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_NoNumber_Pop_Register", "LOGIN")
                val intent = Intent(this, OwnerSignupActivity::class.java).apply {
                    // The cast needs userId to hold a String or null, while openRentalSignIn uses
                    // toString instead.
                    putExtra("mobileNumber", viewModel.userId.value as String?)
                }
                ownerSignupResultLauncher.launch(intent)
            }
            R.id.dialog_error_id -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_CustomerID_NotFound_Pop_UploadDoc", "LOGIN")
                val intent2 = Intent(this, VehicleVerificationActivity::class.java).apply {
                    putExtra("mobileNumber", viewModel.userId.value as String?)
                    putExtra("isNoMatchFound", true)
                }
                startActivityChecked(intent2, true)
            }
            R.id.dialog_progress -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_InProgress_Pop_GoHome", "LOGIN")
            }
            R.id.dialog_unsuccess -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Unsuccess_Pop_GoHome", "LOGIN")
            }
            R.id.dialog_new_cus_duplicate_req -> {
                dialPhone(getString(R.string.default_customer_care_number))
            }
            4 -> {
                finish()
            }
        }
    }

    /**
     * The request ids 1 and 2 match the eventType given to showChoiceDialog, and result 1 is the
     * id of its positive button. result must be an Int, or the cast throws.
     */
    override fun onItemAction(requestId: Int, result: Any?) {
        dismissDialog()
        when (requestId) {
            1 -> {
                if ((result as Int) == 1) {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Guest_Pop_SignIn", "LOGIN")
                    openAccessCodeScreen()
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Guest_Pop_Cancel", "LOGIN")
                }
            }
            2 -> {
                if ((result as Int) == 1) {
                    // A customerType of 2 leads to the rental sign-in. Null preferences, no
                    // onboarded user, or any other type lead to the access code screen.
                    if (NissanApplication.getInstance()?.preferences?.userOnboard?.customerType == 2) {
                        openRentalSignIn()
                    } else {
                        openAccessCodeScreen()
                    }
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Guest_Pop_SignIn", "LOGIN")
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Guest_Pop_Cancel", "LOGIN")
                }
            }
        }
    }

    /** A code sent again for this customer opens the access code screen; a failure is reported. */
    fun validateResendOTPRes(response: DataWrapper<*>?) {
        // surveyResult is reset to false on every response, whether it succeeds or fails.
        viewModel.surveyResult.value = false
        if (response?.status == DataWrapper.Status.SUCCESS) {
            openAccessCodeScreen()
        } else {
            // For a null response no session check runs, but the unknown-error dialog is still
            // shown.
            response?.exception?.let { handleSessionExpired(it) }
            showUnknownErrorDialog()
        }
    }

    /**
     * Starts another instance of this activity in rental mode. The mobile number is copied only
     * when it is non-empty. isGuest is not passed, so the new instance starts with loginEnabled
     * false.
     */
    fun openRentalSignIn() {
        val intent: Intent = Intent(this, SignInActivity::class.java).apply {
            val phoneNumber = viewModel.userId.value?.toString()
            if (!TextUtils.isEmpty(phoneNumber)) {
                putExtra("mobileNumber", phoneNumber)
            }
            putExtra("isForRental", true)
        }
        startActivityChecked(intent, true)
    }

    /**
     * featureId is forwarded only when the incoming intent carries a non-empty one, and
     * maskedMobile comes from rememberMe. With otpSent fixed at false, every call sends
     * is_guest_sign_up as false and otp_sent as FAILED.
     */
    fun openAccessCodeScreen() {
        val otpSent = false
        val intent = Intent(this, AccessCodeActivity::class.java)
        val loginEnabled = viewModel.loginEnabled.value as Boolean?
        val featureId: String? = getIntent().getStringExtra("featureId")
        if (!TextUtils.isEmpty(featureId)) {
            intent.putExtra("featureId", featureId)
        }
        intent.putExtra("isGuest", loginEnabled)
        intent.putExtra("maskedMobile", viewModel.rememberMe.value as String?)
        intent.putExtra("is_guest_sign_up", otpSent)
        intent.putExtra("otp_sent", if (otpSent) "SUCCESS" else "FAILED")
        startActivityChecked(intent, true)
    }

    /**
     * dialogId comes back as the requestId to dismissOnSelect or dismissOnResult, and
     * conformationType is passed on unchanged.
     */
    fun showSubmittedDialog(dialogId: Int, conformationType: Int, label: String) {
        dismissDialog()
        val data = DialogConfig(dialogId, R.drawable.ic_confirmation_sent,
                getString(R.string.label_submited), label, R.string.action_ok, conformationType)
        activeDialog = ConfirmationDialog2(this, data, this).create()
        activeDialog?.show()
    }

    /**
     * dialog_do_nothing_id matches no branch in the dismiss handlers, so closing this dialog only
     * dismisses it.
     */
    fun showUnknownErrorDialog() {
        dismissDialog()
        val data = DialogConfig(R.id.dialog_do_nothing_id, 0,
                getString(R.string.login_unknown_error_title), "", R.string.action_ok, 0)
        activeDialog = ConfirmationDialog2(this, data, this).create()
        activeDialog?.show()
    }

    /**
     * eventType is both the dialog id and the switch for the label: 1 shows Sign in, any other
     * value shows Continue. The positive button carries 1 and cancel carries 2, which onItemAction
     * reads back as result.
     */
    fun showChoiceDialog(eventType: Int, title: String, label: String) {
        dismissDialog()
        val configData = DialogConfig(eventType, R.drawable.ic_excla, title, label, 0, 0)
        val positiveText = if (eventType == 1) AlertButtonData(getString(R.string.sign_in), 1)
        else AlertButtonData(getString(R.string.action_continue), 1)
        configData.buttons = arrayListOf(positiveText, AlertButtonData(getString(R.string.action_cancel), 2))
        activeDialog = HelpInfoDialog(this, configData, this).create()
        activeDialog?.show()
    }

    /**
     * Sets the error on the input layout and paints the prefix, unit text and input in the warning
     * colour with error icons, then flags inputError on the view model.
     */
    fun showInputError(desc: String) {
        val errorColor = ContextCompat.getColor(this, R.color.warning_icon_color)
        binding.radiusLayout.setError(desc)
        binding.radiusLayout.isErrorEnabled = true
        binding.radiusLayout.prefixTextView.setTextColor(errorColor)
        binding.unitText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_warning_error, 0)
        binding.unitText.setTextColor(errorColor)
        binding.radiusInput.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_field_alert, 0, 0, 0)
        binding.radiusInput.setTextColor(errorColor)
        viewModel.inputError.k(true)
    }

    /**
     * The message depends on rentalMode: rental flows get the mobile-number error, other flows the
     * citizenship-number error.
     */
    fun showCustomerIdError() {
        showInputError(if (viewModel.rentalMode.value == true) getString(R.string.rental_mobile_number_error)
        else getString(R.string.error_unrecognised_citizenship_number))
    }

    /**
     * callActionCall is passed to SignInLinkSpan: the title link passes true, the footer sign-up
     * link false. LinkMovementMethod is needed for clickable spans in a TextView to receive taps.
     */
    fun setHelpLinkText(textView: AppCompatTextView, customerIdSupport: String, helpText: String, callActionCall: Boolean) {
        val intStartIndex = customerIdSupport.length + 1
        val intEndIndex = helpText.length + intStartIndex
        val mutableSpannableString = SpannableString(StringHelpers.concatThree(customerIdSupport, " ", helpText))
        // With the text "Need help?" (10 chars) and the link "Call us" (7 chars), the link span
        // covers 11..18, which skips the joining space. The lead text is coloured over 0..10.
        mutableSpannableString.setSpan(SignInLinkSpan(callActionCall, this), intStartIndex, intEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mutableSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.need_help_color)), 0, customerIdSupport.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mutableSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.dalteno.R.color.colorAccent)), intStartIndex, intEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mutableSpannableString.setSpan(RelativeSizeSpan(0.9f), intStartIndex, intEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = mutableSpannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * textView is the full string and clickText the part to link. Only its first case-sensitive
     * match is linked. Example: in "Read the notice here" with clickText "notice", start is 9 and
     * end is 15. If there is no match, start is -1 and setSpan throws IndexOutOfBoundsException.
     * The span receives the whole string.
     */
    fun setClickableLinkText(textView: String, clickText: String, textView2: AppCompatTextView) {
        val start = textView.indexOf(clickText, 0, false)
        val end = clickText.length + start
        val mutableSpannableString = SpannableString(textView)
        mutableSpannableString.setSpan(SignInConsentLinkSpan(this, textView), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mutableSpannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mutableSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.btn_blue_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView2.text = mutableSpannableString
        textView2.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does nothing for a null view and shows the no-internet dialog when offline. When
     * rememberError and userIdError are both true, it signs in and tracks the action. Otherwise it
     * shows the legal-text dialog with a link, which a touch outside cannot cancel.
     */
    fun fetchCustomer(view: View?) {
        if (view != null) {
            if (isNetworkConnected()) {
                hideKeyboard(this)
                if (viewModel.rememberError.value == true && viewModel.userIdError.value == true) {
                    viewModel.signIn()
                    val str = if (viewModel.loginEnabled.value == true) "Login_CustomerID_ContinueAsGuest" else "Login_CustomerID_Continue"
                    NissanApplication.getInstance()?.adobeTracker?.trackPage(str, "LOGIN")
                    return
                }
                NissanApplication.getInstance()?.adobeTracker?.trackState("Login_LegalText_Read_Pop")
                dismissDialog()
                val data = DialogConfig(R.id.dialog_explicit_login, R.drawable.ic_info, "", getString(R.string.in_accordance), R.string.action_ok, 0)
                data.hasMessageLink = true
                data.linkText = getString(R.string.nissan_url)
                activeDialog = ConfirmationDialog2(this, data, this).create()
                activeDialog?.also {
                    it.setCanceledOnTouchOutside(false)
                }
                activeDialog?.show()
                return
            }
            showNoInternetDialog()
        }
    }

    /**
     * Opens guest sign-up only outside the guest flow. It uses startActivity, so no result comes
     * back here. In the guest flow it returns without doing anything.
     */
    fun guestRegister(view: View) {
        if (isNetworkConnected()) {
            if (viewModel.loginEnabled.value != true) {
                val intent = Intent(this, SignUpActivity::class.java)
                intent.putExtra("isGuest", true)
                startActivity(intent)
                return
            }
            return
        }
        showNoInternetDialog()
    }

    /**
     * The Up arrow runs onBackPressed, which finishes with RESULT_OK. The superclass is still
     * called, and its return value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
