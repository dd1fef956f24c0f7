/*
 * Routes the results of service booking calls to the activity held as this function reference's
 * receiver, choosing by handlerIndex: 1 handles a booking cancel, 2 builds the service type list
 * and 6 marks calendar dates. Each handler casts receiver to the activity it expects, the landing
 * activity for 1 and 2 and the date activity for 6, so an instance built with a mismatched
 * receiver and index throws ClassCastException. The handlers read and write the activity's
 * viewModel, items and binding, and each one hides the view model's progress. Every path returns
 * Unit.
 */
package app.servicebooking.callbacks

import app.adapters.UtilityAdapter
import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import androidx.core.content.ContextCompat
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeItemObj
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceTypeResponse
import com.elsanix.brilator.servicebooking.model.timeslots.TimeSlotAvailableResponse
import com.brilator.turkey.R
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.ErrorLogger
import app.payment2.ActionRunnable
import app.booking.ui.ViewModelDayDecorator

// Function reference that hands the results of service booking calls to the bound activity;
// handlerIndex selects which handler runs.
class ServiceResultCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val handlerIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * p1 is the observed value, a DataWrapper or null; any other index, for example 3, does
     * nothing and returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (handlerIndex) {
            1 -> onCancelResult(p1)
            2 -> onServiceTypesResult(p1)
            6 -> onTimeSlotsResult(p1)
            else -> Unit
        }
    }

    // Result of cancelling a service booking.
    private fun onCancelResult(p1: Any?): Any {
        // A receiver that is not a ServiceBookingLandingActivity throws here, before progress is
        // hidden.
        val activity = (receiver as ServiceBookingLandingActivity)
        @Suppress("UNCHECKED_CAST")
        val dataWrapper = p1 as DataWrapper<Any?>?
        activity.viewModel.hideProgress()
        // A null wrapper only tracks a Failure and leaves the selection and stored booking as they
        // were; a non-null wrapper clears them whether or not the cancel succeeded.
        if (dataWrapper != null) {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_ServiceBookingCancel",
                "DMS",
                "Success"
            )
            // The chosen service type is cleared both in the view model and on every list item, so
            // the shown list has nothing selected.
            activity.viewModel.selectedServiceTypeId = ""
            activity.items?.let { item ->
                for (i in item.indices) {
                    // This cast assumes every entry is a ServiceTypeItemObj, which is all that
                    // onServiceTypesResult puts into items.
                    val data = item.get(i) as ServiceTypeItemObj
                    data.isSelected = false
                }
            }

            // The stored booking info is dropped even when the server reports a failed cancel.
            NissanApplication.getInstance()?.preferences?.saveServiceInfo(null)

            // Only SUCCESS shows the success dialog and touches the device calendar; any other
            // status shows the failure dialog.
            if (dataWrapper.status == DataWrapper.Status.SUCCESS) {

                activity.showConfirmDialog(
                    R.id.dialog_sb_cancel_success,
                    R.drawable.ic_success_tick,
                    activity.getString(R.string.service_cancel_success_popup_title),
                    "",
                    R.string.action_ok,
                    0
                );
                // Widget data is refreshed once the booking is gone.
                activity.updateWidgetDataManually()

                // Either calendar permission is enough to try the delete; any exception from the
                // lookup or delete is only logged.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Remove the booking's event from the device calendar
                    try {
                        // A null event id falls back to 0L when the URI is built.
                        val eventId = activity.findCalendarEventId()
                        val deleteUri: Uri?
                        deleteUri = ContentUris.withAppendedId(
                            CalendarContract.Events.CONTENT_URI,
                            eventId ?: 0L
                        )

                        // delete returns the number of rows removed, which is logged next.
                        val rows = deleteUri?.let {
                            activity.getContentResolver().delete(it, null, null)
                        }
                        ErrorLogger.logVerbose(activity.rowsDeletedText, rows)
                    } catch (e: Exception) {
                        ErrorLogger.logError()
                    }
                }

            } else {
                activity.showConfirmDialog(
                    R.id.dialog_do_nothing_id,
                    0,
                    activity.getString(R.string.cancellation_failed_title),
                    activity.getString(R.string.cancellation_failed_message),
                    R.string.action_ok,
                    0
                )
            }
        } else {
            // No dialog is shown in this case; only the Failure is tracked.
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_ServiceBookingCancel",
                "DMS",
                "Failure"
            )
        }
        return Unit
    }

    // Result of loading the available service types.
    private fun onServiceTypesResult(p1: Any?): Any {
        // The service type result goes to the landing activity; another receiver type throws here.
        val activity = (receiver as ServiceBookingLandingActivity)
        var code = ServiceBookingLandingActivity.DEFAULT_CODE
        @Suppress("UNCHECKED_CAST")
        val dataWrapper =
            p1 as DataWrapper<ServiceTypeResponse?>?
        activity.viewModel.hideProgress()
        // A null wrapper hides the list and its label and leaves items unchanged.
        if (dataWrapper != null) {
            // A fresh list replaces the old one on each non-null result, so repeated loads do not
            // pile up items.
            activity.items = ArrayList()
            if (dataWrapper.status == DataWrapper.Status.SUCCESS) {
                // A SUCCESS without data or service types hides the list and its label but still
                // tracks Success further down.
                if (dataWrapper.data != null && dataWrapper.data?.serviceTypes != null) {
                    val serviceTypes = (dataWrapper.data as ServiceTypeResponse?)?.serviceTypes
                    if ((serviceTypes?.size ?: 0) > 0) {
                        // Each server id maps to a label and icon, and ids other than 1, 2, 3, 7
                        // and 8 are skipped; for example, types with ids 1, 4 and 7 give two
                        // items, periodic service and first free service.
                        for (i in serviceTypes?.indices!!) {
                            val data = serviceTypes?.get(i)
                            when (data?.id.toString()) {
                                "1" -> {
                                    // An item starts selected when its id equals
                                    // selectedServiceTypeId, so a choice made earlier survives a
                                    // reload.
                                    activity.items?.add(
                                        ServiceTypeItemObj(
                                            activity.getString(R.string.sb_landing_label_periodic_service),
                                            R.drawable.periodic_service_selector_icons,
                                            "1",
                                            activity.viewModel.selectedServiceTypeId.equals(
                                                "1"
                                            )
                                        )
                                    )
                                }

                                "2" -> {
                                    activity.items?.add(
                                        ServiceTypeItemObj(
                                            activity.getString(R.string.sb_landing_label_general_repair),
                                            R.drawable.general_service_selector_icons,
                                            "2",
                                            activity.viewModel.selectedServiceTypeId.equals(
                                                "2"
                                            )
                                        )
                                    )
                                }

                                "3" -> {
                                    activity.items?.add(
                                        ServiceTypeItemObj(
                                            activity.getString(R.string.sb_landing_label_body_repair),
                                            R.drawable.body_repair_selector_icons,
                                            "3",
                                            activity.viewModel.selectedServiceTypeId.equals(
                                                "3"
                                            )
                                        )
                                    )
                                }

                                "7" -> {
                                    activity.items?.add(
                                        ServiceTypeItemObj(
                                            activity.getString(R.string.sb_landing_first_free_service_title),
                                            R.drawable.inspection_icon_selection,
                                            "7",
                                            activity.viewModel.selectedServiceTypeId.equals(
                                                "7"
                                            )
                                        )
                                    )
                                }

                                "8" -> {
                                    activity.items?.add(
                                        ServiceTypeItemObj(
                                            activity.getString(R.string.sb_landing_second_free_service_title),
                                            R.drawable.inspection_icon_selection,
                                            "8",
                                            activity.viewModel.selectedServiceTypeId.equals(
                                                "8"
                                            )
                                        )
                                    )
                                }

                            }
                        }



                        // The adapter is attached only when at least one id matched; with none
                        // matched the recycler view keeps its previous adapter and visibility.
                        activity.items?.let { item ->
                            if (item!!.size > 0) {

                                var clickHandler = ServiceTypeSelectListener(
                                    activity
                                )
                                var helper = UtilityAdapter(
                                    activity, item, clickHandler
                                )
                                // The adapter is also stored on the activity as helper, besides
                                // being set on the recycler view.
                                activity.helper = helper

                                activity.binding.recyclerView.adapter = helper


                                NissanApplication.getInstance()?.adobeTracker?.trackState(
                                    "S&M_Landing_ServiceType"
                                )
                            }
                        }
                    }
                } else {
                    activity.binding.recyclerView.visibility = View.GONE
                    activity.binding.labelText.visibility = View.GONE
                }

                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                    "API_ServiceBookingType",
                    "DMS",
                    "Success"
                )
            } else {
                // A status other than SUCCESS hides the list, hands any exception to
                // handleSessionError and tracks its errorCode as the result.
                activity.binding.recyclerView.visibility = View.GONE
                activity.binding.labelText.visibility = View.GONE
                dataWrapper.exception?.let { exception ->
                    activity.handleSessionError(exception)
                }
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                    "API_ServiceBookingType",
                    "DMS",
                    dataWrapper.exception?.errorCode
                )
            }
        } else {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.labelText.visibility = View.GONE
        }
        return Unit
    }

    // Result of loading the time slots for the service date calendar.
    private fun onTimeSlotsResult(p1: Any?): Any {
        // The time slot result goes to ServiceDateActivity; another receiver type throws before
        // progress is hidden.
        val activity = (receiver as ServiceDateActivity)
        @Suppress("UNCHECKED_CAST")
        val dataWrapper = p1 as DataWrapper<TimeSlotAvailableResponse?>?
        dataWrapper?.let { data ->

            if (data.data?.availableSlots != null && data.data?.availableSlots?.size!! > 0) {
                // The advisors are published only when at least one date has slots; a missing or
                // empty slot list leaves the previous advisors and dates in place.
                activity.viewModel.advisorLiveData.value =
                    data.data?.advisorList
                // The list is reset before collecting, so dates from an earlier response do not
                // linger.
                activity.viewModel.availableDates = ArrayList()
                // Collect the dates on which no advisor is free in any time slot
                for (item in data.data?.availableSlots!!) {
                    // hasSlot turns true at the first time slot with a non-empty advisor list; for
                    // example, a date whose slots have no advisors and then two advisors is not
                    // added, while a date with only empty slots or no slots at all is added.
                    var hasSlot = false
                    if (item.availableTimeSlot != null && (item.availableTimeSlot?.size ?: 0) > 0) {
                        for (slots in item.availableTimeSlot!!) {
                            if (slots.availableAdvisorList != null && (slots.availableAdvisorList?.size ?: 0) > 0) {
                                hasSlot = true
                                break
                            }
                        }
                    }
                    if (!hasSlot) {
                        activity.viewModel.availableDates.add(item.date)
                    }
                }
                activity.binding.let {
                    // The dates are deduplicated and the calendar decorated only when the binding
                    // has a calendar.
                    if (it.calendar != null) {
                        // Passing through a HashSet drops repeated dates but does not keep the
                        // order of the response.
                        val noDupesList =
                            HashSet(activity.viewModel.availableDates)
                        activity.viewModel.availableDates.clear()
                        activity.viewModel.availableDates.addAll(noDupesList)

                        // Each result adds one more ViewModelDayDecorator, built on the view model
                        // with index 2, to the calendar.
                        activity.binding.calendar.addDecorator(
                            ViewModelDayDecorator(
                                activity.viewModel,
                                2
                            )
                        )
                        // ActionRunnable with index 7 is posted on the calendar view to run one
                        // second later.
                        activity.binding.calendar.postDelayed(
                            ActionRunnable(
                                activity,
                                7
                            ), 1000
                        )
                    }
                }
            }

        }

        // Progress is hidden on every path, including a null wrapper or a response without slots.
        activity.viewModel.hideProgress()

        return Unit
    }

}
