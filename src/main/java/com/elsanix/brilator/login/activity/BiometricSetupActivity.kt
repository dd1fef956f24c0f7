/*
 * Offers to turn on biometric login after sign-in and records the choice as the "cmw_touch_id"
 * flag in the auth preferences. Enabling switches the screen to a success state and moves to a
 * dashboard after two seconds. Skipping stores false and shows a confirmation dialog, whose result
 * callback then navigates. Both paths end in navigateToDashboardSignedIn, which clears the
 * sign-out flag, picks the guest or owner dashboard by customer type and replaces the whole task.
 * The skip handler and both dialog callbacks share the activeDialog field and expect it to be set
 * before they run.
 */
package com.elsanix.brilator.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.config.CarImageConfigHolder
import app.databinding.HeaderButtonsBinding
import app.dialog.ConfirmationDialog
import app.dialog.DialogConfig
import app.dialog.DialogListener
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

/**
 * Prompts the user to enable biometrics for later logins or to skip it.
 */
class BiometricSetupActivity : BaseActivity(), DialogListener {

    companion object {
        @JvmStatic
        fun saveTouchIdPreference(isEnabled: Boolean) {
            val app = NissanApplication.instance
            val preferences = app?.preferences
            val prefEdit = preferences?.authPrefs?.edit()
            prefEdit?.putBoolean("cmw_touch_id", isEnabled)
            prefEdit?.apply()
        }

        /**
         * Used as the index of the first VIN entry in onCreate.
         */
        private const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: HeaderButtonsBinding

    fun getBinding(): HeaderButtonsBinding {
        return binding
    }

    /**
     * Handles a tap on the skip button.
     */
    fun onSkipTouchIdClicked(view: View?) {
        view?.let {
            saveTouchIdPreference(false)
            dismissDialog()
            // Showing Confirm Alert Box
            val config = DialogConfig(
                1,
                0,
                getString(R.string.fingerprint_skip_alert_title),
                getString(R.string.fingerprint_skip_alert_message),
                R.string.action_next,
                0
            )
            val builder = ConfirmationDialog(this, config, this)
            // The dialog is kept in activeDialog because dismissOnResult closes it later through
            // that reference.
            activeDialog = builder.create()
            activeDialog!!.show()
            NissanApplication.instance?.adobeTracker?.trackState("Login_FingerPrint_Skip_Pop")
            NissanApplication.instance?.adobeTracker?.trackPage(
                "Login_FingerPrint_Skip",
                "LOGIN"
            )
        }
    }

    /**
     * Handles a tap on the enable button.
     */
    fun showEnableTouchIdDialog(view: View?) {
        saveTouchIdPreference(true)
        binding.titleText.text = getString(R.string.biometric_enabled)
        binding.subtitleText.text = getString(R.string.future_login)
        binding.primaryButton.isEnabled = false
        binding.iconImage.background = null
        binding.iconImage.setImageResource(R.drawable.ic_success)
        // Both buttons are hidden, so the user cannot skip or re-enable during the 2000 ms wait
        // before navigation.
        binding.primaryButton.visibility = View.GONE
        binding.secondaryButton.visibility = View.GONE
        // Handler() binds to the calling thread's looper, which is the main thread here, so
        // navigation runs on the UI thread after 2000 ms.
        Handler().postDelayed({
            navigateToDashboardSignedIn()
        }, 2000)
        NissanApplication.instance?.adobeTracker
            ?.trackPage("Login_FingerPrint_Enable", "LOGIN")
        NissanApplication.instance?.adobeTracker?.trackState("Login_FingerPrint_Enable_Pop")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric)
        binding.setLifecycleOwner(this)
        val user = NissanApplication.instance?.preferences?.userData
        // Only the first VIN is used; a null user, an empty list or a null first entry skips the
        // car-image setup.
        user?.vin?.let {
            if (it.isNotEmpty()) {
                val vinInfo = it[DEFAULT_FLAG]
                if (vinInfo != null) {
                    val config = CarImageConfigHolder.config
                    val imageUrl = AppUtils.getCarImageUrl(
                        vinInfo.modelCode,
                        vinInfo.variantCode,
                        vinInfo.colorName
                    )

                        // The image options are built only for a non-empty URL that URLUtil
                        // accepts as valid.
                        if (!TextUtils.isEmpty(imageUrl)
                            && URLUtil.isValidUrl(imageUrl)
                        ) {
                            val options = RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.default_car).error(R.drawable.default_car)
                        }

                }
            }
        }
        NissanApplication.instance?.adobeTracker?.trackState("Login_FingerPrint")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity closes every activity with this task's affinity, and System.exit then
        // ends the process, so back leaves the app instead of returning to an earlier screen.
        finishAffinity()
        System.exit(0)
    }

    /**
     * Navigates to Car Dashboard Screen.
     */
    fun navigateToDashboardSignedIn() {

        val preferences = NissanApplication.instance?.preferences
        // The sign-out flag is reset before leaving, marking the session as signed in.
        preferences?.setSignOut(false)
        val userData = preferences?.userData

        val customerType = userData?.customerType
        // customerType 3 opens the guest dashboard; any other value, including a null user, opens
        // the owner dashboard.
        val intent: Intent =
            if (customerType == 3) {
                Intent(this, GuestDashboardActivity::class.java)
            } else {
                Intent(this, OwnerDashboardActivity::class.java)
            }

        // Clearing the task together with finish leaves the dashboard as the only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivityChecked(intent, false)
        finish()
    }

    override fun dismissOnSelect(buttonId: Int) {
        // Only the enable-touch-id button reacts. It stores true before navigating, the same as
        // the enable tap does.
        if (buttonId == R.id.dialog_confirm_enable_touch_id) {
            activeDialog!!.dismiss()
            saveTouchIdPreference(true)
            navigateToDashboardSignedIn()
        }
    }

    override fun dismissOnResult(dialogId: Int, data: Any?) {
        // Dialog id 1 is the skip confirmation. False was already saved on the skip tap, so this
        // only closes the dialog, navigates and tracks the page.
        if (dialogId == 1) {
            activeDialog!!.cancel()
            navigateToDashboardSignedIn()
            NissanApplication.instance?.adobeTracker?.trackPage(
                "Login_FingerPrint_Skip_Pop_Done",
                "LOGIN"
            )
        }
    }
}
