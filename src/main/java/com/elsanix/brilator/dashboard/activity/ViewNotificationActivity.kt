/*
 * Shows one notification. The title and message extras go into the ServiceDueViewModel's
 * bookingState and loadingState, and NotificationViewObserver instances, picked by index, react to
 * each LiveData. The load starts in one of two ways: a guest calls observer 0 at once with the
 * notification id, and anyone else sets vehicleIdData to the hashed vehicle id, which observer 0
 * receives. fetchNotificationView posts its outcome into viewResult. A confirmed delete dialog
 * hands the id to the view model, and each new dialog dismisses the previous one before it shows.
 */
package com.elsanix.brilator.dashboard.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.auth.ApiErrorMapper
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.dashboard.NotificationViewObserver
import app.databinding.ToolbarDeleteBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.reminders.ServiceDueViewModel
import app.retrofit.ApiClient
import app.servicebooking.callbacks.ClickHandler
import com.brilator.turkey.R
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.model.NotificationViewRequest
import com.elsanix.brilator.dashboard.model.NotificationViewResponse
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One notification opened from the list: loads it from the server (which also marks it read) and
 * offers to delete it. A deletion is reported back to the list through the activity result.
 */
class ViewNotificationActivity : BaseActivity(), DialogListener {

    lateinit var binding: ToolbarDeleteBinding
    lateinit var viewModel: ServiceDueViewModel
    var notificationId: String? = null
    /**
     * Holds the DataWrapper of the view call for observer 1. postValue works from whichever thread
     * the Retrofit callback runs on.
     */
    private val viewResult = MutableLiveData<Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content frame exists before setContentView, so the insets listener set here also
        // covers the layout set next.
        findViewById<View>(android.R.id.content)?.let { ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(0)) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_notification)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ServiceDueViewModel::class.java)
        binding.setViewModel(viewModel)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the title so the toolbar shows no activity label.
        title = null

        notificationId = intent.getStringExtra("intent_notification_id")
        // The title and message extras are kept in the view model, where the bound layout can read
        // them.
        viewModel.bookingState.value = intent.getStringExtra("intent_notification_title")
        viewModel.loadingState.value = intent.getStringExtra("intent_notification_message")
        val hashedVehicleId = intent.getStringExtra("intent_hashed_vehicle_id")
        // Guests have no car, so their requests go without a vehicle id.
        viewModel.demoMode.value = NissanApplication.getInstance()?.preferences?.userData?.customerType == 3

        // Each index selects which LiveData the shared NotificationViewObserver handles; index 0
        // is also called directly below for guests.
        viewModel.vehicleIdData.observe(this) { NotificationViewObserver(this, 0)(it) }
        viewResult.observe(this) { NotificationViewObserver(this, 1)(it) }
        viewModel.serviceDueData.observe(this) { NotificationViewObserver(this, 2)(it) }
        viewModel.serviceDueResultData.observe(this) { NotificationViewObserver(this, 3)(it) }
        viewModel.isLoading.observe(this) { NotificationViewObserver(this, 4)(it) }
        binding.deleteButton.setOnClickListener(ClickHandler(this, 6))

        // Guests skip the vehicle id: observer 0 is called at once with the notification id
        // instead of waiting for vehicleIdData.
        if (viewModel.demoMode.value == true) NotificationViewObserver(this, 0)(notificationId)
        else viewModel.vehicleIdData.value = hashedVehicleId
        NissanApplication.getInstance()?.adobeTracker?.trackState("Notif_View")
    }

    /** Loads the notification; the server records it as read. The result arrives as a DataWrapper. */
    fun fetchNotificationView(accountId: String?, notificationId: String?) {
        // A new client and service are built on every call. If either comes back null, the chain
        // stops and viewResult receives nothing.
        ApiClient(NissanApplication.NOTIFICATION_ADAPTER_BASE_URL).retrofit?.create(APIInterface::class.java)
            ?.getViewNotification(accountId, NotificationViewRequest(notificationId))
            ?.enqueue(object : Callback<NotificationViewResponse> {
                override fun onResponse(call: Call<NotificationViewResponse>, response: Response<NotificationViewResponse>) {
                    // The error body is parsed only when there is no body. The response and the
                    // parsed detail both go to ApiErrorMapper, which builds the DataWrapper.
                    val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                    viewResult.postValue(ApiErrorMapper.toDataWrapper(response, error))
                }

                override fun onFailure(call: Call<NotificationViewResponse>, t: Throwable) {
                    // Failures of the call itself are wrapped too, so observer 1 sees every
                    // outcome on the same LiveData.
                    viewResult.postValue(ApiErrorMapper.wrapError(t))
                }
            })
    }

    fun showDialog(dialogId: Int, titleId: Int, message: String, positiveId: Int, negativeId: Int, iconId: Int) {
        // Closing the open dialog first keeps activeDialog pointing only at the newest one.
        dismissDialog()
        activeDialog = ConfirmationDialog2(
            this, DialogConfig(dialogId, iconId, getString(titleId), message, positiveId, negativeId), this
        ).create()
        activeDialog?.show()
    }

    fun showErrorDialog(titleId: Int, contentId: Int) {
        dismissDialog()
        activeDialog = ConfirmationDialog2(
            this,
            DialogConfig(R.id.dialog_info_id, 0, getString(titleId), getString(contentId), R.string.action_ok, 0),
            this
        ).create()
        activeDialog?.show()
    }

    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        // Only the delete confirmation acts on a positive answer. It records the tap and passes
        // notificationId to viewModel.loadWithId; with no id, nothing is passed.
        if (id == R.id.dialog_confirm_delete) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("Notif_Delete_Pop_Yes", "NOTIFICATION")
            notificationId?.let { viewModel.loadWithId(it) }
        }
    }

    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        // Declining the delete only records the tap.
        if (id == R.id.dialog_confirm_delete) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("Notif_Delete_Pop_No", "NOTIFICATION")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and the call still reaches the superclass.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
