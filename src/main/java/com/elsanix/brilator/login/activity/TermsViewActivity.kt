/*
 * Shows a clarification or explicit-consent document in a WebView, using the URL passed as an
 * intent extra, and lets the user decline explicit consent. onCreate binds the layout and obtains
 * ExplicitConsentViewModel. It then observes the close, title, state, data and dialog streams
 * before loading the page. Declining opens a confirmation dialog whose DialogListener callbacks
 * dismiss it and track the choice. The logout result also posts a consent request to the view
 * model. activeDialog is shared by declineClick and the dialogEvent observer, and each dismisses
 * the current dialog before replacing it.
 */
package com.elsanix.brilator.login.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.databinding.TermsViewActivityBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.login.handlers.FunctionObserver
import app.login.handlers.TermsViewCallback
import app.pincode.ExplicitConsentViewModel
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.brilator.turkey.model.ClarificationExplicitRequest
import kotlin.math.max

class TermsViewActivity: BaseActivity(), DialogListener {

    var binding: TermsViewActivityBinding? = null
    var viewModel: ExplicitConsentViewModel? = null


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * For the explicit-consent dialog id, this only tracks the page event. No request is sent and
     * the activity stays open.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        if (id == R.id.dialog_explicit_login) {
            NissanApplication.instance
                ?.adobeTracker
                ?.trackPage("MyAccount_ExplicitConsent_Decline_Pop_Back", "MY ACCOUNT")
        }
    }

    override fun dismissOnResult(id: Int, result: Any?) {

        dismissDialog()
        if (id == R.id.dialog_explicit_login) {
            NissanApplication.instance
                ?.adobeTracker
                ?.trackPage("MyAccount_ExplicitConsent_Decline_Pop_Logout", "MY ACCOUNT")

            // The `!!` throws if the application instance, its preferences or either stored value
            // is null.
            val _clarifyConsent: Float = NissanApplication.instance?.preferences?.clarifyText!!
            val _explicitConsent: Float = NissanApplication.instance?.preferences?.explicitText!!
            // Only the larger value is sent, e.g. clarify 2.0 and explicit 3.5 give "3.5" paired
            // with false.
            val consentMax: Float = max(_clarifyConsent, _explicitConsent)

            val p = ClarificationExplicitRequest(consentMax.toString(), false)
            viewModel!!.explicitConsentRequest.value = p
        }
    }


    /**
     * Opens the decline confirmation with logout and back actions. The button choice returns
     * through dismissOnResult or dismissOnSelect.
     */
    fun declineClick(v: View)
    {
        val adobe = NissanApplication.instance?.adobeTracker
        adobe?.trackPage("MyAccount_Security_ExplicitConsent_Decline", "MY ACCOUNT")


        val message = getString(R.string.explicit_popup_post_login)

        dismissDialog()
        val config = DialogConfig(
            R.id.dialog_explicit_login, R.drawable.ic_info, "",
            message, R.string.action_logout, R.string.action_back
        )
        activeDialog = ConfirmationDialog2(this, config, this).create()
        // Touches outside the dialog do not close it, so the user must pick an action.
        activeDialog!!.setCanceledOnTouchOutside(false)
        activeDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView: View? = findViewById(android.R.id.content)
        if (contentView != null) {
            val windowInsetHandler = WindowInsetsHandler(9)
            ViewCompat.setOnApplyWindowInsetsListener(contentView, windowInsetHandler)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.terms_view_activity)
        binding?.lifecycleOwner = this

        setSupportActionBar(binding!!.viewModelHolder.toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProvider(this)
            .get(ExplicitConsentViewModel::class.java)

        // Non-Boolean values are ignored. Any Boolean, true or false, finishes the activity.
        viewModel!!.closeEvent.observe(
            this,
            FunctionObserver(3) { status ->
                if (status !is Boolean) {
                    null
                } else {
                    finish()
                    Unit
                }
            })

        // A Boolean clears the toolbar title, and any other value is cast to String. A value of
        // another type would throw ClassCastException.
        viewModel!!.titleText.observe(
            this,
            FunctionObserver(3) { value ->
                if (value is Boolean) {
                    binding!!.viewModelHolder.title.text = ""
                    null
                } else {
                    binding!!.viewModelHolder.title.text = value as String
                    Unit
                }
            }
        )

        viewModel!!.state.observe(this, FunctionObserver(3, TermsViewCallback(this, 0)))
        viewModel!!.liveData.observe(this, FunctionObserver(3, TermsViewCallback(this, 2)))
        // Each DialogConfig emitted replaces the current dialog, with this activity as its
        // listener.
        viewModel?.dialogEvent?.observe(
            this,
            FunctionObserver(3) { event ->
                if (event !is DialogConfig) {
                    null
                } else {
                    dismissDialog()
                    activeDialog = ConfirmationDialog2(this, event, this)
                        .create()
                    activeDialog!!.setCanceledOnTouchOutside(false)
                    activeDialog!!.show()
                    Unit
                }
            })

        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.builtInZoomControls = false
        binding!!.webView.settings.setSupportZoom(false)
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.settings.domStorageEnabled = true;

        binding!!.webView.clearHistory();

        val intent = getIntent()
        // If both extras are present, both branches run, and the explicit-consent title and
        // document load last.
        if (intent != null) {
            if(intent.hasExtra("Clarify_Text"))
            {
                viewModel!!.titleText.k(getString(R.string.title_clarification_text))

                // The extra is appended unencoded to the viewer query. A missing value appends the
                // text "null".
                val toLoad = "https://docs.google.com/gview?embedded=true&url=" + intent.getStringExtra("Clarify_Text")
                binding!!.webView.loadUrl(toLoad)
            }

            if(intent.hasExtra("Explicit_Consent"))
            {

                // The decline button shows only when isShowDecline is true, and a missing flag
                // hides it.
                val isShowDecline = intent.getBooleanExtra("isShowDecline", false)
                if(isShowDecline)
                    binding?.doneButton?.visibility = View.VISIBLE
                else
                    binding?.doneButton?.visibility = View.GONE

                viewModel!!.titleText.k(getString(R.string.title_explicit_text))

                val toLoad = "https://docs.google.com/gview?embedded=true&url=" + intent.getStringExtra("Explicit_Consent")
                binding!!.webView.loadUrl(toLoad)
            }
        }
    }

    /**
     * Unlike the back-press route, the up arrow finishes the activity directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if(item.itemId == android.R.id.home)
        {
            finish()
        }
        return  super.onOptionsItemSelected(item)
    }
}
