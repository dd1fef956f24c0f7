/*
 * Shows the account area's contact screen. It binds a SupportViewModel to the layout, seeds it
 * from the stored user data and rating alert, and registers LiveData observers for the progress
 * dialog, the dealer card and the customer-care and roadside numbers. Those numbers come from
 * loadHelpAndSupport when it returns true and from string resources otherwise, and the widget
 * launch and click handler dial whichever value is present. Changing the preferred dealer goes
 * through a result launcher to the dealer list. The social, rating and dialog callbacks each start
 * an outside view or close the screen.
 */
package com.elsanix.brilator.myaccount.activity

import app.base.BaseActivity
import app.databinding.FormBindingBase
import app.callbacks.RadioCheckListener
import app.action.ResultHandler
import app.callbacks.ContactDetailsCallback
import app.login.handlers.FunctionObserver
import app.dialog.DialogListener
import app.viewmodel.SupportViewModel

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.fcm.AppRatingAlert
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.brilator.turkey.R

class ContactDetailsActivity : BaseActivity(), View.OnClickListener, DialogListener {

    lateinit var binding: FormBindingBase
    lateinit var viewModel: SupportViewModel
    private var userData: UserData? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pads the content view by all four system-bar insets. Returning the insets unchanged
        // still passes them on to the children.
        findViewById<View>(android.R.id.content)?.let { content ->
            ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_details)

        binding.setLifecycleOwner(this)

        // userData is null when the application instance, its preferences or the stored user is
        // missing. Every later use goes through safe calls, so a null user acts like a customer
        // type that is neither 2 nor 3.
        userData = NissanApplication.getInstance()?.preferences?.getUserData()
        viewModel = ViewModelProvider(this)[SupportViewModel::class.java]

