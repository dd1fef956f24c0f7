/*
 * Shows the detail screen for one service log entry of the temporarily selected car. onCreate
 * binds the layout, stores the car's hashed vehicle id in CarSummaryViewModel, installs a bound
 * view as the action bar and subscribes three observers: service log data goes to
 * ServiceLogItemBinder, error events to ObserverDispatcher and service details responses to
 * ServiceLogDetailsResult. The click handlers onGetDirectionClick and callDealer read the dealer's
 * coordinates and phone from that same view model, so they act only once those fields hold usable
 * values. Each screen view and tap is also reported to the analytics tracker.
 */
package com.elsanix.brilator.servicelog.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.servicebooking.callbacks.ServiceLogDetailsResult
import app.servicebooking.callbacks.ServiceLogItemBinder
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicelog.model.servicelogdetails.ServiceLogDetailsResponse
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.servicebooking.callbacks.ObserverDispatcher
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import app.databinding.ListDetailBindingBase
import logging.ErrorLogger
import app.login.handlers.FunctionObserver
import viewmodel.CarSummaryViewModel

class ServiceLogDetailsActivity : BaseActivity() {
    var binding: ListDetailBindingBase? = null
    var viewModel: CarSummaryViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView != null) {
            // The check skips inset handling if the root content view is not found.
            ViewCompat.setOnApplyWindowInsetsListener(contentView, WindowInsetsHandler(22))
        }
        binding = DataBindingUtil.setContentView<ListDetailBindingBase>(
            this,
            R.layout.service_log_details_activity
        )
        // Setting the lifecycle owner makes LiveData bound in the layout update only while this
        // activity is active.
        binding!!.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(CarSummaryViewModel::class.java)
        // Falls back to an empty string when the application instance, preferences or temporary
        // car is missing, so a string is always stored.
        viewModel!!.detailVehicleId =
            NissanApplication.instance?.preferences?.getTempSelectedCar()?.hashedVehicleId ?: ""
        (binding!!.itemModel.statusIcon as AppCompatTextView).text =
            getString(R.string.sb_log_detail_title)

        // The included view is cast to Toolbar and used as the action bar; clearing the title
        // leaves only the bound title text visible, with the up arrow enabled.
        setSupportActionBar(binding!!.itemModel.detailText as Toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel!!.serviceLogData
            ?.observe(
                this,
                (FunctionObserver(20, ServiceLogItemBinder(this)))
            )
        viewModel!!.errorEvent
            ?.observe(this, FunctionObserver(20, ObserverDispatcher(this, 6)))
        // The observer is typed for DataWrapper<*>, so the lambda casts each emission to
        // DataWrapper<ServiceLogDetailsResponse> before passing it to a new
        // ServiceLogDetailsResult.
        viewModel!!.serviceDetailsData
            ?.observe(
                this,
                (FunctionObserver<DataWrapper<*>>(20) { ServiceLogDetailsResult(this).invoke(it as DataWrapper<ServiceLogDetailsResponse>) })
            )
        NissanApplication.instance?.adobeTracker?.trackState("S&M_ServiceLog_Detail")
    }

    fun onGetDirectionClick(v: View) {
        try {
            if (isNetworkConnected()) {
                // Both coordinates must be non-null and non-zero; for example (41.0, 29.0) opens
                // the map, while (41.0, 0.0) does nothing.
                if (viewModel!!.dealerLatitude != null && viewModel!!.dealerLatitude != 0.0 && viewModel!!.dealerLongitude != null && viewModel!!.dealerLongitude != 0.0) {
                    val link =
                        "https://maps.google.com/maps?q=" + viewModel!!.dealerLatitude + "," + viewModel!!.dealerLongitude
                    // ACTION_VIEW with the maps query URI lets the system pick an app that can
                    // show the location.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    startActivity(intent)
                }
            } else {
                showNoInternetDialog()
            }
        } catch (exception: NullPointerException) {
            // A NullPointerException, such as one from the !! on viewModel, is logged as nonfatal,
            // and the tracking call below still runs.
            ErrorLogger.logNonfatal(exception)
        }
        NissanApplication.instance?.adobeTracker?.trackPage(
            "S&M_Log_Detail_GetDirection",
            "SERVICE & MAINTENANCE"
        )
    }

    fun callDealer(v: View) {
        // A null phone becomes empty, so nothing is dialed, but the tap is still tracked.
        val phone: String = viewModel!!.dealerPhone ?: ""
        if (!TextUtils.isEmpty(phone)) {
            dialPhone(phone)
        }
        NissanApplication.instance?.adobeTracker?.trackPage(
            "S&M_Log_Detail_CallDealer",
            "SERVICE & MAINTENANCE"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow is treated as back navigation; the superclass result is still returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
