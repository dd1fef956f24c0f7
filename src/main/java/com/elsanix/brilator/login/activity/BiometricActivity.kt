/*
 * Builds a biometric confirmation screen. onCreate shows the system prompt at once, connects three
 * view-model LiveData streams to result handlers, and formats a help line whose second half is a
 * tappable link. There are two other ways off the screen. The PIN path opens SetPinActivity, but
 * only when the view model says a PIN is required. The forgot-PIN path wipes stored preferences
 * and returns to sign-in, but only while online. Both paths clear the task, so this screen is not
 * left behind them.
 */
package com.elsanix.brilator.login.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.biometric.BiometricPrompt
import app.databinding.SingleTextBinding
import app.login.handlers.BiometricCallback
import app.login.handlers.BiometricLinkSpan
import app.login.handlers.BiometricResultHandler
import app.login.handlers.FunctionObserver
import app.text.StringHelpers
import app.pincode.FingerprintViewModel
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class BiometricActivity : BaseActivity(), View.OnClickListener {
    lateinit var viewModel: FingerprintViewModel
    private lateinit var binding: SingleTextBinding

    /**
     * Shows the system biometric prompt with a "use PIN" negative button; the callback handles
     * success, failure and the PIN fallback.
     */
    fun showBiometricPrompt() {
        // The main executor delivers the callback's results on the UI thread, so it can touch
        // views directly.
        val executor = ContextCompat.getMainExecutor(this)
        val callback = BiometricCallback(
            this
        )
        val biometricTitle = getString(R.string.biometric_title)
        val biometricDescription = getString(R.string.action_use_pin)
        // PromptInfo refuses to build without negative button text when device credentials are not
        // allowed, so the PIN label also serves as the required cancel button.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(biometricTitle)
            .setNegativeButtonText(biometricDescription)
            .build()
        BiometricPrompt(this, executor, callback).authenticate(promptInfo)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_biometric_activity)
        viewModel = ViewModelProvider(this).get(FingerprintViewModel::class.java)
        binding.setLifecycleOwner(this)
        showBiometricPrompt()
        // Each stream gets its own BiometricResultHandler, told apart only by its second argument
        // (0, 1, 2).
        viewModel.promptResult.observe(this, FunctionObserver(27, BiometricResultHandler(this, 0)))
        viewModel.surveyResult.observe(this, FunctionObserver(27, BiometricResultHandler(this, 1)))
        viewModel.errorResult.observe(this, FunctionObserver(27, BiometricResultHandler(this, 2)))
        val stringBegin = getString(R.string.forgot_your_pin)
        val stringEnd = getString(R.string.pincode_error_two_invalid_pin)
        // The offsets assume the shown text is stringBegin, one space, then stringEnd; the +1
        // skips the space. For example, a 16-character start and a 10-character end give begin 17
        // and end 27, which is the full length.
        val begin = stringBegin.length + 1
        val end = stringEnd.length + begin
        val str = StringHelpers.concat(stringBegin, " ", stringEnd)
        val finalText = SpannableString(str)
        finalText.setSpan(BiometricLinkSpan(this), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Only the first part, from 0 to stringBegin.length, gets the help colour; the space
        // between the parts stays unstyled.
        finalText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.need_help_color)), DEFAULT_VALUE, stringBegin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.dalteno.R.color.colorAccent)), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalText.setSpan(RelativeSizeSpan(0.9f), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView?.text = finalText
        // Without LinkMovementMethod the TextView does not pass taps on to BiometricLinkSpan.
        binding.titleView?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mb_use_pin) {
            openSetPin()
        }
    }

    fun openSetPin() {
        // When no PIN is required, the tap does nothing.
        if (viewModel.pinRequired) {
            val intent = Intent(this, SetPinActivity::class.java)
            intent.putExtra("mode", "ENTER")
            // Clearing the task makes the PIN screen the only activity, so back does not return to
            // the prompt.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    fun onForgotPinClicked(view: View?) {
        // A null view skips sign-out entirely.
        view?.let {
            this.signOutToSignIn()
        }
    }

    fun signOutToSignIn() {
        if (isNetworkConnected()) {
            val application = NissanApplication.instance
            // Preferences are wiped only when online; offline, the user stays here with a toast
            // and nothing is cleared.
            application?.preferences?.clearPreferences()
            val intent = Intent(this, SignInActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivityChecked(intent, false)
        } else {
            val err = getString(R.string.no_internet_error_msg)
            Toast.makeText(applicationContext, err, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