        binding.setViewModel(viewModel)
        // Exactly one of the two flags is true. Customer type 3 gives dealerCheckLive true and
        // preferredLive false; any other type, or a null user, gives the reverse.
        val isCustomerTypeThree = userData?.customerType == 3
        viewModel.dealerCheckLive.value = isCustomerTypeThree
        viewModel.preferredLive.value = !isCustomerTypeThree
        val alert: AppRatingAlert? = NissanApplication.getInstance()?.preferences?.getRatingAlert()
        alert?.let {
            val enableRateUs: Boolean = it.enableRateUs
            // The error text view is only ever made visible here. With no alert, or with
            // enableRateUs false, it keeps the layout's own visibility.
            if (enableRateUs) {
                binding.errorTextView.visibility = View.VISIBLE
            }
        }
        (binding.toolbarLayout.toolbarTitle as AppCompatTextView)
            .text = getString(R.string.my_account_contact)
        setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar?)
        // Clearing the activity title keeps the action bar from drawing it next to the custom
        // toolbarTitle text.
        title = null
        getSupportActionBar()?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
        }

        viewModel.loadingLive?.observe(this) { loading ->
            if (loading == null || !loading) {
                hideProgressDialog()
            } else {
                showProgressDialog()
            }
        }

        // The preferred dealer's answer fills the dealer (ResultHandler 11), whose name the card shows
        viewModel.preferredDealerResponse?.observe(this, FunctionObserver(4, ResultHandler(1, this, ContactDetailsActivity::class.java,
            "processPreferredDealerResponse", "processPreferredDealerResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 11)))
        viewModel.dealerLive.observe(this, FunctionObserver(4, ContactDetailsCallback(this, 1)))
        viewModel.dealerName.observe(this) { findViewById<AppCompatTextView>(R.id.dealerNameTextView).text = it }

        // Runs only on a SUCCESS status, and only if loadHelpAndSupport returns true again.
        // Customer care is copied only when helpLive has one, while the roadside number is copied
        // even when null.
        viewModel.contactStatusLive.observe(this) { response ->
            if ((response as DataWrapper<*>?)?.status == DataWrapper.Status.SUCCESS) {
                if (viewModel.loadHelpAndSupport()) {
                    if (viewModel.helpLive.value?.customerCare != null) viewModel.customerCareLive.value =
                        viewModel.helpLive.value?.customerCare.toString()
                    viewModel.rsaLive.value = viewModel.helpLive.value?.rsa
                }
            }
        }

        // Any status value turns the loading flag off, and the loadingLive observer above then
        // hides the progress dialog.
        viewModel.statusLive.observe(this, ::onProcessSaveFeedBackData)

        // When help data can't be loaded, both numbers fall back to string resources, so the dial
        // actions have a value.
        if (!viewModel.loadHelpAndSupport()) {
            viewModel.customerCareLive.value = getString(R.string.default_customer_care_number)
            viewModel.rsaLive.value = getString(R.string.dashboard_rsa_call_number)
        }

        // Opened from the widget: dial customer care right away
        if (intent.getBooleanExtra("isFromWidget", false) && viewModel.customerCareLive.value != null) {
            dialPhone(viewModel.customerCareLive.value as String)
        }

        binding.choiceRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        binding.optionLayout.setOnClickListener(this)
        binding.formLayout.setOnClickListener(this)

        // Customer type 2 never asks for a preferred dealer; any answer arrives through
        // preferredDealerResponse.
        if (userData?.customerType != 2) {
            viewModel.checkPreferredDealer()
        }
        // FB001 is requested only when the HS001 call returns false.
        if (!showCampaignOrPromotion("HS001", "")) {
            showCampaignOrPromotion("FB001", "")
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_ContactUs")
    }

    fun navigateToPreferredDealer(view: View?) {
        dealerLauncher.launch(
            Intent(this, DealerListingActivity::class.java)
                .putExtra("preferred_dealer", true)
        )
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "MyAccount_ContactUs_ChangeDealer",
            "MY ACCOUNT"
        )
    }

    private fun onProcessSaveFeedBackData(response: Any?) {
        viewModel.loadingLive?.value = false
    }

    /**
     * Only the customer-care and roadside layouts are matched here; any other view id does
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.customerCareLayout-> {
                if (viewModel.customerCareLive.value != null) {
                    dialPhone(viewModel.customerCareLive.value as String)
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "MyAccount_ContactUs_CustomerCare",
                    "MY ACCOUNT"
                )
            }

            R.id.rsaCustomerLayout -> {
                // A null or empty roadside number falls back to the default resource. For example,
                // rsaLive holding "" dials dashboard_rsa_call_number.
                val number = viewModel.rsaLive.value as String?
                dialPhone(
                    if (TextUtils.isEmpty(number)) getString(R.string.dashboard_rsa_call_number) else number!!
                )
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "MyAccount_ContactUs_RSA",
                    "MY ACCOUNT"
                )
            }
            else -> {}
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val dealerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_NONE) {
                viewModel.preferredLive.value = (java.lang.Boolean.TRUE)
            }
        }

    fun onFollowFacebook(view: View?) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
            "MyAccount_ContactUs_SocialMedia",
            "UserInput",
            "Facebook",
            "MY ACCOUNT"
        )
        // If starting the app-scheme link throws (for example, when no activity handles the fb
        // scheme), the outer catch launches the web link again instead.
        try {
            val intent: Intent = Intent(Intent.ACTION_VIEW)

            var facebookUrl = getString(R.string.facebook_follow_link)
            val facebookPageId = getString(R.string.facebook_page_id)
            try {
                // Only checks whether the package is installed. When it is, the page-id deep link
                // replaces the web link.
                applicationContext.packageManager.getApplicationInfo("com.facebook.katana", 0)
                facebookUrl = "fb://page/$facebookPageId"
            } catch (ignored: PackageManager.NameNotFoundException) {
                // Facebook app not installed, keep the web link
            }
            intent.setData(Uri.parse(facebookUrl))
            startActivity(intent)
        } catch (ignored: java.lang.Exception) {
            val intent: Intent = Intent(Intent.ACTION_VIEW)
            val facebookUrl: String = getString(R.string.facebook_follow_link)
            intent.setData(Uri.parse(facebookUrl))
            startActivity(intent)
        }
    }

    fun onFollowInsta(view: View?) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "MyAccount_ContactUs_SocialMedia",
            "UserInput",
            "Instagram",
            "MY ACCOUNT"
        )
        val facebookUrl: String = getString(R.string.insta_follow_link)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(facebookUrl)
            )
        )
    }

    fun onFollowTwitter(view: View?) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "MyAccount_ContactUs_SocialMedia",
            "UserInput",
            "Twitter",
            "MY ACCOUNT"
        )
        val facebookUrl: String = getString(R.string.twitter_follow_link)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(facebookUrl)
            )
        )
    }

    fun onFollowYoutube(view: View?) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "MyAccount_ContactUs_SocialMedia",
            "UserInput",
            "Youtube",
            "MY ACCOUNT"
        )
        val facebookUrl: String = getString(R.string.youtube_follow_link)
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(facebookUrl)
            )
        )
    }

    /**
     * Opens the store details page for this app's own package id through the market scheme.
     */
    fun onRatingClicked(view: View) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        )
    }

    /**
     * Home is routed to onBackPressed, and the event is still passed on to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismisses activeDialog first. Id 10 then finishes the screen and the feedback id goes to the
     * dashboard; other ids only close the dialog.
     */
    override fun dismissOnSelect(id: Int) {
        activeDialog!!.dismiss()
        if (id == 10) {
            finish()
        } else if (id == R.id.dialog_feedback_btn_click) {
            navigateToDashboard()
        }
    }

    /**
     * Same as dismissOnSelect, except the id that finishes the screen is dialog_un_saved_changes
     * instead of 10.
     */
    override fun dismissOnResult(id: Int, result: Any?) {
        activeDialog!!.dismiss()
        if (id == R.id.dialog_un_saved_changes) {
            finish()
        } else if (id == R.id.dialog_feedback_btn_click) {
            navigateToDashboard()
        }
    }

    companion object {
        const val RESULT_NONE: Int = 0
    }
}
