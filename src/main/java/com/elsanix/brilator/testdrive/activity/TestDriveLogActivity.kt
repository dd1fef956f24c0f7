/*
 * Lists the user's test-drive logs in a RecyclerView backed by HistoryViewModel. onCreate sets up
 * the layout and toolbar and sends serviceLogResult to prepareServiceLogResponseData and
 * loadingState to an ActionLambda. It then marks loading as true and makes the first fetchTestLogs
 * call with the view model's current totalCount and pageIndex. A LoadMoreScrollListener watches
 * the list's scrolling. setDataVisible switches the data and empty-state flags as a pair and
 * records which state was shown.
 */
package com.elsanix.brilator.testdrive.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ActionLambda
import booking.ui.BookingWeatherAdapter
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import app.databinding.ListContentBinding
import app.dispatch.ResultObserver
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.booking.ui.ExtensionDispatcher
import app.booking.ui.LoadMoreScrollListener
import app.servicebooking.HistoryViewModel

class TestDriveLogActivity : BaseActivity() {

    lateinit var binding: ListContentBinding
    lateinit var viewModel: HistoryViewModel

    var adapter: BookingWeatherAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ExtensionDispatcher(3))
        }

        // This layout is bound through ListContentBinding, and its toolbar is reached through
        // includedBar.
        binding = DataBindingUtil.setContentView(this, R.layout.test_service_history_log_activity)
        binding.lifecycleOwner = this
        (binding.includedBar.toolbarTitle as AppCompatTextView).text = getString(R.string.label_test_drive_log)
        setSupportActionBar(binding.includedBar.toolbar as Toolbar)
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        binding.setViewModel(viewModel)

        viewModel.serviceLogResult.observe(this, ObserverFunctionAdapter(13, ResultObserver(1, this, TestDriveLogActivity::class.java, "prepareServiceLogResponseData",
                "prepareServiceLogResponseData(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 20)))
        // The observer is attached before loadingState is set to true, so the true value reaches
        // it once the activity starts.
        viewModel.loadingState.observe(this, ObserverFunctionAdapter(13, ActionLambda(this, 10)))
        viewModel.loadingState.value = true
        // The `!!` calls require the view model to start with non-null pageIndex and totalCount; if
        // either is null, this throws.
        viewModel.repository.fetchTestLogs(viewModel.totalCount.value!!, viewModel.pageIndex.value!!, "6")

        // The adapter's callbacks are sent to CallbackDispatcher, which is given this activity.
        adapter = BookingWeatherAdapter(CallbackDispatcher(this, 12))
        binding.recyclerView.adapter = adapter
        val scrollListener = LoadMoreScrollListener(this)
        binding.recyclerView.addOnScrollListener(scrollListener)

        intent?.let {

            val fromService = it.getBooleanExtra("bundle_extra_intent_is_from_service", false)
            // If the extra is missing, the value falls back to defaultIndex, which is 0.
            val selectedCar = it.getIntExtra("extra_intent_selected_car_pos", defaultIndex)
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("TestDrive_Log")
        showCampaignOrPromotion("TD002", "")
    }

    /**
     * Keeps the two flags opposite: show=true sets dataVisible true and emptyVisible false, and
     * show=false does the reverse; each case records its own tracking state.
     */
    fun setDataVisible(show: Boolean) {

        viewModel.dataVisible.value = show
        viewModel.emptyVisible.value = !show
        if (show) {
            NissanApplication.getInstance()?.adobeTracker?.trackState("TestDrive_Log_Detail")
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackState("TestDrive_Log_NoData")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        private const val defaultIndex = 0
    }

}
