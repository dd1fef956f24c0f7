/*
 * Shows the user's notifications in a list. The fragment shares a ServiceDueViewModel scoped to
 * its activity. onCreateView observes the view model's LiveData and the app-wide hashed vehicle
 * id, sets demo mode from the stored user data, and starts loading the vehicle id. It then
 * registers a local broadcast receiver, which onDestroyView unregisters. Deletion is a two-step
 * flow: pendingDeleteId holds the target until the confirm dialog answers through dismissOnResult,
 * which passes the id to the view model's loadWithId.
 */
package app.dashboard.cards

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.SwipeActionCallback
import app.databinding.NotificationListBaseBinding
import app.dialog.DialogListener
import app.document.adapter.MultiTypeListAdapter
import app.picker.BaseFragment
import app.receiver.MultiEventReceiver
import app.reminders.ServiceDueViewModel
import app.runtime.MultiTaskRunnable
import app.servicebooking.callbacks.ClickHandler
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.dashboard.model.NotificationParentModel
import com.brilator.turkey.R
import kotlin.jvm.internal.Ref
import widgetservice.DateOrderComparator
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * Implements DialogListener so the delete confirmation dialog reports both cancel and confirm back
 * to this fragment.
 */
class NotificationFragment : BaseFragment(), DialogListener {
    lateinit var binding: NotificationListBaseBinding
    /**
     * Stays null if there was no activity during onCreate, which is why every use below is
     * null-checked.
     */
    var viewModel: ServiceDueViewModel? = null
    var adapter: MultiTypeListAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Created as a field initializer, so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // A notification opened from the list may have been read or deleted there.
            if (result.resultCode == android.app.Activity.RESULT_OK) viewModel?.refresh()
        }

    /**
     * Registered for local broadcasts in onCreateView and unregistered in onDestroyView, so it
     * only listens while the view exists.
     */
    val localReceiver = MultiEventReceiver(this, 4)


    /**
     * Read by dismissOnResult once the user confirms deletion, so it must be set before the
     * confirm dialog is shown.
     */
    var pendingDeleteId: String = ""

    /**
     * Formats to minute precision with no seconds, using the device's default locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getActivity() != null) {
            // Scoping to the activity rather than the fragment lets other screens in the same
            // activity share this view model's LiveData.
            this.viewModel = ViewModelProvider(getActivity()!!).get(
                ServiceDueViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = NotificationListBaseBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData for this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this)
        (binding.emptyState.title as AppCompatTextView).text = getString(R.string.utility_my_notification)
        (binding.emptyState.actionIcon as AppCompatImageView).visibility = View.INVISIBLE

        (binding.emptyState.actionIcon as AppCompatImageView).setOnClickListener(ClickHandler(this, 10))


        if (this.viewModel != null) {
            // Clears any progress indicator left over from a previous request before the new
            // observers attach.
            this.viewModel!!.hideProgress()
        }
        if (getActivity() != null) {
            if (this.viewModel != null) {
                val surveyLiveData = this.viewModel!!.surveyResult
                if (surveyLiveData != null) {
                    // Observing with viewLifecycleOwner removes each observer when the view is
                    // destroyed, so recreating the view doesn't stack duplicate observers.
                    surveyLiveData.observe(
                        viewLifecycleOwner,
                        app.login.handlers.FunctionObserver(
                            29,
                            NotificationResultHandler(this, 0)
                        )
                    )
                }
            }

            if (this.viewModel != null) {
                val vehicleLiveData = this.viewModel!!.vehicleIdData
                if (vehicleLiveData != null) {
                    vehicleLiveData.observe(
                        viewLifecycleOwner,
                        app.login.handlers.FunctionObserver(
                            29,
                            NotificationResultHandler(this, 1)
                        )
                    )
                }
            }

            if (this.viewModel != null) {
                val serviceDueLiveData = this.viewModel!!.serviceDueData
                if (serviceDueLiveData != null) {
                    serviceDueLiveData.observe(
                        viewLifecycleOwner,
                        app.login.handlers.FunctionObserver(
                            29,
                            NotificationResultHandler(this, 2)
                        )
                    )
                }
            }

            if (this.viewModel != null) {
                val notificationResultLiveData = this.viewModel!!.serviceDueResultData
                if (notificationResultLiveData != null) {
                    notificationResultLiveData.observe(
                        viewLifecycleOwner,
                        app.login.handlers.FunctionObserver(
                            29,
                            { result ->
                                val wrapper = result as DataWrapper<*>
                                // On success the list is reloaded, and the outcome is tracked
                                // under the notification-delete backend event.
                                if (wrapper.getStatus() == DataWrapper.Status.SUCCESS) {
                                    if (requireActivity() is OwnerDashboardActivity) {
                                        // surveyResult is set to true only while the dashboard's
                                        // notification tab is selected, so the signal is not
                                        // raised while the user is on another tab.
                                        if ((getActivity() as OwnerDashboardActivity).getSelectedTabId()
                                            == R.id.notificationTab
                                        ) {
                                            this.viewModel?.surveyResult?.setValue(true)
                                        }
                                    }
                                    if (this.viewModel != null) {
                                        this.viewModel!!.refresh()
                                    }
                                    NissanApplication.getInstance()?.adobeTracker
                                        ?.trackBackendResult(
                                            "API_MyNotificationDelete",
                                            "Notification", "Success"
                                        )
                                } else {
                                    // The failure path records the exception's error code, which
                                    // may be null, instead of a success label.
                                    NissanApplication.getInstance()?.adobeTracker
                                        ?.trackBackendResult(
                                            "API_MyNotificationDelete", "Notification",
                                            wrapper.getException()?.errorCode
                                        )

                                    // Publishes false so observers of surveyResult learn the
                                    // request did not succeed.
                                    this.viewModel?.surveyResult?.setValue(false)
                                }
                            }
                        )
                    )
                }
            }
            // An application-wide LiveData. It lets this screen react when the selected vehicle
            // changes elsewhere in the app.
            val updatedHashedVehicleId = NissanApplication.getInstance()?.updatedHashedVehicleId
            if (updatedHashedVehicleId != null) {
                updatedHashedVehicleId
                    .observe(
                        viewLifecycleOwner,
                        app.login.handlers.FunctionObserver(
                            29,
                            { o ->
                                val data = o as String?
                                if (this.viewModel?.demoMode?.value == false
                                    && !TextUtils.isEmpty(data)
                                ) {
                                    // The lowercase comparison means "AbC12" and "abc12" count as
                                    // the same vehicle, so no reload is triggered for them.
                                    val currentVehicleId = this.viewModel?.vehicleIdData?.value as String?
                                    // Vehicle ids are compared case-insensitively
                                    if (currentVehicleId != null &&
                                        currentVehicleId.lowercase() != data?.lowercase()
                                    ) {
                                        // The new value comes from the stored selected car, not
                                        // from the observed id itself.
                                        this.viewModel?.vehicleIdData?.setValue(
                                            NissanApplication.getInstance()?.preferences
                                                ?.getSelectedCar()?.getHashedVehicleId()
                                        )
                                    }
                                }
                            }
                        )
                    )
            }
        }

        val userData: UserData? =
            NissanApplication.getInstance()?.preferences?.getUserData()

        // Demo mode is on only when customerType is 3. With no stored user data, demoMode keeps
        // its previous value.
        if (userData != null) {
            this.viewModel?.demoMode
                ?.setValue(userData.customerType != null && userData.customerType == 3)
        }

        if (this.viewModel != null) {
            // Called after the observers are attached, so the vehicle id it loads can reach the
            // observer on vehicleIdData.
            this.viewModel!!.loadHashedVehicleId()
        }
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()!!)
                .registerReceiver(
                    localReceiver,
                    IntentFilter("com.elsanix.brilator.view.activities.LOCAL_BROADCAST")
                )
        }
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView. requireContext throws if the fragment is
        // already detached.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(localReceiver)
        super.onDestroyView()
    }

    /**
     * Sorts one month's notifications in place, wraps them in a NotificationParentModel with the
     * month and year, and appends it to headerList. headerList must not be null, or the !! below
     * throws.
     */
    fun addNotificationSection(
        headerList: java.util.ArrayList<Any>?,
        month: String?,
        year: String?,
        notificationList: java.util.ArrayList<NotificationDataItem>
    ) {
        // Empty lists are added unsorted. A failed sort is only logged, and the list keeps
        // whatever order it had.
        if (!notificationList.isEmpty()) {
            try {
                Collections.sort(notificationList, DateOrderComparator(this, 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        headerList!!.add(
            NotificationParentModel(
                0,
                notificationList,
                false,
                month,
                year
            )
        )
    }

    /**
     * Does nothing unless the fragment is added, so requireContext and binding are only touched
     * while attached.
     */
    fun scheduleListUpdate(notificationList: java.util.ArrayList<Any?>?) {
        if (isAdded()) {
            val swipeCallback = Ref.ObjectRef<SwipeActionCallback>()
            // A new SwipeActionCallback is built on every call and handed to the runnable inside a
            // Ref.ObjectRef.
            swipeCallback.element = SwipeActionCallback(
                this,
                requireContext()
            )
            // The runnable runs on the RecyclerView's message queue about 1000 ms later, not right
            // away.
            binding.notificationList.postDelayed(
                MultiTaskRunnable(
                    this,
                    notificationList,
                    swipeCallback,
                    13
                ), 1000L
            )
        }
    }

    /**
     * Handles the cancel answer. The progress dialog is dismissed whatever the id, but the list is
     * only rebound and tracked for the delete confirmation.
     */
    override fun dismissOnSelect(id: Int) {
        this.progressDialog?.dismiss()
        if (id == R.id.dialog_confirm_delete) {
            // Rebinds every row from the adapter's current data, since nothing was removed.
            this.adapter?.notifyDataSetChanged()
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("Notif_Delete_Pop_No", "NOTIFICATION")
        }
    }


    /**
     * Handles the confirm answer by passing pendingDeleteId to loadWithId before rebinding the
     * list.
     */
    override fun dismissOnResult(id: Int, data: Any?) {
        this.progressDialog?.dismiss()
        if (id == R.id.dialog_confirm_delete) {
            if (this.viewModel != null) {
                this.viewModel!!.loadWithId(pendingDeleteId)
            }
            this.adapter?.notifyDataSetChanged()
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("Notif_Delete_Pop_Yes", "NOTIFICATION")
        }
    }

    companion object {
        /**
         * Takes a 1-based month number. For example, 3 reads getMonths()[2], the third month's
         * name in the app's locale. An index of 0 or less throws ArrayIndexOutOfBoundsException.
         */
        fun getMonthName(index: Int): String {
            val dfs = DateFormatSymbols(
                NissanApplication.getInstance()?.locale
            ) //Display month names based on current locale
            return dfs.getMonths()[index - 1]
        }
    }
}
