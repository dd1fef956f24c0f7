/*
 * Shows one test-drive booking, which arrives as JSON in the "test_drive_detail" extra, is parsed
 * with Gson into BookingInfo, and is held in SummaryViewModel.bookingInfo for the bound layout and
 * an ActionLambda observer. The call-dealer action dials the phone number from the dealer address
 * of that booking. The directions action opens a maps URL built from the view model's latitude and
 * longitude. Both DialogListener callbacks dismiss the dialog, and each finishes the activity only
 * for the action ids it checks.
 */
package com.elsanix.brilator.testdrive.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ActionLambda
import app.base.BaseActivity
import com.google.gson.Gson
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.brilator.turkey.R
import app.databinding.TestServiceDetailActivityBinding
import app.dialog.DialogListener
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.booking.ui.ExtensionDispatcher
import app.servicebooking.SummaryViewModel

class TestDriveLogDetailActivity : BaseActivity(), View.OnClickListener, DialogListener {

    lateinit var binding: TestServiceDetailActivityBinding
    lateinit var viewModel: SummaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ExtensionDispatcher(4))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.test_service_detail_activity)
        binding.lifecycleOwner = this
        (binding.toolbarBinding.toolbarTitle as AppCompatTextView).text = getString(R.string.title_book_a_test_drive)
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this).get(SummaryViewModel::class.java)
        binding.setViewModel(viewModel)

        // statusText is reset to an empty value before the booking is loaded.
        viewModel.statusText.value = ""
        val bookingInfo : String? = intent?.getStringExtra("test_drive_detail")
        // Gson returns null for a null JSON string, so a missing extra leaves bookingInfo's value
        // null; if bookingInfo itself is null, the assignment is skipped.
        viewModel.bookingInfo?.value = Gson().fromJson(bookingInfo, BookingInfo::class.java)

        // The observer is registered after the value is set; LiveData still delivers the current
        // value once the activity starts, so the parsed booking reaches it.
        viewModel.bookingInfo?.observe(this, ObserverFunctionAdapter(14, ActionLambda(this, 11)))
    }

    override fun onClick(view: View) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun callDealer(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Log_Detail_CallDealer", "TEST DRIVE")
        // A missing booking, dealer, address or number becomes an empty string, and the isEmpty
        // check then skips dialing, so the click only records the tracked page.
        val dealerNumber = viewModel.bookingInfo?.value?.dealerInfo?.address?.phoneNumber ?: ""
        if (!TextUtils.isEmpty(dealerNumber)) {
            dialPhone(dealerNumber)
        }
    }

    fun onGetDirectionClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Log_Detail_GetDirection", "TEST DRIVE")
        try {
            if (isNetworkConnected()) {
                val lat = viewModel.latitude.value
                val lng = viewModel.longitude.value
                // A coordinate of 0.0 counts as missing
                if (lat != null && lat != 0.0 && lng != null && lng != 0.0) {
                    val url = "https://maps.google.com/maps?q=" + lat + ", " + lng
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } else {
                    Toast.makeText(applicationContext, resources.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                }
            } else {
                // When offline, no maps intent is started and the no-internet dialog is shown
                // instead.
                showNoInternetDialog()
            }
        } catch (ignored: NullPointerException) {
            ignored.printStackTrace()
        }
    }

    /**
     * Each selection dismisses the dialog; only the do-nothing action id also closes this screen.
     */
    override fun dismissOnSelect(actionId: Int) {
        dismissDialog()
        if (actionId == R.id.dialog_do_nothing_id) {
            finish()
        }
    }

    /**
     * The result value is not read: the dialog is always dismissed, and the activity finishes for
     * actionId 10 or the do-nothing id.
     */
    override fun dismissOnResult(actionId: Int, result: Any?) {
        dismissDialog()
        if (actionId == 10 || actionId == R.id.dialog_do_nothing_id) {
            finish()
        }
    }
}
