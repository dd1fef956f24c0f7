/*
 * Shows the PMP terms and conditions and, on acceptance, passes the booking on to
 * DealerListingActivity. onCreate stores the hashedVin and intentData extras, and tcAcceptClick
 * forwards them unchanged along with two flags that mark a PMP booking started from service
 * booking. When the dealer listing returns RESULT_OK, this screen finishes as well. Declining or
 * pressing the up arrow simply finishes it.
 */
package com.elsanix.brilator.pmp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.brilator.turkey.R
import app.databinding.CoordinatorBinding

class PMPTermsAndConditionsActivity : BaseActivity() {

    private lateinit var binding: CoordinatorBinding
    /**
     * Both default to empty, so the extras forwarded to the dealer listing are never null.
     */
    private var hashedVin: String = ""
    private var intentData: String = ""

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started; the callback runs for every result from the
     * launched listing.
     */
    private val dealerListingLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    StartActivityForResult()) { terminateOnSuccess(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.pmp_terms_and_conditions)
        binding.lifecycleOwner = this
        (binding.includedLayout.input as AppCompatTextView).text = getString(R.string.terms_and_conditions)

        setSupportActionBar(binding.includedLayout.subtitle as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        hashedVin = this.intent.getStringExtra("hashedVin") ?: ""
        intentData = this.intent.getStringExtra("intentData") ?: ""

        NissanApplication.getInstance()?.adobeTracker?.trackState("PMP_T&C")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun tcAcceptClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("PMP_T&C_Accept", "PMP")
        // When offline, the listing is not opened and the no-internet dialog is shown instead.
        if (this.isNetworkConnected) {
            val intent = Intent(this, DealerListingActivity::class.java)
            intent.putExtra("dealer_selection_from_service_booking", true)
            intent.putExtra("dealer_selection_for_pmp_booking", true)
            intent.putExtra("hashedVin", hashedVin)
            intent.putExtra("intentData", intentData)
            dealerListingLauncher.launch(intent)
        } else {
            showNoInternetDialog()
        }
    }

    private fun terminateOnSuccess(result: ActivityResult?) {
        // Any other result code, including a cancelled or null result, keeps the terms screen open
        // so the user can accept again.
        if (result?.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    fun tcDeclineClick(view: View) {
        // finish only schedules the close, so the tracking call after it still runs.
        finish()
        NissanApplication.getInstance()?.adobeTracker?.trackPage("PMP_T&C_Decline", "PMP")
    }

    companion object {
        internal const val noResultCode = Activity.RESULT_CANCELED
    }
}
