/*
 * Dealer step of service booking: shows a dealer, lets the user confirm it or pick another, and on
 * confirm makes it the preferred dealer. The dealer comes from the DEALER_INFO extra or, failing
 * that, from the stored service info. A pick made in DealerListingActivity is read back from the
 * stored service info as well. Confirming saves the dealer into the stored service info and sends
 * updatePreferDealer, and the preferredResult observer moves on to ServiceDateActivity on success.
 * A RESULT_OK from the date step is passed up and closes this screen.
 */
package com.elsanix.brilator.servicebooking.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseActivity
import app.pincode.LiveDataCallback
import androidx.lifecycle.E_2
import com.brilator.turkey.R
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.UpdatePrefDealerReq
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.google.android.material.button.MaterialButton
import app.retrofit.ApiClient

/**
 * Regional booking flow, dealer step: the chosen dealer (DEALER_INFO, else the one of the booking
 * in progress) is made the user's preferred dealer and the booking goes on to the date step. With
 * no dealer the user is sent to the dealer list to choose one.
 */
class ServicePreferredDealerActivity : BaseActivity() {
    /**
     * Dealer on screen; null hides the continue button and makes confirmDealer do nothing.
     */
    private var dealer: DealerInfo? = null
    private val apiClient by lazy { ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL) }
    /**
     * Fed by LiveDataCallback from the preferred-dealer request and observed in onCreate.
     */
    private val preferredResult = E_2<DataWrapper<*>>()

    private val dealerListingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Rereads the dealer from stored preferences rather than from the result intent; other
        // result codes keep the current dealer.
        if (it.resultCode == RESULT_OK) showDealer(NissanApplication.instance?.preferences?.serviceInfo?.dealerInfo)
    }

    private val nextStepLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = resources.getDimensionPixelSize(R.dimen.dealer_result_label_top_space)
        // The layout is built in code; the ids let showDealer find the name view and continue
        // button by id.
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(padding, padding, padding, padding) }
        root.addView(AppCompatTextView(this).apply { id = R.id.titleText; setText(R.string.label_select_a_dealer) })
        root.addView(AppCompatTextView(this).apply { id = R.id.dealerNameTextView })
        root.addView(MaterialButton(this).apply { id = R.id.confirm_button; setText(R.string.action_continue); setOnClickListener { confirmDealer() } })
        root.addView(MaterialButton(this).apply { id = R.id.tv_preferred_change_dealer; setText(R.string.label_select_diff_dealer); setOnClickListener { chooseDealer() } })
        setContentView(root)
        preferredResult.observe(this) { result ->
            hideProgressDialog()
            // Every result first hides the progress dialog shown by confirmDealer; failures go to
            // handleApiError with their exception.
            if (result.status == DataWrapper.Status.SUCCESS) goToDateStep() else handleApiError(result.exception)
        }
        @Suppress("DEPRECATION")
        showDealer(intent.getSerializableExtra(DEALER_INFO) as DealerInfo? ?: NissanApplication.instance?.preferences?.serviceInfo?.dealerInfo)
    }

    private fun showDealer(dealerInfo: DealerInfo?) {
        dealer = dealerInfo
        val nameView = findViewById<AppCompatTextView>(R.id.dealerNameTextView)
        // The name prefers displayName and the address prefers fullAddress; nulls and empty
        // strings are dropped and the rest joined by newlines, so a dealer named A with no address
        // shows just A.
        nameView.text = if (dealerInfo == null) getString(R.string.no_dealer_found_msg)
            else listOfNotNull(dealerInfo.displayName ?: dealerInfo.name, dealerInfo.fullAddress ?: dealerInfo.address?.addressLine)
                .filter { !TextUtils.isEmpty(it) }.joinToString("\n")
        findViewById<View>(R.id.confirm_button).visibility = if (dealerInfo == null) View.GONE else View.VISIBLE
    }

    private fun chooseDealer() {
        val intent = Intent(this, DealerListingActivity::class.java)
        intent.putExtra("dealer_selection_from_service_booking", true)
        dealerListingLauncher.launch(intent)
    }

    /** Marks the dealer as preferred on the server; the date step follows once that succeeds. */
    private fun confirmDealer() {
        val chosen = dealer ?: return
        val preferences = NissanApplication.instance?.preferences
        // Saved locally before the network check, so the choice is kept even when offline and no
        // request is sent.
        val serviceInfo = preferences?.serviceInfo ?: ServiceInfo()
        serviceInfo.dealerInfo = chosen
        preferences?.saveServiceInfo(serviceInfo)
        if (!isNetworkConnected()) {
            showNoInternetDialog()
            return
        }
        showProgressDialog()
        apiClient.retrofit?.create(APIInterface::class.java)
            ?.updatePreferDealer(UpdatePrefDealerReq(chosen.dealerId, chosen.branchId, true))
            ?.enqueue(LiveDataCallback(preferredResult))
    }

    private fun goToDateStep() {
        nextStepLauncher.launch(Intent(this, ServiceDateActivity::class.java))
    }

    companion object {
        const val DEALER = "dealer"
        const val DEALER_INFO = "dealer_info"
    }
}
