/*
 * Shows the security settings screen: a biometric login switch, a row whose tap is passed to
 * SecuritySettingsClickListener, and two rows that open consent documents in a web view. onCreate
 * fills the MediatorViewModel values the layout binds to. stateData holds whether the device can
 * authenticate biometrically, and sourceData holds the stored preference. onCreate then observes
 * sourceData so every change of the switch is saved and tracked. openConsentWeb builds the
 * web-view intent from the terms stored in preferences, picking either the clarification or the
 * explicit-consent document.
 */
package com.elsanix.brilator.myaccount.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.biometric.BiometricManager
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ActivityInsetsListener
import app.callbacks.SecuritySettingsClickListener
import app.login.handlers.FunctionObserver
import base.BaseTransactionActivity
import app.databinding.NotificationBinding
import app.viewmodel.MediatorViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.login.activity.BiometricSetupActivity
import com.brilator.turkey.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class SecuritySettingsActivity : BaseTransactionActivity() {

    lateinit var binding: NotificationBinding
    /**
     * Nullable, so every use goes through safe calls even though onCreate always assigns it.
     */
    var viewModel: MediatorViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ActivityInsetsListener())
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_settings)

        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(MediatorViewModel::class.java)
        binding.setViewModel(viewModel)
        viewModel?.mergedData?.value = true

        // whether biometric authentication can be used on this device
        viewModel?.stateData?.value =
            BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // Seeded before the observer below is added; because observing LiveData delivers its
        // current value, the observer also runs once at start and writes this same value back.
        viewModel?.sourceData?.value = getApplicationContext().preferences?.isTouchIdEnabled()
        // The tap always passes true, so onFingerprintResult always forwards it.
        binding.contentLayout.setOnClickListener { onFingerprintResult(true) }

        // A null or false value is saved as false; only true turns the preference on.
        viewModel?.sourceData?.observe(this, FunctionObserver<Any?>(0) { isSelected ->
            NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_Security")
            BiometricSetupActivity.saveTouchIdPreference(isSelected == true)
            if (isSelected == true) {
                NissanApplication.getInstance()?.adobeTracker?.trackAction("MyAccount_Security_Unselect_Fingerprint", null)
            } else {
                NissanApplication.getInstance()?.adobeTracker?.trackAction("MyAccount_Security_Select_Fingerprint", null)
            }
        })

        binding.headerLayout.visibility = View.VISIBLE
        binding.detailLayout.visibility = View.VISIBLE
        binding.headerLayout.setOnClickListener{openConsentWeb(true)}
        binding.detailLayout.setOnClickListener { openConsentWeb(false) }

        val title = binding.footerView.tvTitle
        title.text = getString(R.string.my_account_security)
        setSupportActionBar(binding.footerView.toolbar)
        this.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        showCampaignOrPromotion("MA004","");
        NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_Security")
    }

    /**
     * Narrows the return type so preferences can be read directly; the cast throws if the
     * application object is of another class.
     */
    override fun getApplicationContext(): NissanApplication{
        return super.getApplicationContext() as NissanApplication
    }

    /** A tap on the change-PIN row (the binding's content layout) opens the PIN screen to change the PIN. */
    fun onFingerprintResult(selected: Boolean) {
        // selected false does nothing.
        if (selected) SecuritySettingsClickListener(this, 0).onClick(binding.contentLayout)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

        /**
         * true opens the clarification text; false opens the explicit-consent text and also adds
         * isShowDecline. Nothing happens when no terms are stored. The document link is
         * URL-encoded and appended as the url parameter of a document viewer address, so a missing
         * link leaves that parameter empty.
         */
        fun openConsentWeb(termesAndCondition: Boolean) {
            val termsCondition = NissanApplication.getInstance()?.preferences?.termsCondition
            if (termsCondition != null) {
                val intent = Intent(
                    this,
                    NCWebViewActivity::class.java
                )
                if (termesAndCondition) {
                    NissanApplication.getInstance()?.adobeTracker?.trackState(
                        "MyAccount_Security_ClarificationText"
                    )
                    intent.putExtra(
                        "bundle_extra_intent_web_title",
                        getString(R.string.title_clarification_text)
                    )
                    intent.putExtra(
                        "bundle_extra_intent_web_url", "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(
                            termsCondition.appClarificationText?.link ?: "",
                            StandardCharsets.UTF_8.toString()
                        )
                    )
                    NissanApplication.getInstance()?.adobeTracker?.trackPage(
                        "MyAccount_Security_ClarificationText",
                        "MY ACCOUNT"
                    )
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackState(
                        "MyAccount_Security_ExplicitConsent"
                    )
                    intent.putExtra(
                        "bundle_extra_intent_web_title",
                        getString(R.string.title_explicit_text)
                    )
                    intent.putExtra(
                        "bundle_extra_intent_web_url",
                        "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(
                            termsCondition.explicitConsent?.link ?: "",
                            StandardCharsets.UTF_8.toString()
                        )
                    )
                    NissanApplication.getInstance()?.adobeTracker?.trackPage(
                        "MyAccount_Security_ExplicitConsent",
                        "MY ACCOUNT"
                    )
                    intent.putExtra("isShowDecline", true)
                }
                startActivityChecked(intent, true)
            }
        }


}
