/*
 * Routes the results of asynchronous service-booking work to three screens, casting the untyped
 * receiver to the activity each method expects and the untyped data to its payload type. Time-slot
 * results mark the slot matching the stored time and install a three-column grid adapter. Dealer
 * results hide progress, put the current dealer first or set it from the preferred dealer, and
 * then ask for location. Booking results show a success or failure dialog, and the search and
 * booking paths report their outcome to the tracker. Calling a method with the wrong receiver or
 * data type fails at the cast.
 */
package app.servicebooking.callbacks

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDealerActivity
import com.elsanix.brilator.servicebooking.activity.ServiceReviewActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.ServiceBookingResponse
import com.brilator.turkey.R
import app.servicelist.ServiceListAdapter
import com.tortavex.uicomponents.listener.AdapterListener

/**
 * Callback that receives results for the service booking screens.
 * It handles time slot loading, dealer search and preferred dealer results,
 * and the outcome of a service booking request.
 */
class ServiceScreenResults(val receiver: Any?) {
    fun onTimeSlotsLoaded(data: Any?) {
        val timeslots = data as List<*>
        val activity = this.receiver as ServiceDateActivity

        val nissanApplication = NissanApplication.getInstance()
        // Starts empty and stays empty when no service info or stored time exists.
        var selectedTime: String? = ""
        val serviceInfo = nissanApplication?.preferences?.getServiceInfo()
        if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.selectedTime)) {
            selectedTime = serviceInfo.selectedTime
        }

        // Slots are read from the view model's list, and nothing is built or shown when that list
        // is null.
        if (null != activity.viewModel.timeSlotList.d()) {
            // Mark only the slot matching the stored time as selected
            for (i in (activity.viewModel.timeSlotList.d() as List<*>?)?.indices!!) {
                val startTime = ((activity.viewModel.timeSlotList.d() as List<*>?)?.get(i) as AvailableTimeSlotItem?)?.startTime
                // The match ignores case, so a stored "09:00 AM" selects a slot starting "09:00
                // am". An empty stored time selects nothing, because empty start times are forced
                // unselected. Several slots with the same start time would all be selected.
                if (TextUtils.isEmpty(startTime) || !selectedTime.equals(startTime, ignoreCase = true)) {
                    ((activity.viewModel.timeSlotList.d() as List<*>?)?.get(i) as AvailableTimeSlotItem?)?.isSelected = false
                } else {
                    ((activity.viewModel.timeSlotList.d() as List<*>?)?.get(i) as AvailableTimeSlotItem?)?.isSelected = true
                }
            }
            // Three columns, matching the span count of 3 passed to the adapter below.
            val layoutManager = GridLayoutManager(activity, 3)
            activity.binding.recyclerView.layoutManager = layoutManager
            // A tapped item is cast to AvailableTimeSlotItem and handed to the activity's
            // selection handler.
            activity.helper = ServiceListAdapter(activity, activity.viewModel.timeSlotList.d() as List<*>?, object : AdapterListener {
                override fun onItemClickListener(position: Int, obj: Any) = activity.onTimeSlotSelected(obj as AvailableTimeSlotItem)
            }, 3)
            activity.binding.recyclerView.adapter = activity.helper
            // The loading flag is cleared only on this path, so a null slot list leaves it set.
            activity.viewModel.isLoading.k(false)
        }
    }

    fun onDealerSearchResult(data: Any?) {
        val dealersResponse = data as DataWrapper<*>
        val activity = this.receiver as ServiceDealerActivity
        // Progress is hidden before the status check, so it disappears on success and on failure.
        activity.viewModel.hideProgress()
        if (dealersResponse.status == DataWrapper.Status.SUCCESS) {
            // A success with a null or empty dealer list falls through to the failure tracking
            // call below.
            if (dealersResponse.data != null && (dealersResponse.data as DealerSearchResponse?)?.dealers != null && (dealersResponse.data as DealerSearchResponse?)?.dealers?.size!! > 0) {
                // Reordering works on this copy, so the response's own list is not changed.
                val mutableDealers: MutableList<DealerInfo> = ArrayList()
                mutableDealers.addAll((dealersResponse.data as DealerSearchResponse?)?.dealers!!)

                // Move the current dealer to the top of the list
                if (activity.viewModel.currentDealer.d() != null) {
                    for (i in 0 until mutableDealers.size) {
                        // Both dealerId and branchId must match, ignoring case. An entry with a
                        // null dealerId or branchId never matches.
                        if (mutableDealers[i].dealerId?.equals((activity.viewModel.currentDealer.d() as DealerInfo?)?.dealerId, ignoreCase = true) == true &&
                            mutableDealers[i].branchId?.equals((activity.viewModel.currentDealer.d() as DealerInfo?)?.branchId, ignoreCase = true) == true
                        ) {
                            // The loop breaks right after removing, so the index shift from
                            // removeAt never affects it, and only the first match is removed.
                            mutableDealers.removeAt(i)
                            break
                        }
                    }
                    // The current dealer is inserted whether or not it was found. With current B,
                    // [A,B,C] becomes [B,A,C], and with current D, [A,B,C] becomes [D,A,B,C].
                    mutableDealers.add(0, activity.viewModel.currentDealer.d()!!)
                }
                activity.populateDealers(mutableDealers)
                // The return skips the error-code tracking call below.
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_DealerSearch", "DMS", "Success")
                return
            }
        }
        // This runs for every status except a success with dealers. errorCode is null when there is
        // no exception.
        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_DealerSearch", "DMS", dealersResponse.exception?.errorCode)
    }

    fun onPreferredDealerResult(data: Any?) {
        val preferredDealerResponseResource = data as DataWrapper<*>
        val activity = this.receiver as ServiceDealerActivity
        activity.viewModel.hideProgress()
        if (preferredDealerResponseResource.data != null && (preferredDealerResponseResource.data as PreferredDealerResponse?)?.preferredDealer != null) {
            // Only type IDs 2 and 3 change the current dealer, and any other type leaves it as it
            // was.
            if ((preferredDealerResponseResource.data as PreferredDealerResponse?)?.preferredDealer?.typeId == 2 ||
                (preferredDealerResponseResource.data as PreferredDealerResponse?)?.preferredDealer?.typeId == 3
            ) {
                val dealerInfo = (preferredDealerResponseResource.data as PreferredDealerResponse?)?.preferredDealer
                // The flag is set on the response's dealer object before that object is posted as
                // the current dealer.
                dealerInfo?.favoriteDealer = true
                activity.viewModel.currentDealer.k(dealerInfo)
            }
        }
        // Fetch the current location once location permission is available
        if (activity.permissionHelper.checkAnyLocationPermission(true)) {
            activity.fetchCurrentLocation()
        }
    }

    fun onServiceBookingResult(data: Any?) {
        val bookingResponse = data as DataWrapper<*>
        val activity = this.receiver as ServiceReviewActivity
        activity.viewModel.hideProgress()
        if (bookingResponse.status == DataWrapper.Status.SUCCESS) {
            if (bookingResponse.data != null && bookingResponse.data != null) {
                // The booking ID may be null here, and it is formatted into the message as it is.
                val responses: ServiceBookingResponse? = bookingResponse.data as ServiceBookingResponse?
                val bookingID: String? = responses?.bookingId
                val title = activity.getString(R.string.sb_success_title)
                val message = String.format(activity.getString(R.string.sb_success_id), bookingID)
                activity.showResultDialog(
                    R.id.dialog_sb_success_id,
                    R.drawable.ic_success_tick,
                    title,
                    message,
                    R.string.label_add_calendar,
                    R.string.label_go_to_home
                )
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ServiceBookingCreate", "DMS", "Success")
                // Returning here skips the failure tracking call and the failure dialog.
                return
            }
        }
        // Reached for any non-success status and for a success without data, and it reports the
        // exception's error code, which is null when there is none.
        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ServiceBookingCreate", "DMS", bookingResponse.exception?.errorCode)
        activity.showResultDialog(
            R.id.dialog_sb_failed_id,
            R.drawable.ic_failed_cross,
            activity.getString(R.string.label_failed),
            activity.getString(R.string.sb_failed_message),
            R.string.label_book_again,
            R.string.label_go_to_home
        )
    }
}
