/*
 * Drives a PIN screen that can set, enter or reset a four-digit app-lock PIN, depending on the
 * "mode", "change_pin" and "delete_account" intent extras read in onCreate. PinViewModel holds the
 * state: its LiveData fields are observed through SetPinObserver and FunctionObserver wrappers,
 * and entered digits pile up in its secretText until submitPin is called. Dialog callbacks end the
 * account-deletion flow, either by logging out to SignInActivity or by dialling customer care.
 * clearSession wipes stored credentials and queues a widget refresh, and it needs pinStorage, so
 * it must only run after onCreate.
 */
package com.elsanix.brilator.login.activity

import app.login.handlers.androidId
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callbacks3.CallbackDispatcher
import androidx.core.content.ContextCompat
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.DeviceDetailInput
import com.elsanix.brilator.login.model.LogoutRequest
import com.elsanix.brilator.utils.CommonConstants
import com.elsanix.brilator.widget.Pinview
import androidx.work.Data
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.payment2.ActionRunnable
import java.util.concurrent.TimeUnit
import com.brilator.turkey.R
import androidx.biometric.BiometricManager
import app.databinding.OtpBindingBase
import app.dialog.DialogListener
import app.login.handlers.SetPinLinkSpan
import app.login.handlers.SetPinObserver
import holder.WeakHolder
import app.login.handlers.FunctionObserver
import app.pincode.DialogCallback
import app.pincode.PinViewModel
import ui.pinview.PinviewListener
import provider.AppProvider
import app.text.StringHelpers
import java.lang.ref.WeakReference

/**
 * All four fields stay null until onCreate assigns them, and several methods dereference them with
 * !!, so those methods depend on onCreate having run first.
 */
class SetPinActivity : BaseActivity(), DialogListener, View.OnKeyListener, PinviewListener {
    var binding: OtpBindingBase? = null
    var viewModel: PinViewModel? = null
    var weakHolder: WeakHolder? = null
    var pinStorage: AppProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<OtpBindingBase>(this, R.layout.activity_set_pin)
        binding?.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(PinViewModel::class.java)
        binding!!.setViewModel(viewModel)
        pinStorage = AppProvider(NissanApplication.instance!!)
        // Seeds the view model with the app-lock PIN already saved in preferences, which may be
        // null when none was stored.
        viewModel?.pendingPin =
            NissanApplication.instance?.preferences?.getAppLockPin()
        val holder = WeakHolder(1)
        holder.reference = WeakReference(this)
        weakHolder = holder

        viewModel?.pinSuccess?.observe(this, FunctionObserver(29, SetPinObserver(this, 0)))

        viewModel?.pinConfirmed?.observe(this, FunctionObserver(29, SetPinObserver(this, 1)))
        viewModel?.isLoading?.observe(this, FunctionObserver(29, SetPinObserver(this, 2)))
        // Every value emitted by storedPin is written straight back to preferences as the app-lock
        // PIN.
        viewModel?.storedPin?.observe(this, FunctionObserver(29, ::saveUserPin))
        viewModel?.titleLive?.observe(this, FunctionObserver(29, SetPinObserver(this, 3)))

        viewModel?.descriptionLive?.observe(this, FunctionObserver(29, SetPinObserver(this, 4)))

