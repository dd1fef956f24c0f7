/*
 * Handles a tap on a time slot in the booking calendar. The tapped slot is matched by startTime,
 * ignoring case, against the view model's dateSelection list. The match is marked selected and
 * fills serviceInfo with the time, a display string and the slot's advisors enriched from
 * submitResult; serviceInfo is then saved and the date-selected view shown. All other entries are
 * unselected, and the list adapter is refreshed at the end.
 */
package app.servicebooking.callbacks

import android.text.TextUtils
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener

class TimeSlotSelectListener(val activity: ServiceBookingActivity) : AdapterListener {
    override fun onItemClickListener(position: Int, obj: Any) {
        val timeSlotItem = obj as AvailableTimeSlotItem
        // l is the last index of dateSelection, so an empty list gives -1 and the loop below runs
        // zero times.
        val l = activity.viewModel.dateSelection.value?.size?.let { l ->
            (l - 1)
        }
        for (i in 0..l!!) {
            val item = activity.viewModel.dateSelection.value?.get(i)
            val timeString = if (activity.viewModel.dateSelection.value != null && item != null) {
                item.startTime
            } else {
                null
            }

            // Entries with a null or empty startTime are never selected.
            if (!TextUtils.isEmpty(timeString) && timeSlotItem.startTime.equals(timeString, true)) {
                activity.viewModel.serviceInfo?.selectedTime = timeSlotItem.startTime
                // Converts selectedDate from yyyy-MM-dd to a long form with weekday, day, full
                // month name and year; that string is both displayed and sent with the tracking
                // event.
                val date =
                    AppUtils.convertDateFormat(
                        activity.viewModel.serviceInfo?.selectedDate,
                        "yyyy-MM-dd",
                        "EEE dd MMMM yyyy"
                    )
                val atString = activity.getString(R.string.label_at)
                // Reads as the converted date, the label_at text and the start time, with an empty
                // string in place of a null startTime.
                activity.viewModel.serviceInfo?.selectedDisplayFormatDate =
                    "$date $atString ${timeSlotItem.startTime ?: ""}"
                activity.viewModel.dateSelection.value?.get(i)?.isSelected = true
                val advisorList = timeSlotItem.availableAdvisorList

                val advisorListFinal: ArrayList<AvailableAdvisorListItem> = arrayListOf()
                // Only advisors whose advisorId matches an entry in submitResult,
                // case-sensitively, are kept, and each takes that entry's name, designation,
                // gender, email and picture; a null submitResult leaves the kept list empty.
                advisorList?.let { advisorList ->
                    advisorList.forEach { advisorItem ->
                        activity.viewModel.submitResult.value?.let { adviserData ->
                            adviserData.forEach { apiAdviserItem ->
                                if (advisorItem.advisorId.equals(apiAdviserItem.advisorId, false)) {
                                    advisorItem.designation = apiAdviserItem.designation
                                    advisorItem.gender = apiAdviserItem.gender
                                    advisorItem.name = apiAdviserItem.name
                                    advisorItem.email = apiAdviserItem.email
                                    advisorItem.profilePicUrl = apiAdviserItem.profilePicUrl
                                    advisorListFinal.add(advisorItem)
                                }
                            }
                        }
                    }
                    activity.viewModel.serviceInfo?.availableAdvisorList = advisorListFinal
                    NissanApplication.getInstance()?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                } ?: apply {
                    NissanApplication.getInstance()?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
                }

                activity.binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1).visibility =
                    View.GONE
                activity.showDateSelected()
                // An empty bookingID marks a new booking and otherwise a reschedule, which decides
                // the tracking event name.
                if (TextUtils.isEmpty(activity.viewModel.serviceInfo?.bookingID)) {
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                        "S&M_Book_Calendar_Time_Select",
                        "UserInput",
                        date,
                        "SERVICE & MAINTENANCE"
                    )
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                        "S&M_Reschedule_Calendar_Time_Select",
                        "UserInput",
                        date,
                        "SERVICE & MAINTENANCE"
                    )
                }
            } else {
                activity.viewModel.dateSelection.value?.get(i)?.isSelected = false
            }
        }
        activity.serviceListAdapter?.apply {
            items = activity.viewModel.dateSelection.value
            notifyDataSetChanged()
        }
    }
}
