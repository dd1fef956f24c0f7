/*
 * Routes one result value to a handler picked by the arity fixed at construction. Inline branches
 * react to booking-screen results (preferred dealer, available dates, time slots, advisors,
 * booking creation, cancellation, service types, weather, dealer search) and set the owner
 * dashboard's car tab title; the remaining arities hand the value to helper classes and return
 * what they give. Each inline branch casts the receiver to the screen it expects, reads a
 * DataWrapper's status, data and exception, then updates that screen's view model, views and
 * dialogs and records the outcome with the application's analytics tracker. Several branches find
 * views by fixed child positions under the button container's last child, so they depend on that
 * nesting.
 */
package app.servicebooking.callbacks

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.booking.ui.ScrollToEndRunnable
import app.booking.ui.ViewModelDayDecorator
import app.callbacks3.CallbackDispatcher
import app.login.handlers.FunctionObserver
import app.servicelist.ServiceListAdapter
import app.text.StringUtils2
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException.TYPE
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.servicelog.activity.ServiceLogDetailsActivity
import com.elsanix.brilator.servicelog.model.servicelogdetails.ServiceLogDetailsResponse
import app.dashboard.cards.HomeFragment
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceBookingResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse
import com.elsanix.brilator.servicebooking.model.timeslots.ServiceAdviserListResponse
import com.elsanix.brilator.servicebooking.model.timeslots.TimeSlotAvailableResponse
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import com.tortavex.uicomponents.calendarview.MaterialCalendarView
import java.util.Date
import java.util.Locale

/**
 * One callback type serves many screens: arity selects both the branch and the type that receiver
 * is cast to. Arities 0 to 6 and 1 expect a ServiceBookingActivity, 21 an OwnerDashboardActivity;
 * any arity without a branch returns Unit. A mismatched pair fails with
 * ClassCastException on the first cast.
 */
