/*
 * Handles time-slot taps for TestDriveBookingActivity. It compares the tapped
 * AvailableTimeSlotItem's startTime, ignoring case, with each entry of viewModel.timeSlots and
 * sets the isSelected flags; on a match it fills selectedTime and selectedDisplayFormatDate on the
 * ServiceInfo. The adapter is then given the list and refreshed, the ServiceInfo is saved, the
 * last child of slotContainer is hidden and a CardBinding card is appended. showPurchaseHorizon
 * opens the next step. The card reads the ServiceInfo back from preferences, so the save must
 * precede that reload.
 */
package app.booking.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.CardBinding
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.listener.AdapterListener

/**
 * Handles a tap on a time slot: marks only the matching slot as selected, stores
 * the chosen time on the ServiceInfo and replaces the time input with the
 * date-selected card.
 */
class TestDriveSlotListener(
    private val activity: TestDriveBookingActivity,
) : AdapterListener {
    override fun onItemClickListener(position: Int, obj: Any) {
        val time = obj as AvailableTimeSlotItem
        val viewModel = activity.viewModel

        // timeSlots must be non-null here or the !! throws. Every slot with an equal startTime is
        // flagged, so duplicate times all end up selected.
        for (i in viewModel.timeSlots?.indices!!) {
            val slot = viewModel.timeSlots?.get(i)
            val slotStart = slot?.startTime
            // Slots with an empty or null start time never match, even when the tapped item's time
            // is empty too.
            if (!TextUtils.isEmpty(slotStart) &&
                time.startTime.equals(slotStart, true)
            ) {
                activity.viewModel.serviceInfo?.selectedTime = time.startTime

                val attraction = NissanApplication.getInstance()
                attraction?.adobeTracker?.trackActivityData(
                    "TestDrive_Book_Calendar_Time_Select",
                    "UserInput",
                    time.startTime,
                    "TEST DRIVE"
                )

                // Turns the stored yyyy-MM-dd date into day name, day, full month and year; " at "
                // and the start time are appended next, with a null start time giving nothing
                // after " at ".
                val dateVal = AppUtils.convertDateFormat(
                    activity.viewModel.serviceInfo?.selectedDate,
                    "yyyy-MM-dd",
                    "EEE dd MMMM yyyy"
                )
                activity.viewModel.serviceInfo?.selectedDisplayFormatDate =
                    dateVal + " at " + (time.startTime ?: "")

                viewModel.timeSlots?.get(i)?.isSelected = true
            } else {
                viewModel.timeSlots?.get(i)?.isSelected = false
            }
        }

        activity.serviceAdapter?.items = activity.viewModel.timeSlots
        activity.serviceAdapter?.notifyDataSetChanged()

        NissanApplication.getInstance()?.preferences
            ?.saveServiceInfo(activity.viewModel.serviceInfo)

        // Hide inputs
        activity.binding.slotContainer.getChildAt(activity.binding.slotContainer.childCount - 1)
            .visibility = View.GONE
        activity.resetToolbarTitle()

        // Create layout
        val binding = CardBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.lifecycleOwner = activity

        // Need to map containing view as well:
        binding.containerLayout.tag = 4
        binding.titleTextView.setOnClickListener(ViewRemovalClickListener(activity, 1))

        // Add to container
        activity.binding.slotContainer.addView(binding.root)

        // Reloaded from preferences so the card shows exactly what was just saved.
        activity.viewModel.serviceInfo = NissanApplication.getInstance()?.preferences
            ?.getServiceInfo()
        activity.viewModel.serviceInfo?.let {
            binding.subtitleTextView.text = it.selectedDisplayFormatDate
        }
        activity.showPurchaseHorizon()
    }
}
