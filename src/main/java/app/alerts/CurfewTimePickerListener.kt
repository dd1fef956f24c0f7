/*
 * Opens the activity's time picker for either the start or the end time of an alert.
 */
package app.alerts

import android.view.View
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity

class CurfewTimePickerListener(val activity: CurfewGeofenceAlertUpdateActivity, val mode: Int) :
    View.OnClickListener {
    // Mode 0 opens the picker with the start time, any other mode with the end time
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // A click is ignored while isTimePickerOpen is true; a null value counts as
                // closed.
                if (activity.viewModel.isTimePickerOpen.value != true) {
                    // Set before showTimePicker is called: true marks the start field and false
                    // marks the end field.
                    activity.viewModel.timePickerRequested.value = true
                    activity.showTimePicker(activity.viewModel.alertDetail.value?.startTime ?: "00:00")
                }
            }
            else -> {
                if (activity.viewModel.isTimePickerOpen.value != true) {
                    activity.viewModel.timePickerRequested.value = false
                    activity.showTimePicker(activity.viewModel.alertDetail.value?.endTime ?: "00:00")
                }
            }
        }
    }
}
