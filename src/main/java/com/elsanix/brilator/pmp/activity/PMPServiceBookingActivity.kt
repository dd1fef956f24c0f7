/*
 * Collects a new odometer reading for a PMP booking and submits it. onCreate copies the dealer id,
 * hashed VIN and last odometer value from the launching intent into the view model's subtitle,
 * query and title, shows the last reading and sets up observers. odometerValueSubmit compares the
 * entry in viewModel.source with that last reading. It then either raises the validation flag in
 * viewModel.result or sends a PMPBookingRequest through the repository's Retrofit instance. Dialog
 * callbacks later close the screen with RESULT_OK and the result_pmp_success extra.
 */
package com.elsanix.brilator.pmp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.pmp.model.PMPBookingRequest
import com.brilator.turkey.R
import app.databinding.AbstractDialogBinding
import app.dialog.DialogListener
import logging.ErrorLogger
import network.ApiCallback
import app.viewmodel2.MediatorViewModel
import java.util.Locale

class PMPServiceBookingActivity : BaseActivity(), DialogListener {

    private lateinit var binding: AbstractDialogBinding
    lateinit var viewModel: MediatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.pmp_service_booking_activity)
        binding.lifecycleOwner = this
        // The view model comes from ViewModelProvider, so it survives configuration changes, while
        // the intent extras below are copied into it again on every onCreate.
        viewModel = ViewModelProvider(this).get(MediatorViewModel::class.java)
        binding.setViewModel(viewModel)

        // A newly entered value clears the validation error
        viewModel.source.observe(this) { viewModel.result.value = false }

        viewModel.liveData.observe(this, androidx.lifecycle.Observer(app.dispatch.ResultObserver(1, this, PMPServiceBookingActivity::class.java, "validatePMPSubmitResponse", "validatePMPSubmitResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 23)::invoke))

        // Only a survey result of true dismisses the open dialog; false or null leaves it showing.
        viewModel.surveyResult.observe(this) { navigateToNext(it == true) }

        // Missing extras become empty strings; title holds the last recorded odometer reading,
        // passed as intentData.
        viewModel.subtitle = this.intent.getStringExtra("dealer_id_for_pmp_booking") ?: ""
        viewModel.query = this.intent.getStringExtra("hashedVin") ?: ""
        viewModel.title = this.intent.getStringExtra("intentData") ?: ""
        intent?.let {
            viewModel.title?.let {
                // The reading is grouped by locale, for example 12500 becomes 12,500 in an English
                // locale, and is then inserted into the km_value string.
                val formattedOdometer = String.format(Locale.getDefault(), "%,d", it.toLong())
                binding.subtitle.text = String.format(getString(R.string.km_value), formattedOdometer)
            }
        }
        (binding.toolbar.input as AppCompatTextView).text = getString(R.string.odometer_value)

        setSupportActionBar(binding.toolbar.subtitle as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NissanApplication.getInstance()?.adobeTracker?.trackState("PMP_OdometerValue")
    }

    fun odometerTextField(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("PMP_OdometerValue_TextField", "PMP")
    }

    /**
     * The response content is not examined; any emission only calls dismissDialog.
     */
    private fun validatePMPSubmitResponse(response: DataWrapper<*>) {
        dismissDialog()
    }

    fun navigateToNext(surveyFinished: Boolean) {
        if (surveyFinished) {
            dismissDialog()
        }
    }

    /**
     * Only the dialog_do_nothing_id dialog finishes the screen with RESULT_OK and the success
     * extra; other ids just dismiss.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        if (id == R.id.dialog_do_nothing_id) {
            val data = Intent()
            data.putExtra("result_pmp_success", true)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Only the submit-info dialog finishes with RESULT_OK, after tracking the confirmation; any
     * other id just dismisses.
     */
    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        if (id == R.id.dialog_pmp_odometer_submit_info_id) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("PMP_RequestSubmitted_Pop_Ok", "PMP")
            val data = Intent()
            data.putExtra("result_pmp_success", true)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    fun odometerValueSubmit(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("PMP_OdometerValue_Submit", "PMP")

        val lastOdometer = viewModel.title

        // The reading is submitted only when the entry is non-empty and strictly above the last
        // reading. With a last reading of 12000, an entry of 12500 is sent, while 12000 or 11000
        // sets the result flag instead. An empty entry never reaches the network.
        if (!TextUtils.isEmpty(viewModel.source.value as String?) && ((viewModel.source.value as String?)?.toLong() ?: 0L) > lastOdometer.toLong()) {
            if (isNetworkConnected) {
                viewModel.showProgress()
                try {
                    val repository = viewModel.repository
                    // The request carries the hashed VIN, the dealer id and the entered reading,
                    // in that order.
                    val request = PMPBookingRequest(viewModel.query, viewModel.subtitle, viewModel.source.value as String?
                            ?: "")
                    val call = repository.retrofit?.create(APIInterface::class.java)?.pmpOdometerValue(request)
                    // enqueue returns at once; this method does not wait for the response.
                    call?.enqueue(ApiCallback(repository, 7))
                } catch (x: Exception) {
                    // Any exception while building or enqueuing the call is logged and not
                    // rethrown.
                    ErrorLogger.log()
                }
            } else {
                showNoInternetDialog()
            }
        } else {
            viewModel.result.value = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