class ActivityCallback(
    val arity: Int,
    protected val receiver: Any
) : (Any?) -> Any? {
    /**
     * Hands only index and receiver to the primary constructor, so index becomes the stored arity
     * that picks the branch; owner, name, signature and flags are not kept.
     */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) : this(index, receiver)

    /**
     * Because arity never changes, every call on one instance takes the same branch. Most branches
     * cast o and the receiver without checks, so a value of another type throws
     * ClassCastException; the non-null casts also reject a null o.
     */
    override fun invoke(o: Any?): Any? {
        // There is no else, so an arity with no branch skips straight to the final return of Unit
        // without touching o or the receiver.
        when (this.arity) {
            2 -> {
                // Rebuilds the time-slot grid from the view model's dateSelection list rather than
                // from o, then marks the slot matching the time saved in the stored service info.
                val availableAdvisorLists = o as List<*>?
                val Tx = this.receiver as ServiceBookingActivity
                // Stays empty unless the saved service info exists and holds a non-empty
                // selectedTime.
                var timeSlot = ""
                // Either a missing application instance or missing preferences leaves serviceInfo
                // null, so no saved time is used for matching.
                val serviceInfo = NissanApplication.Companion.getInstance()?.preferences?.serviceInfo
                if (serviceInfo != null) {
                    if (!TextUtils.isEmpty(serviceInfo.selectedTime)) {
                        timeSlot = serviceInfo.selectedTime!!
                    }
                }
                // With no dateSelection value the grid is not rebuilt, but the analytics state and
                // the isCalendarReady call below still run.
                if (Tx.viewModel.dateSelection.value != null) {
                    val range = (Tx.viewModel.dateSelection.value!!).indices
                    // Walks every index of the list; for an empty list the range is 0..-1, so the
                    // body never runs.
                    for (i in range.first..range.last) {
                        val startTime = Tx.viewModel.dateSelection.value?.get(i)?.startTime
                        // A slot is flagged only when its start time is non-empty and
                        // StringUtils2.equals matches it against the saved time with the flag
                        // true; every other slot is set to false, so a selection from an earlier
                        // pass does not survive.
                        if (!TextUtils.isEmpty(startTime)
                            && StringUtils2.equals(
                                timeSlot,
                                startTime, true
                            )
                        ) {
                            Tx.viewModel.dateSelection.value?.get(i)?.isSelected = true
                        } else {
                            Tx.viewModel.dateSelection.value?.get(i)?.isSelected = false
                        }
                    }
                    // the time slot panel is the second child inside the scrollable last row
                    val calendarScrollView =
                        (Tx.binding.buttonContainer.getChildAt(Tx.binding.buttonContainer.childCount - 1) as ConstraintLayout).getChildAt(
                            2
                        ) as HorizontalScrollView
                    // Path: button container's last child, its child 2 (the horizontal scroller),
                    // that scroller's child 0 (a LinearLayout), then that layout's child 1. A
                    // layout with different nesting makes one of these casts throw.
                    val buttonContainerScrollView =
                        (((Tx.binding.buttonContainer.getChildAt(Tx.binding.buttonContainer.childCount - 1) as ConstraintLayout).getChildAt(
                            2
                        ) as HorizontalScrollView).getChildAt(0) as LinearLayout).getChildAt(
                            1
                        ) as ConstraintLayout
                    // The grid is child 1 of that panel.
                    val timeSlotList =
                        ((buttonContainerScrollView.getChildAt(1)) as RecyclerView)
                    // Made visible again here because the advisor-failure path in arity 4 sets
                    // this same panel to GONE.
                    buttonContainerScrollView.visibility = View.VISIBLE
                    // Three columns, matching the 3 passed to the adapter below.
                    timeSlotList.layoutManager = GridLayoutManager(Tx, 3)
                    // A new adapter is created on each pass and stored on the activity, so other
                    // code reaching serviceListAdapter sees the current list; taps go to a
                    // TimeSlotSelectListener built around the activity.
                    Tx.serviceListAdapter = ServiceListAdapter(
                        Tx, Tx.viewModel.dateSelection.value,
                        TimeSlotSelectListener(Tx), 3
                    )
                    timeSlotList.adapter = Tx.serviceListAdapter
                    // Posted 100 ms later so it runs after the new grid has been laid out, instead
                    // of scrolling against the old content.
                    timeSlotList.postDelayed(ScrollToEndRunnable(calendarScrollView, 1), 100)
                }
                // A non-empty bookingID in the view model's service info marks a reschedule, which
                // is recorded under a different screen state than a new booking.
                if (!TextUtils.isEmpty(Tx.viewModel.serviceInfo?.bookingID)) {
                    NissanApplication.Companion.getInstance()?.adobeTracker?.trackState("S&M_Reschedule_Time")
                } else {
                    NissanApplication.Companion.getInstance()?.adobeTracker?.trackState("S&M_Book_Time")
                }
                // Runs on every call of this branch, whether or not the grid was rebuilt.
                Tx.viewModel.isCalendarReady.k(false)
            }
            3 -> {
                // A non-null cast: a null o throws here before the loading indicator is hidden.
                val response = o as DataWrapper<ServiceBookingResponse>
                val Tx = this.receiver as ServiceBookingActivity
                // Hidden before any outcome is handled, so every non-null result ends the loading
                // state.
                Tx.viewModel.hideLoading()
                // Success alone is not enough; the response must also carry a non-empty bookingId,
                // otherwise the failed-booking dialog is shown.
                if (response.status == DataWrapper.Status.SUCCESS) {
                    if (response.data != null && !TextUtils.isEmpty(response.data!!.bookingId)) {
                        val bookingId = response.data!!.bookingId
                        // Starts as the add-to-calendar label and switches to the update label
                        // when the view model already held a booking ID, matching the reschedule
                        // check in arity 2.
                        var buttonTitle = R.string.label_add_calendar
                        if (!TextUtils.isEmpty(
                                Tx.viewModel.serviceInfo?.bookingID
                            )
                        ) {
                            buttonTitle = R.string.label_update_calendar
                        }
                        // The message comes from String.format with the sb_success_id resource as
                        // the format and the new bookingId as its only argument.
                        Tx.showConfirmationDialog(
                            R.id.dialog_sb_success_id,
                            R.drawable.ic_success_tick,
                            Tx.getString(R.string.sb_success_title),
                            String.format(Tx.getString(R.string.sb_success_id), bookingId),
                            buttonTitle,
                            R.string.label_go_to_home
                        )
                        // The current time in epoch milliseconds, stored under the
                        // cmw_serviceCompletedDate key.
                        val sBookingTime = Date().time
                        NissanApplication.Companion.getInstance()
                            ?.preferences?.saveAppOpenLong(sBookingTime, "cmw_serviceCompletedDate")
                        NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_ServiceBookingCreate",
                            "DMS",
                            "Success"
                        )
                        NissanApplication.Companion.getInstance()?.adobeTracker?.trackState("S&M_Book_Success_Pop")
                    } else {
                        Tx.showBookingFailedDialog()
                    }
                } else {
                    // Only ERROR is handled; a status that is neither SUCCESS nor ERROR leaves
                    // this branch with no dialog and no tracking.
                    if (response.status === DataWrapper.Status.ERROR) {
                        NissanApplication.Companion.getInstance()?.adobeTracker?.trackState("S&M_Book_Failed_Pop")
                        NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_ServiceBookingCreate",
                            "DMS",
                            "Failure"
                        )
                        if (response.exception != null) {
                            Tx.getString(R.string.login_unknown_error_title)
                            // Known exception types map to specific screens: no internet, logout,
                            // or a time-slot-unavailable message chosen by type. Any other type,
                            // including a null type, falls to the generic failed dialog offering
                            // to book again.
                            when (response.exception?.type) {
                                TYPE.NO_INTERNET -> {
                                    Tx.showNoInternetDialog()
                                }
                                TYPE.SESSION_EXPIRED -> {
                                    Tx.logoutToSignIn()
                                }
                                TYPE.INVALID_BOOKING_DATE -> {
                                    Tx.showTimeSlotUnavailable(Tx.getString(R.string.time_slot_error_invalid_date))
                                }
                                TYPE.PAST_DATE_SLOT -> {
                                    Tx.showTimeSlotUnavailable(Tx.getString(R.string.time_slot_error_past_date))
                                }
                                TYPE.TIME_SLOT_UNAVAILABLE -> {
                                    Tx.showTimeSlotUnavailable(Tx.getString(R.string.time_slot_un_available_msg))
                                }
                                // These two types share one message.
                                TYPE.APPOINTMENT_ALREADY_EXISTS, TYPE.SERVICE_UNAVAILABLE -> {
                                    Tx.showTimeSlotUnavailable(Tx.getString(R.string.time_slot_error_already_created))
                                }
                                else -> {
                                    Tx.showConfirmationDialog(
                                        R.id.dialog_sb_failed_id,
                                        R.drawable.ic_failed_cross,
                                        Tx.getString(R.string.label_failed),
                                        Tx.getString(R.string.sb_failed_message),
                                        R.string.label_book_again,
                                        R.string.label_go_to_home
                                    )
                                }
                            }
                        } else {
                            // An ERROR without an exception gets the same dialog as a success
                            // without a bookingId.
                            Tx.showBookingFailedDialog()
                        }
                    }
                }
            }
            4 -> {
                // Nullable here: a null result only hides the loading indicator.
                val response = o as DataWrapper<*>?
                val Tx = this.receiver as ServiceBookingActivity
                Tx.viewModel.hideLoading()
                if (response != null) {
                    if (response.status == DataWrapper.Status.SUCCESS) {
                        if (response.data != null) {
                            // Only the first entry of timeSlots is used; any further entries are
                            // ignored.
                            val timeSlot =
                                (response.data as ServiceAdviserListResponse?)?.timeSlots?.firstOrNull()
                            // Both view model fields are set only when at least one slot group
                            // exists. A success with an empty or missing list changes neither but
                            // is still tracked as Success.
                            if (timeSlot != null) {
                                Tx.viewModel.dateSelection.k(timeSlot.availableTimeSlot)
                                Tx.viewModel.submitResult.k((response.data as ServiceAdviserListResponse?)?.advisorList)
                            }
                        }
                        NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_ServiceBookingAdvisor",
                            "DMS",
                            "Success"
                        )
                    } else {
                        // On failure the time-slot panel (the same view path arity 2 makes
                        // visible) is hidden. The try block means a layout mismatch only prints a
                        // stack trace, and tracking and dialogs still follow.
                        try {
                            val calenderLayoutContainer =
                                (Tx.binding.buttonContainer.getChildAt(Tx.binding.buttonContainer.childCount - 1) as ConstraintLayout).getChildAt(
                                    2
                                ) as HorizontalScrollView
                            val calenderContainerLayout =
                                ((calenderLayoutContainer.getChildAt(0)) as LinearLayout).getChildAt(
                                    1
                                ) as ConstraintLayout
                            calenderContainerLayout.visibility = View.GONE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Records the exception's error code, or null when the failure carries no
                        // exception.
                        NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_ServiceBookingAdvisor",
                            "DMS",
                            if (response.exception != null) response.exception!!.errorCode else null
                        )
                        if (response.exception != null) {
                            // The select-a-different-date dialog appears only when
                            // handleSessionExpired returns false and the type is
                            // VEHICLE_NOT_FOUND. Every other path, including a true return from
                            // handleSessionExpired, reaches the generic info dialog below.
                            if (!Tx.handleSessionExpired(response.exception)) {
                                if (response.exception?.type === TYPE.VEHICLE_NOT_FOUND) {
                                    Tx.showConfirmationDialog(
                                        R.id.dialog_do_nothing_id,
                                        R.drawable.ic_un_saved_icon,
                                        Tx.getString(R.string.no_time_slot_select_different_date),
                                        "",
                                        R.string.select_different_slot,
                                        0
                                    )
                                    // Leaves early so the generic info dialog is not shown on top
                                    // of the specific one.
                                    return Unit
                                }
                            }
                        }
                        Tx.showInfoDialog(Tx.getString(R.string.login_unknown_error_title))
                    }
                }
            }
            5 -> {
                // Handles the result of cancelling a booking; a null result takes the outer else
                // at the end of this branch.
                val bookingAction = o as DataWrapper<*>?
                val Tx = this.receiver as ServiceBookingActivity
                Tx.viewModel.hideLoading()
                if (bookingAction != null) {
                    // The tracked result follows the response status. A null response is tracked
                    // as "Failure".
                    NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_ServiceBookingCancel",
                        "DMS",
                        if (bookingAction.status === DataWrapper.Status.SUCCESS) "Success" else "Failure"
                    )
                    // Cleared only when the cancel succeeded.
                    if (bookingAction.status === DataWrapper.Status.SUCCESS) {
                        // Runs before the dialogs and widget update, so the saved booking is
                        // already gone when they run.
                        NissanApplication.Companion.getInstance()?.preferences?.saveServiceInfo(null)
                    }
                    if (bookingAction.status === DataWrapper.Status.SUCCESS) {
                        Tx.showConfirmationDialog(
                            R.id.dialog_sb_cancel_success,
                            R.drawable.ic_success_tick,
                            Tx.getString(R.string.service_cancel_success_popup_title),
                            "",
                            R.string.action_ok,
                            0
                        )
                        // Sets a flag in a private preferences file for the widget; apply() writes
                        // the change to disk asynchronously.
                        val prefs = Tx.getSharedPreferences(
                            "SHARED_WIDGET_PREFERENCES",
                            Context.MODE_PRIVATE
                        )
                        val editor = prefs.edit()
                        editor.putBoolean("Widget_Update_Service", true)
                        editor.apply()
                        val workScheduler = WorkManager.getInstance(Tx)
                        // Existing SERVICE_STATUS work is cancelled before the new request is
                        // enqueued, so only the request built here remains under that tag.
                        workScheduler.cancelAllWorkByTag("SERVICE_STATUS")
                        // The worker class is CommonConstants.WIDGET_TIME_UNIT, and it receives
                        // WidgetName set to SERVICE_STATUS as input data.
                        val workerRequest = OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
                            .setInputData(Data.Builder().putString("WidgetName", "SERVICE_STATUS").build())
                            .addTag("SERVICE_STATUS").build()
                        // The observer is attached before enqueue, so state changes from the first
                        // run are delivered. Because the activity is the lifecycle owner,
                        // observation stops when the activity is destroyed.
                        val workerReference = workScheduler.getWorkInfoByIdLiveData(workerRequest.id)
                        workerReference.observe(
                            Tx, FunctionObserver(7, WorkStateHandler.ZERO_MODE)
                        )
                        workScheduler.enqueue(workerRequest)
                        // Either a granted write permission or a granted read permission lets the
                        // delete run. Any exception thrown inside is caught and passed on to
                        // CallbackDispatcher.resetAll.
                        if (ContextCompat.checkSelfPermission(
                                Tx, Manifest.permission.WRITE_CALENDAR
                            ) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(
                                Tx, Manifest.permission.READ_CALENDAR
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            try {
                                // Builds an event URI from the stored preferred event id, using 0
                                // when findPreferredEventId returns null.
                                val deleteUri = ContentUris.withAppendedId(
                                    CalendarContract.Events.CONTENT_URI,
                                    (Tx.findPreferredEventId() ?: 0L)
                                )
                                // delete returns the number of rows removed; that count is logged
                                // with the activity's rowsDeletedLabel.
                                val rows =
                                    if (deleteUri != null) Tx.contentResolver.delete(
                                        deleteUri, null, null
                                    ) else null
                                CallbackDispatcher.log(arrayOf<Any?>(Tx.rowsDeletedLabel, rows))
                            } catch (e: Exception) {
                                CallbackDispatcher.resetAll()
                            }
                        }
                    } else {
                        // The failure dialog has no icon (0) and no second button (0), only OK.
                        Tx.showConfirmationDialog(
                            R.id.dialog_do_nothing_id,
                            0,
                            Tx.getString(R.string.cancellation_failed_title),
                            Tx.getString(R.string.cancellation_failed_message),
                            R.string.action_ok,
                            0
                        )
                    }
                } else {
                    // No dialog is shown for a null result, and the saved service info is kept.
                    NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_ServiceBookingCancel",
                        "DMS",
                        "Failure"
                    )
                }
            }
            6 -> {
                // A null response shows the generic error dialog and returns early, before the
                // service type list is reset.
                val response = o as DataWrapper<*>?
                val Tx = this.receiver as ServiceBookingActivity
                Tx.viewModel.hideLoading()
                if (response == null) {
                    Tx.showInfoDialog(Tx.getString(R.string.login_unknown_error_title))
                    return Unit
                }
                // Reset before the status check, so an error result also leaves the activity's
                // list empty, though the adapter is only refreshed on success.
                Tx.serviceTypeList = ArrayList()
                if (response.status == DataWrapper.Status.SUCCESS) {
                    // Null data, null types or an empty list leave the list empty and the adapter
                    // untouched; the call is still tracked as Success.
                    if (response.data == null || (response.data as ServiceTypeResponse).serviceTypes == null || (response.data as ServiceTypeResponse).serviceTypes!!.size <= 0) {
                    } else {
                        val list = (response.data as ServiceTypeResponse).serviceTypes
                        val range = (list!!).indices
                        for (i in range.first..range.last) {
                            val serviceType = list[i]
                            if (serviceType != null) {
                                // Only ids 1, 2, 3, 7 and 8 become items, in response order; any
                                // other id is skipped. Each item is marked selected when its id
                                // equals the view model's selectedServiceTypeId. Example: ids [2,
                                // 5, 1] with "1" selected give two items, general repair
                                // unselected, then periodic service selected.
                                when (serviceType.id.toString()) {
                                    "1" -> {
                                        val serviceTypeItemObj = ServiceTypeItemObj(
                                            Tx.getString(R.string.sb_landing_label_periodic_service),
                                            R.drawable.periodic_service_selector_icons,
                                            "1",
                                            (Tx.viewModel
                                                .selectedServiceTypeId == "1")
                                        )
                                        serviceTypeItemObj.products = serviceType.products
                                        Tx.serviceTypeList.add(serviceTypeItemObj)
                                    }
                                    "2" -> {
                                        val serviceTypeItemObj = ServiceTypeItemObj(
                                            Tx.getString(R.string.sb_landing_label_general_repair),
                                            R.drawable.general_service_selector_icons,
                                            "2",
                                            (Tx.viewModel
                                                .selectedServiceTypeId == "2")
                                        )
                                        serviceTypeItemObj.products = serviceType.products
                                        Tx.serviceTypeList.add(serviceTypeItemObj)
                                    }
                                    "3" -> {
                                        val serviceTypeItemObj = ServiceTypeItemObj(
                                            Tx.getString(R.string.sb_landing_label_body_repair),
                                            R.drawable.body_repair_selector_icons,
                                            "3",
                                            (Tx.viewModel
                                                .selectedServiceTypeId == "3")
                                        )
                                        serviceTypeItemObj.products = serviceType.products
                                        Tx.serviceTypeList.add(serviceTypeItemObj)
                                    }
                                    "7" -> {
                                        // Ids 7 and 8 share one icon and differ only in their
                                        // title.
                                        val serviceTypeItemObj = ServiceTypeItemObj(
                                            Tx.getString(R.string.sb_landing_first_free_service_title),
                                            R.drawable.ic_inspection_active,
                                            "7",
                                            (Tx.viewModel
                                                .selectedServiceTypeId == "7")
                                        )
                                        serviceTypeItemObj.products = serviceType.products
                                        Tx.serviceTypeList.add(serviceTypeItemObj)
                                    }
                                    "8" -> {
                                        val serviceTypeItemObj = ServiceTypeItemObj(
                                            Tx.getString(R.string.sb_landing_second_free_service_title),
                                            R.drawable.ic_inspection_active,
                                            "8",
                                            (Tx.viewModel
                                                .selectedServiceTypeId == "8")
                                        )
                                        serviceTypeItemObj.products = serviceType.products
                                        Tx.serviceTypeList.add(serviceTypeItemObj)
                                    }
                                }
                            }
                        }
                        // When no adapter exists yet, the new list is still kept on the activity;
                        // otherwise the adapter's items are replaced and it redraws in full.
                        val adapter = Tx.utilityAdapter
                        if (adapter != null) {
                            adapter.items = Tx.serviceTypeList
                            adapter.notifyDataSetChanged()
                        }
                    }
                    NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_ServiceBookingType",
                        "DMS",
                        "Success"
                    )
                } else {
                    if (response.exception != null) {
                        // handleApiError runs only when there is an exception; tracking still runs
                        // and records a null code when none exists.
                        Tx.handleApiError(response.exception)
                    }
                    NissanApplication.Companion.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_ServiceBookingType",
                        "DMS",
                        if (response.exception != null) response.exception!!.errorCode else null
                    )
                }
            }
            // These arities delegate to member functions, and the function's result is returned
            // instead of Unit.
            // validateResponse: the weather result feeds the air quality model's weather fields.
            28 -> {
                // Success also requires non-null data. A status that is neither SUCCESS nor ERROR
                // does nothing.
                val response = o as DataWrapper<*>?
                val Tx = this.receiver as ServiceBookingActivity
                if (response?.status == DataWrapper.Status.SUCCESS && response.data != null) {
                    Tx.airQualityViewModel?.updateWeatherData()
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_EnvironmentalCurrent", "Service Provider", "Success")
                } else if (response?.status == DataWrapper.Status.ERROR) {
                    // The recorded code may be null when the error carries no exception.
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_EnvironmentalCurrent", "Service Provider", response.exception?.errorCode)
                }
                return Unit
            }
            // validateDealerSearchResponse: the dealers found fill the dealer pager, with the
            // preferred dealer (submitStatus) moved to the front.
            29 -> {
                val response = o as DataWrapper<*>?
                val Tx = this.receiver as ServiceBookingActivity
                // Uses hideProgress, not the hideLoading that the other booking branches call.
                Tx.viewModel.hideProgress()
                val dealers = (response?.data as DealerSearchResponse?)?.dealers
                // Needs both SUCCESS and at least one dealer; a success with no dealers and no
                // exception does nothing.
                if (response?.status == DataWrapper.Status.SUCCESS && !dealers.isNullOrEmpty()) {
                    val list: MutableList<DealerInfo> = ArrayList(dealers)
                    val preferred = Tx.viewModel.submitStatus.value as DealerInfo?
                    if (preferred != null) {
                        // Drops every dealer whose dealerId and branchId both match the preferred
                        // one, ignoring case, then puts the preferred object first, even if the
                        // search did not return it. Example: [A/1, B/2, a/1] with preferred A/1
                        // becomes [preferred A/1, B/2].
                        list.removeAll { it.dealerId.equals(preferred.dealerId, true) && it.branchId.equals(preferred.branchId, true) }
                        list.add(0, preferred)
                    }
                    // The ordered dealer list is stored in the view model's timeSlots field and
                    // also passed to loadAdvisorsAsync.
                    Tx.viewModel.timeSlots = list
                    Tx.loadAdvisorsAsync(list)
                    NissanApplication.instance?.adobeTracker?.trackBackendResult("API_DealerSearch", "DMS", "Success")
                } else if (response?.exception != null) {
                    Tx.handleApiError(response.exception)
                }
                return Unit
            }
            // Builds a ServiceResultCallback around the same receiver with a method name and a
            // final number, then returns what its invoke gives for o; arities 8 and 9 follow the
            // same pattern.
            7 -> return ServiceResultCallback(1, receiver, receiver.javaClass, "processCancelBookingResponse", "", 0, 1).invoke(o)
            8 -> return ServiceResultCallback(1, receiver, receiver.javaClass, "validateServiceType", "", 0, 2).invoke(o)
            9 -> return ServiceResultCallback(1, receiver, receiver.javaClass, "validateTimeSlotRes", "", 0, 6).invoke(o)
            // A fresh helper is created on each call, so nothing carries over between results;
            // arities 10 to 20 all return the helper's result.
            10 -> return ServiceScreenResults(receiver).onTimeSlotsLoaded(o)
            11 -> return ServiceScreenResults(receiver).onDealerSearchResult(o)
            12 -> return ServiceScreenResults(receiver).onPreferredDealerResult(o)
            13 -> return ServiceScreenResults(receiver).onServiceBookingResult(o)
            14 -> return CampaignDetailBinder(receiver as CampaignDetailActivity).invoke(o)
            // A non-null cast, so a null o throws before handleCampaignData runs.
            15 -> return (receiver as CampaignListActivity).handleCampaignData(o as DataWrapper<*>)
            16 -> return ServiceLogItemBinder(receiver).invoke(o)
            // The unchecked generic cast only checks that o is a DataWrapper.
            17 -> return ServiceLogDetailsResult(receiver as ServiceLogDetailsActivity).invoke(o as DataWrapper<ServiceLogDetailsResponse>)
            18 -> return ServiceLogListResults(receiver).onServiceLogsResult(o)
            19 -> return ServiceLogListResults(receiver).onCustomerDetailsResult(o)
            20 -> return ServiceLogListResults(receiver).onAppConfigResult(o)
            21 -> {
                // Requires a non-null String. The title is built from the selected car's model
                // name, not from o.
                val brandName = o as String
                val Tx = this.receiver as OwnerDashboardActivity
                // Upper-casing with Locale.ROOT keeps the result the same whatever the device
                // language, for example it avoids the Turkish dotted capital I.
                val modelName = NissanApplication.Companion.getInstance()?.preferences
                    ?.selectedCar?.modelName?.uppercase(Locale.ROOT)
                var myLabel = "${Tx.getString(R.string.txt_my)} $modelName"
                // some languages put the model name before the possessive label
                if (AppUtils.isModelNameFirst()) {
                    myLabel = "$modelName ${Tx.getString(R.string.txt_my)}"
                }
                // Sets only the car tab's label in the bottom navigation bar.
                Tx.binding.navigationBar.setTitle(R.id.carTab, myLabel)
            }
            // 22 (onPositionChanged) removed: constructed nowhere, and the dashboard has no app bar.
            23 -> return HomeResultHandlers(receiver as HomeFragment).weatherLambda(o as DataWrapper<*>?)
            // Each of arities 23 to 27 casts the receiver to HomeFragment and o to the type its
            // helper method takes.
            24 -> return HomeResultHandlers(receiver as HomeFragment).updateTestDriveReminders(o as DataWrapper<*>?)
            25 -> return HomeResultHandlers(receiver as HomeFragment).handleServiceBookingStatus(o as DataWrapper<*>?)
            26 -> return HomeResultHandlers(receiver as HomeFragment).launchReminderUpdate(o as MutableList<ReminderViewData?>?)
            27 -> return HomeResultHandlers(receiver as HomeFragment).handleCampaignSurveyList(o as DataWrapper<*>?)
            1 -> {
                // Handles the list of available dates: marks dates with no advisor as holidays and
                // decorates the calendar with them.
                val response = o as DataWrapper<*>?
                val Tx = this.receiver as ServiceBookingActivity
                // j is the index of the button container's last child, the same row that arities 2
                // and 4 search.
                val j = Tx.binding.buttonContainer.childCount - 1
                // The calendar is child 0 of the LinearLayout whose child 1 is the time-slot
                // panel. The lookup runs before the null check, so a layout mismatch throws even
                // for a null response.
                val calendarView =
                    (((Tx.binding.buttonContainer.getChildAt(j) as ConstraintLayout).getChildAt(
                        2
                    ) as HorizontalScrollView).getChildAt(0) as LinearLayout).getChildAt(
                        0
                    ) as MaterialCalendarView
                if (response != null) {
                    // Needs a non-empty availableSlots list; otherwise handleApiError receives the
                    // response's exception, which may be null.
                    if (response.data != null && (response.data as TimeSlotAvailableResponse).availableSlots != null && (response.data as TimeSlotAvailableResponse).availableSlots!!.size > 0) {
                        // A fresh list on each call, so holidays from an earlier response are
                        // dropped.
                        Tx.viewModel.holidays = ArrayList()
                        val slotList = (response.data as TimeSlotAvailableResponse).availableSlots
                        for (slot in slotList!!) {
                            // A date stays open when at least one of its time slots has a
                            // non-empty advisor list; the loop breaks at the first one. Example:
                            // slots [no advisors, one advisor] leave the date open, while a date
                            // with no slots becomes a holiday.
                            var isAdvisorAvailable = false
                            if (slot.availableTimeSlot != null && slot.availableTimeSlot!!.size > 0) {
                                for (item in slot.availableTimeSlot!!) {
                                    if (item.availableAdvisorList != null && item.availableAdvisorList!!.size > 0) {
                                        isAdvisorAvailable = true
                                        break
                                    }
                                }
                            }
                            // dates without any available advisor are marked as holidays
                            if (!isAdvisorAvailable) {
                                Tx.viewModel.holidays.add(slot.date)
                            }
                        }
                        Tx.binding
                        // Duplicate dates are removed by passing through a HashSet, so the list's
                        // order then follows the set's iteration order, not the response order.
                        val mySet =
                            HashSet(Tx.viewModel.holidays)
                        Tx.viewModel.holidays.clear()
                        Tx.viewModel.holidays.addAll(mySet)
                        // The decorator reads the holidays from the view model passed to it, so
                        // the list must be complete before this call.
                        calendarView.addDecorator(
                            ViewModelDayDecorator(Tx.viewModel, 1)
                        )
                        Tx.onAvailableSlotsUpdated()
                    } else {
                        Tx.handleApiError(response.exception)
                    }
                }
                // Runs for every outcome, including a null response.
                Tx.viewModel.hideLoading()
            }
            0 -> {
                // A null response skips everything below, including hiding or showing the loading
                // indicator.
                val response = o as DataWrapper<PreferredDealerResponse>?
                val Tx = this.receiver as ServiceBookingActivity
                if (response != null) {
                    if (response.data != null) {
                        if (response.data!!.preferredDealer != null) {
                            // Only a preferred dealer with typeId 2, 3 or 0 is marked favorite and
                            // passed to submitStatus; a null or any other typeId leaves
                            // submitStatus as it was.
                            if (response.data!!.preferredDealer!!.typeId != null && response.data!!.preferredDealer!!.typeId == 2 || response.data!!.preferredDealer!!.typeId != null && response.data!!.preferredDealer!!.typeId == 3 || response.data!!.preferredDealer!!.typeId != null && response.data!!.preferredDealer!!.typeId == 0) {
                                response.data!!.preferredDealer!!.favoriteDealer = true
                                Tx.viewModel.submitStatus.k(
                                    response.data!!.preferredDealer
                                )
                            }
                        }
                    }

                    // With no dealer saved in the service info, advisors are loaded for the
                    // preferred dealer alone (when submitStatus holds one) and the location
                    // permission check runs. Otherwise a dealer search starts around saved
                    // coordinates.
                    if (Tx.viewModel.serviceInfo?.dealerInfo == null) {
                        Tx.viewModel.hideLoading()
                        if (Tx.viewModel.submitStatus.value != null) {
                            val dealerInfoList: MutableList<DealerInfo> = ArrayList()
                            // Casts the stored value to DealerInfo, so any other type held by
                            // submitStatus throws here.
                            dealerInfoList.add(0, Tx.viewModel.submitStatus.value!! as DealerInfo)
                            Tx.loadAdvisorsAsync(dealerInfoList)
                        }
                        Tx.permissionHelper.checkAnyLocationPermission(true)
                    } else {
                        Tx.viewModel.showLoading()
                        // The selected-dealer coordinates are used when a latitude was saved;
                        // otherwise the saved dealer's address is used. Any missing value becomes
                        // 0.0, so a missing longitude alone searches at longitude 0.0.
                        if (Tx.viewModel.serviceInfo?.selectDealerLatitude != null) {
                            Tx.viewModel.searchDealers(
                                Tx.viewModel.serviceInfo?.selectDealerLatitude ?: 0.0,
                                if (Tx.viewModel.serviceInfo != null) Tx.viewModel.serviceInfo!!.selectDealerLongitude
                                    ?: 0.0 else 0.0,
                                true
                            )
                        } else {
                            Tx.viewModel.searchDealers(
                                Tx.viewModel.serviceInfo?.dealerInfo?.address?.latitude ?: 0.0,
                                if (Tx.viewModel.serviceInfo != null) Tx.viewModel.serviceInfo!!.dealerInfo?.address?.longitude
                                    ?: 0.0 else 0.0,
                                true
                            )
                        }
                    }
                }
            }
            // The emergency-alert result branch (no kind constructed) cast to an EmergencyContactFragment that exists nowhere.
        }
        // Every inline branch ends here, except early returns, which also return
        // Unit.
        return Unit
    }
}
