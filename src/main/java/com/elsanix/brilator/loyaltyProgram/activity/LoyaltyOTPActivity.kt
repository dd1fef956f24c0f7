/*
 * Runs the email OTP step of loyalty registration. onCreate copies the email, government id,
 * licence file name and masked email from the launching intent into the LoyaltyViewModel, shows
 * the sent message and starts the resend timer. It also attaches three LoyaltyOtpResultHandler
 * instances, indexed 0, 1 and 2, to view-model LiveData sources. onPinEntered stores the typed
 * code in triggerLiveData, and validateOTPCode later sends it with the copied fields to
 * repository.register. requestLoyaltyOTP calls repository.resendOtp. Both network actions need a
 * connection and a non-empty hashed vehicle id for the selected car.
 */
package com.elsanix.brilator.loyaltyProgram.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.PinBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.login.handlers.FunctionObserver
import app.login.handlers.OtpCountDownTimer
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.loyaltyProgram.model.LoyaltyProgramReq
import com.elsanix.brilator.widget.Pinview
import com.brilator.turkey.R
import loyalty.LoyaltyOtpResultHandler
import loyalty2.LoyaltyViewModel
import ui.pinview.PinviewListener

class LoyaltyOTPActivity : BaseActivity(), DialogListener, PinviewListener {
    lateinit var binding: PinBinding

    /**
     * Created in onCreate, started by every onOtpSent call, and cancelled in onDestroy.
     */
    var resendTimer: OtpCountDownTimer? = null
    lateinit var viewModel: LoyaltyViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.loyalty_otp_activity)
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(LoyaltyViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.pinView.setPinViewEventListener(this)
        binding.pinView.requestFocus()
        resendTimer = OtpCountDownTimer(this, 1)

        // The extras fill the fields that validateOTPCode sends later: govt id into displayText,
        // licence file name into licenseFileName, email into pointsText. The masked email goes into
        // maskedEmail and is only displayed.
        if (intent != null) {
            viewModel.displayText.value = (intent.getStringExtra("loyalty_extra_govt_id"))
            viewModel.licenseFileName.value = (intent.getStringExtra("loyalty_extra_license_file_name")) as String?
            viewModel.pointsText.value = (intent.getStringExtra("loyalty_extra_email")) as String?
            viewModel.maskedEmail.value = (intent.getStringExtra("loyalty_extra_masked_email") as String?)
            // The masked email is the format argument. If that extra was absent, the value passed
            // is null.
            val message: String? = getString(R.string.otp_sent, viewModel.maskedEmail.value)
            binding.messageText.text = (message)
            // Called once during creation, so the success snackbar appears and the resend
            // countdown starts as soon as the screen opens.
            onOtpSent()
        }

        val otpSource = viewModel.isLoading
        if (otpSource != null) {
            // Each source gets its own handler, built with this activity and a distinct index.
            // Here that is 0 for isLoading, 1 for pointsSource and 2 for loyaltyPointsSource.
            val loyaltyOTPHandler = LoyaltyOtpResultHandler(this, 0)
            otpSource.observe(this, FunctionObserver(17, loyaltyOTPHandler))
        }

        val approveSource = viewModel.pointsSource
        var approveLoyaltyHandler = LoyaltyOtpResultHandler(this, 1)
        // pointsSource and loyaltyPointsSource must already be non-null when onCreate runs, or the
        // !! throws and creation fails.
        approveSource!!.observe(this, FunctionObserver(17, approveLoyaltyHandler))

        val historySource = viewModel.loyaltyPointsSource
        var loyaltyPointsHandler = LoyaltyOtpResultHandler(this, 2)
        historySource!!.observe((this), FunctionObserver(17, loyaltyPointsHandler))
        setSupportActionBar(binding.toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NissanApplication.getInstance()?.adobeTracker?.trackState("Loyalty_Registration_Email_OTP")
    }

    fun requestLoyaltyOTP(view: View?) {
        if (isNetworkConnected) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("Loyalty_Registration_ResendOTP", "Loyality Program")
            val viewModel: LoyaltyViewModel = viewModel
            // A null email becomes "" and surrounding whitespace is trimmed. A blank email or a
            // missing vehicle id makes this method do nothing: no loading state and no request.
            val emailId = if (viewModel.pointsText.value == null) "" else viewModel.pointsText.value!!.trim()
            val selectedCar = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: ""
            if (!TextUtils.isEmpty(emailId) && !TextUtils.isEmpty(selectedCar)) {
                viewModel.showLoading()
                // A resend carries only the email. The government id, licence and OTP fields are
                // null.
                val loyaltyRequest = LoyaltyProgramReq(emailId, null, null, null)
                viewModel.repository.resendOtp(selectedCar, loyaltyRequest)
            }
        } else {
            showNoInternetDialog()
        }
    }

    fun validateOTPCode(view: View) {
        if (isNetworkConnected) {
            // Under six characters no request is made. isError is set true here and reset to
            // false by onPinEntered.
            if (binding.pinView.value.length < 6) {
                binding.titleText.text = getString(R.string.error_invalid_otp_code)
                viewModel.isError.value = true
            } else {
                val loyaltyViewModel: LoyaltyViewModel = viewModel
                val hashedVehicleId = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: ""
                // Without a hashed vehicle id, a full-length code is silently ignored, with no
                // loading indicator and no request.
                if (!TextUtils.isEmpty(hashedVehicleId)) {
                    loyaltyViewModel.showLoading()
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Loyalty_Registration_Submit", "Loyality Program")
                    // The argument order follows LoyaltyProgramReq: the email held in pointsText,
                    // the trimmed government id, the trimmed licence file name, then the OTP that
                    // onPinEntered stored in triggerLiveData.
                    val loyaltyRequest = LoyaltyProgramReq(loyaltyViewModel.pointsText.value,
                            loyaltyViewModel.displayText.value?.trim(),
                            loyaltyViewModel.licenseFileName.value?.trim(),
                            loyaltyViewModel.triggerLiveData.value as String?)
                    loyaltyViewModel.repository.register(hashedVehicleId, loyaltyRequest)
                }
            }
        } else {
            showNoInternetDialog()
        }
    }

    override fun onDestroy() {
        // Stops the countdown started in onOtpSent so it does not outlive the activity.
        resendTimer?.cancel()
        super.onDestroy()
    }

    fun showErrorDialog() {
        // Any dialog already showing is dismissed first, so activeDialog only ever refers to one
        // open dialog. The new one uses this activity as its listener.
        dismissDialog()
        val message: DialogConfig = DialogConfig(R.id.dialog_do_nothing_id, 0, "", getString(R.string.login_unknown_error_title), R.string.action_ok, 0)
        activeDialog = ConfirmationDialog2(this, message, this).create()
        activeDialog?.show()
    }

    override fun onPinEntered(pinView: Pinview?) {
        // Entering a pin clears the error flag set by validateOTPCode. A null pinView stores null
        // as the OTP.
        viewModel.isError.value = false
        viewModel.triggerLiveData.value = pinView?.value
    }

    fun onOtpSent() {
        val view: View? = findViewById(R.id.containerLayout)
        BaseActivity.Companion.showSnackbar(view, this.getApplicationContext(), getString(R.string.otp_send_successfully), R.drawable.ic_toast_positive)
        resendTimer?.start()
        // Each send resets rewardLiveData and isRefreshing to false and disables labelText, in
        // addition to restarting the timer.
        viewModel.rewardLiveData.value = (false)
        binding.labelText.setEnabled(false)
        viewModel.isRefreshing.value = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow behaves like the system back button.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
