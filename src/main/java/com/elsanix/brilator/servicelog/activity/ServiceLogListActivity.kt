/*
 * Lists service logs for the temporarily selected car and opens the details screen for a tapped
 * entry. onCreate binds the layout to CarSummaryViewModel, attaches an empty ServiceListAdapter,
 * and observes serviceLogResponse through ServiceLogListResults and errorEvent through
 * ObserverDispatcher. It then shows the car image, starts the progress indicator and enqueues a
 * Retrofit request whose LiveDataCallback writes into serviceLogResponse, completing the path back
 * to the list. A tapped ServiceLogsItem reaches ServiceLogDetailsActivity through a field on the
 * application object rather than through intent extras. updateNoDataState sets the empty-state
 * flag.
 */
package com.elsanix.brilator.servicelog.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.pincode.LiveDataCallback
import app.servicebooking.callbacks.ServiceLogListResults
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.servicebooking.callbacks.ObserverDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener
import app.config.CarImageConfigHolder
import app.databinding.ServiceLogListActivityBinding
import app.retrofit.ApiClient
import app.login.handlers.FunctionObserver
import app.servicelist.ServiceListAdapter
import viewmodel.CarSummaryViewModel

class ServiceLogListActivity : BaseActivity(), AdapterListener {
    var binding: ServiceLogListActivityBinding? = null
    var adapter: ServiceListAdapter? = null
    var viewModel: CarSummaryViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView, WindowInsetsHandler(23))
        }
        binding = DataBindingUtil.setContentView<ServiceLogListActivityBinding>(
            this,
            R.layout.service_log_list_activity
        )
        viewModel = ViewModelProvider(this).get(CarSummaryViewModel::class.java)
        binding!!.lifecycleOwner = this
        // Binding the view model lets its LiveData fields drive the layout while this activity is
        // the lifecycle owner.
        binding!!.setViewModel(viewModel!!)
        (binding!!.itemAdapter.actionText as AppCompatTextView).text =
            getString(R.string.label_service_log)

        setSupportActionBar(binding!!.itemAdapter.toolbar as Toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Loading starts false; showProgress is called later, just before the request is sent.
        viewModel!!.isLoading.setValue(false)
        // The adapter starts with an empty list and uses this activity as its listener, so taps
        // reach onItemClickListener.
        adapter = ServiceListAdapter(this, ArrayList<Any?>(), this)
        binding!!.itemList.adapter = adapter
        viewModel!!.serviceLogResponse?.observe(
            this,
            (FunctionObserver(21, ServiceLogListResults(this)::onServiceLogsResult))
        )
        viewModel!!.errorEvent?.observe(
            this,
            FunctionObserver(21, ObserverDispatcher(this, 7))
        )

        val selectedCar: CustomerVinDetails? = NissanApplication.instance?.preferences?.getTempSelectedCar()
        if (selectedCar != null) {
            // The request below reads hashedVehicleId back from the view model; without a selected
            // car this block is skipped and the existing value is used.
            viewModel!!.hashedVehicleId = selectedCar.hashedVehicleId
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config
            val vehicleImageUrl: String? = AppUtils.getCarImageUrl(
                selectedCar.modelCode,
                selectedCar.variantCode,
                selectedCar.colorCode
            )
            selectedCar.vinNumber
            // Only a non-empty URL that URLUtil accepts is loaded with Glide; otherwise the
            // default car drawable is shown directly.
            if (!TextUtils.isEmpty(vehicleImageUrl) && URLUtil.isValidUrl(vehicleImageUrl)) {
                // Disk caching is turned off, so each load fetches the image again; the default
                // car drawable shows while loading and on failure.
                val options: RequestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_car)
                    .error(R.drawable.default_car)

                Glide.with(this)
                    .load(vehicleImageUrl).apply(options).into(binding!!.headerIcon)
            } else {
                binding!!.headerIcon.setImageResource(R.drawable.default_car)
            }
        }
        viewModel!!.showProgress()
        // These are nullable Ints turned into text with toString, so a null page number or size is
        // sent as the text "null".
        val pageStart: Int? = viewModel!!.pageNumber.value
        val pageEnd: Int? = viewModel!!.pageSize.value
        val hashedVehicleId: String? = viewModel!!.hashedVehicleId
        val apiClient: ApiClient? = viewModel!!.apiClient
        // No request is made when the view model has no ApiClient.
        if (apiClient != null) {
            // Requests the current page of service logs
            val call = apiClient.retrofit
                ?.create(APIInterface::class.java)
                ?.getServiceLogRequest(hashedVehicleId, pageStart.toString(), pageEnd.toString())
            // LiveDataCallback delivers the response into serviceLogResponse, and the observer
            // registered above forwards it to ServiceLogListResults.
            call?.enqueue(LiveDataCallback(viewModel!!.serviceLogResponse))
        }

        // The selected car's VIN, or an empty string when there is none, is passed as regNum to
        // showCampaignOrPromotion with this screen's code.
        val regNum: String = NissanApplication.instance?.preferences?.getTempSelectedCar()?.vinNumber ?: ""
        showCampaignOrPromotion("SB002", regNum)
        NissanApplication.instance?.adobeTracker?.trackState("S&M_ServiceLog")
    }

    /**
     * Items that are not ServiceLogsItem are ignored; the item is stored on the application
     * instance before the details screen starts, because the intent carries no extras.
     */
    override fun onItemClickListener(position: Int, item: Any) {
        if (item is ServiceLogsItem) {
            NissanApplication.instance?.tempServiceLogDataItem = item
            startActivity(
                Intent(
                    this,
                    ServiceLogDetailsActivity::class.java
                )
            )
            NissanApplication.instance?.adobeTracker?.trackPage(
                "S&M_Log_List_Select",
                "SERVICE & MAINTENANCE"
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateNoDataState(noData: Boolean) {
        // The flag is always updated, but the no-data analytics state is tracked only when it is
        // true.
        viewModel!!.noData.setValue(noData)
        if (noData) {
            NissanApplication.instance?.adobeTracker?.trackState("S&M_ServiceLog_NoData")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