        viewModel?.errorLive?.observe(this, FunctionObserver(29, SetPinObserver(this, 5)))
        val intent = intent
        if (intent != null) {
            try {
                if (viewModel != null) {
                    // A true delete_account extra marks the view model disabled, which later skips
                    // setting the owner create-PIN state.
                    viewModel?.isDisabled = intent.getBooleanExtra("delete_account", false)
                }
                val mode = intent.getStringExtra("mode")
                // A missing extra maps to 0 (NO_MODE), "ENTER" to 1 and "RESET" to 2. Any other
                // string throws, and the catch below swallows it, so mode, userData, focus and the
                // key listener are all left unset for that launch.
                val modeValue = when (mode) {
                    null -> {
                        0
                    }
                    "ENTER" -> {
                        1
                    }
                    "RESET" -> {
                        2
                    }
                    else -> {
                        throw IllegalArgumentException(
                            "No enum constant " +
                                "com.elsanix.brilator.login.activity.SetPinActivity.Mode." + mode,
                        )
                    }
                }
                val isMyAccount = intent.getBooleanExtra("change_pin", false)
                viewModel!!.mode = modeValue
                // If the application instance or its preferences are null, this throws and lands
                // in the same catch.
                viewModel!!.userData =
                    NissanApplication.instance!!.preferences!!.userData
                viewModel?.isMyAccount = isMyAccount
                binding?.otpInput?.requestFocus()
                binding?.otpInput?.setOnKeyListener(this)
                binding?.otpInput?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // In the non-delete flow the state is set to OWNER_CREATE_PIN only when it
                // differs, so observers are not sent an equal value again.
                if (viewModel != null && !viewModel!!.isDisabled) {
                    if (viewModel?.invalidState?.value == null || viewModel
                            ?.invalidState
                            ?.value != DialogCallback.OWNER_CREATE_PIN
                    ) {
                        viewModel?.invalidState?.value = DialogCallback.OWNER_CREATE_PIN
                    }
                }
            } catch (e: Exception) {
                // Any setup failure is only logged, and onCreate goes on to build the hint text
                // below.
                CallbackDispatcher.logThrowable()
            }
        }
        // Registered outside the try, so onPinEntered still fires even when the setup above
        // failed.
        binding?.otpInput?.setPinViewEventListener(this)
        val forgot_text = getString(R.string.forgot_your_pin)
        val invalid_text = getString(R.string.pincode_error_two_invalid_pin)
        // The +1 skips the single space joined in between. For example, texts of 16 and 10
        // characters give start 17 and end 27, which covers exactly the second text inside the
        // 27-character string.
        val start = forgot_text.length.toInt() + 1
        val end = start + invalid_text.length.toInt()
        val mTextProgrammatic2 =
            StringHelpers.concatThree(
                forgot_text,
                " ",
                invalid_text,
            )
        val span = SpannableString(mTextProgrammatic2)
        val clickableSpan = SetPinLinkSpan(this)
        // Only the second text is clickable; the first gets need_help_color, and the second gets
        // the accent color at 90% size.
        span.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.need_help_color),
            ),
            0,
            forgot_text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, com.dalteno.R.color.colorAccent)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        span.setSpan(RelativeSizeSpan(0.9f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.hintText?.text = span
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding?.hintText?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For the delete-failure dialog, the dialog is closed, the activity returns RESULT_OK to its
     * caller and finishes; other dialog ids are only dismissed.
     */
    override fun dismissOnSelect(dialogId: Int) {
        dismissDialog()
        if (dialogId == R.id.dialog_delete_failure) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Delete success leads to a logout. Delete failure dials the configured customer-care number,
     * falling back to the default string resource when the configured value is null or empty.
     */
    override fun dismissOnResult(id: Int, shared: Any?) {
        if (id == R.id.dialog_delete_success) {
            logoutOnServerToSignIn()
        } else if (id == R.id.dialog_delete_failure) {
            val customerCareNo = NissanApplication
                .instance
                ?.preferences
                ?.configResponse
                ?.helpAndSupport
                ?.customerCare ?: ""
            val number = customerCareNo.ifEmpty { getString(R.string.default_customer_care_number) }
            dialPhone(number)
        }
    }

    /**
     * Does nothing when the screen was opened for the user's own account; the !! throws if the
     * view model or its flag is null. When offline, only a toast is shown and nothing is cleared.
     * When online, the logout request is sent and the local session is cleared at once, without
     * waiting for a reply. The sign-in intent's CLEAR_TASK|NEW_TASK flags then empty the back
     * stack.
     */
    fun logoutOnServerToSignIn() {
        if (!(viewModel?.isMyAccount)!!) {
            if (isNetworkConnected) {
                val androidId = this.androidId
                val deviceList = ArrayList<DeviceDetailInput>()
                if (androidId != null) {
                    // The request lists this device only when an Android id is available;
                    // otherwise the list is sent empty.
                    deviceList.add(DeviceDetailInput(true, androidId))
                }
                val logoutRequest = LogoutRequest(deviceList)
                viewModel?.repository?.logout(logoutRequest)
                viewModel?.isLoading?.value = true
                clearSession()
                val signinIntent = Intent(
                    this,
                    SignInActivity::class.java,
                )
                signinIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityChecked(signinIntent, false)
            } else {
                Toast
                    .makeText(
                        applicationContext,
                        getString(R.string.no_internet_error_msg),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }
    }

    /**
     * Clears app preferences, blanks the stored PIN storage entries and the watched vehicle VIN,
     * flags every widget for update, and schedules widget work with the input "ALL". The !! on
     * pinStorage means this must follow onCreate.
     */
    fun clearSession() {
        NissanApplication.instance?.preferences?.clearPreferences()
        pinStorage!!.putEntry(0, "")
        (pinStorage!!.sharedPreferences as SharedPreferences)
            .edit()
            .putString("key_watch_vehicle_vin", "")
            .apply()
        pinStorage!!.putText("")
        val sharedPreferences = getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("Widget_Update_All", true)
        editor.apply()
        val workManager = WorkManager.getInstance(this)
        val inputData = Data.Builder()
            .putString("WidgetName", "ALL")
            .build()
        // Periodic work runs at the WorkManager minimum interval; the widgets' tagged work queued earlier is cancelled.
        val updatePeriodicWork = PeriodicWorkRequest.Builder(
            CommonConstants.WIDGET_TIME_UNIT,
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .setInputData(inputData)
            .build()
        workManager.enqueue(updatePeriodicWork)
        // Posted to the UI thread after the periodic request is enqueued.
        runOnUiThread(ActionRunnable(workManager, 4))
    }

    /**
     * A null view is ignored. In ENTER mode (1) the click logs out. In every other mode it
     * relaunches this screen in RESET mode, carrying the change_pin flag, and closes the current
     * instance.
     */
    fun onErrorViewClicked(view: View?) {
        if (view == null) return
        if ((viewModel?.mode ?: 0) == 1) {
            logoutOnServerToSignIn()
            return
        }
        val intent = Intent(this, SetPinActivity::class.java)
        intent.putExtra("change_pin", viewModel?.isMyAccount)
        intent.putExtra("mode", "RESET")
        startActivityChecked(intent, false)
        finish()
    }

    override fun onPause() {
        // Must run before super; the !! throws if the binding or its PIN view is missing.
        hideSoftKeyboard(binding?.otpInput!!)
        super.onPause()
    }

    /**
     * Yields 1236 only when biometric authentication is available and the mode is RESET (2);
     * otherwise it yields 12345.
     */
    val requestCode: Int
        get() =
            if (BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && viewModel?.mode == 2) {
                1236
            } else {
                12345
            }

    /** A wrong PIN at login clears the boxes so it can be typed again. */
    fun onPinStateChanged() {
        // Focus goes back to the first box so typing can restart at once.
        binding?.otpInput?.setValue("")
        binding?.otpInput?.editTexts?.get(0)?.requestFocus()
    }

    fun saveUserPin(pin: Int?) {
        NissanApplication.instance?.preferences?.saveAppLockPin(pin)
    }

    /**
     * Entries shorter or longer than four characters are ignored, and each accepted entry is
     * appended to secretText. In ENTER mode for the user's own account, only the first entry is
     * taken: it switches the state to MY_ACCOUNT_CREATE_PIN and falls through to submitPin, while
     * later entries return early without appending anything.
     */
    override fun onPinEntered(pinview: Pinview?) {
        if (pinview == null) return
        val value = pinview.value
        if (value == null || value.isEmpty() || value.length != 4) return
        if (viewModel?.mode == 1 && viewModel?.isMyAccount == true) {
            if (viewModel?.invalidState?.value == null || viewModel?.invalidState
                    ?.value != DialogCallback.MY_ACCOUNT_CREATE_PIN
            ) {
                viewModel?.invalidState?.value = DialogCallback.MY_ACCOUNT_CREATE_PIN
                viewModel?.mismatchState?.value = false
                viewModel?.secretText?.append(pinview?.value)
                viewModel?.pinLength?.value = viewModel?.secretText?.length
            } else {
                return
            }
        } else {
            viewModel?.mismatchState?.value = false
            viewModel?.secretText?.append(pinview?.value)
            viewModel?.pinLength?.value = viewModel?.secretText?.length
            // ENTER mode submits each four-digit entry as soon as it arrives.
            if (viewModel?.mode == 1) {
                viewModel?.submitPin()
                return
            }
            // Other modes need a PIN and its confirmation. For example, "1234" leaves secretText
            // at length 4, so the boxes are cleared; a second "1234" brings it to 8 and reaches
            // submitPin. The !! throws if secretText is null.
            if (viewModel?.secretText!!.length.toInt() < 8) {
                pinview.setValue("")
                pinview.editTexts?.get(0)?.requestFocus()
                return
            }
        }
        viewModel?.submitPin()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        viewModel?.mismatchState?.value = false
        // Key events on the PIN input pass on after the mismatch state is cleared.
        return false
    }

    companion object {
        /**
         * Matches the mode value used when the intent has no "mode" extra, and the fallback in
         * onErrorViewClicked.
         */
        const val NO_MODE = 0
    }
}
