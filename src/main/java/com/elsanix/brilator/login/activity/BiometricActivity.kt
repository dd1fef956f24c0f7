package com.elsanix.brilator.login.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricFragment
import androidx.biometric.R as BiometricR
import androidx.biometric.l_2
import androidx.biometric.t_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.arch.ViewModelProvider
import app.base.BaseActivity
import callback.ApiCallback
import compat.ContextColors
import core.AuthenticatorSupport
import app.core.ColumnResult
import app.databinding.SingleTextBinding
import app.dispatch2.DispatchAdapter
import app.login.handlers.BiometricCallback
import app.login.handlers.BiometricLinkSpan
import app.login.handlers.BiometricResultHandler
import observer.LiveDataObserver
import prompt.PromptConfig
import app.text.StringHelpers
import app.pincode.FingerprintViewModel
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

/**
 * Landing screen after login that shows the biometric prompt as soon as it is created, with a
 * "forgot PIN" line below it whose second half is a tappable link.
 */
class BiometricActivity : BaseActivity(), View.OnClickListener {
    private var promptHolder: ApiCallback? = null
    private lateinit var viewModel: FingerprintViewModel
    private lateinit var binding: SingleTextBinding

    /**
     * Stores the executor and callback on the activity-scoped t_2 view model, then shows the
     * prompt through a tagged BiometricFragment. It returns with only a log line when the prompt
     * cannot be shown.
     */
    fun showBiometricPrompt() {
        val executor = ContextColors.getMainExecutor(this)
        val callback = BiometricCallback(
            this
        )

        val fragmentHolder = ApiCallback(29)
        val fragmentManager = supportFragmentManager
        val promptModel = ViewModelProvider(this)[t_2::class.java]
        fragmentHolder.fragmentManager = fragmentManager
        promptModel.a = executor
        promptModel.b = callback

        // Assigned before the block below, so the let body always runs here.
        promptHolder = fragmentHolder

        // Build the prompt info
        val biometricTitle = getString(R.string.biometric_title)
        val biometricDescription = getString(R.string.action_use_pin)
        // A blank title, an unsupported combination 0 or blank negative-button text throws
        // IllegalArgumentException before any fragment work starts.
        if (TextUtils.isEmpty(biometricTitle)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        if (!AuthenticatorSupport.isSupportedCombination(0)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: 0"
            )
        }
        if (TextUtils.isEmpty(biometricDescription)) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(biometricDescription)
        val promptInfo = PromptConfig(biometricTitle, biometricDescription)

        // A fragment transaction cannot be committed after state is saved, so these two cases log
        // and return instead of showing anything.
        promptHolder?.let { holder ->
            val fragmentManager = holder.fragmentManager as FragmentManager?
            if (fragmentManager == null) {
                Log.e(
                    "BiometricPromptCompat",
                    "Unable to start authentication. Client fragment manager was null."
                )
                return
            }
            if (fragmentManager.K()) {
                Log.e(
                    "BiometricPromptCompat",
                    "Unable to start authentication. Called after onSaveInstanceState()."
                )
                return
            }
            // The fragment already registered under the tag is reused, so repeated calls do not
            // add a second one. Otherwise a new fragment is added under the same tag.
            val fragment = fragmentManager.B("androidx.biometric.BiometricFragment") as BiometricFragment?
                ?: BiometricFragment().also {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.d(
                        DEFAULT_VALUE,
                        it,
                        "androidx.biometric.BiometricFragment",
                        1
                    )
                    transaction.g(true)
                    fragmentManager.x(true)
                    fragmentManager.C()
                }
            // A fragment that is not attached has no activity; nothing is shown in that case.
            val activity = fragment.activity
            if (activity == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                return
            }
            fragment.b.c = promptInfo
            fragment.b.d = null
            val ref = fragment.b
            var hint: String? = null
            // The hint is the confirm-device-credential password text only when q() holds;
            // otherwise it is reset to null.
            if (fragment.q()) hint = fragment.getString(BiometricR.string.confirm_device_credential_password)
            ref.h = hint

            if (fragment.q()) {
                val wrap = DispatchAdapter(activity, 23)
                val resultWrap = ColumnResult(wrap)
                val authenticators = resultWrap.checkStatus()
                // A nonzero status ends here after s(), without showing the prompt.
                if (authenticators != 0) {
                    fragment.b.k = true
                    fragment.s()
                    return
                }
            }

            // Show the prompt after a delay when requested, otherwise right away.
            if (fragment.b.m) {
                // The prompt appears 600 ms later when m is set.
                fragment.a.postDelayed(
                    l_2(
                        fragment
                    ),
                    600L
                )
            } else {
                fragment.x()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_biometric_activity)
        viewModel = ViewModelProvider(this).get(FingerprintViewModel::class.java)
        binding.setLifecycleOwner(this)
        showBiometricPrompt()
        // promptResult and errorResult must be non-null or onCreate throws; surveyResult is
        // observed only when present.
        viewModel.promptResult!!.e(this, LiveDataObserver(27, BiometricResultHandler(this, 0)))
        viewModel.surveyResult?.e(this, LiveDataObserver(27, BiometricResultHandler(this, 1)))
        viewModel.errorResult!!.e(this, LiveDataObserver(27, BiometricResultHandler(this, 2)))
        val stringBegin = getString(R.string.forgot_your_pin)
        val stringEnd = getString(R.string.pincode_error_two_invalid_pin)
        // Span offsets assume concat gives begin + one space + end. For example, a 7-character
        // first part gives begin 8, and a 10-character second part gives end 18.
        val begin = stringBegin.length + 1
        val end = stringEnd.length + begin
        val str = StringHelpers.concat(stringBegin, " ", stringEnd)
        val finalText = SpannableString(str)
        finalText.setSpan(BiometricLinkSpan(this), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The help colour covers only the first part. The link, accent colour and 0.9 size cover
        // only the second part, and the space between them is left unstyled.
        finalText.setSpan(ForegroundColorSpan(ContextColors.getColor(this, R.color.need_help_color)), DEFAULT_VALUE, stringBegin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalText.setSpan(ForegroundColorSpan(ContextColors.getColor(this, com.dalteno.R.color.colorAccent)), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalText.setSpan(RelativeSizeSpan(0.9f), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView?.text = finalText
        // Without LinkMovementMethod the clickable span does not receive taps.
        binding.titleView?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mb_use_pin) {
            openSetPin()
        }
    }

    /**
     * Does nothing unless a PIN is required. Clearing the task means Back cannot return to this
     * screen.
     */
    fun openSetPin() {
        if (viewModel.pinRequired) {
            val intent = Intent(this, SetPinActivity::class.java)
            intent.putExtra("mode", "ENTER")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    fun onForgotPinClicked(view: View?) {
        view?.let {
            this.signOutToSignIn()
        }
    }

    /**
     * Stored preferences are cleared only when a network is available. Offline, a toast is shown
     * and the user stays signed in.
     */
    fun signOutToSignIn() {
        if (isNetworkConnected()) {
            val application = NissanApplication.instance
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
