/*
 * Handles a tap on an alert list row. It copies the tapped AlertDetail into the activity's view
 * model, both the live values and the plain fields, and fills blank start and end times with a
 * default. Then it either opens the edit bottom sheet (objectType 1) or records a toggle and
 * enables or disables the alert.
 */
package app.alerts

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.tortavex.uicomponents.listener.AdapterListener

class AlertItemClickListener(
    private val activity: CurfewGeofenceAlertUpdateActivity
) : AdapterListener {

    override fun onItemClickListener(objectType: Int, obj: Any) {
        // obj must be an AlertDetail; any other type throws ClassCastException here, before the
        // view model is touched.
        val item = obj as AlertDetail

        activity.viewModel.alertDetail.value = obj
        activity.viewModel.selectedDetail = item

        // A null area limit or latitude falls back to 0.0 in both the live and plain fields, so
        // observers never receive null for them.
        activity.viewModel.areaLimitLive.value = item.areaLimit ?: 0.0
        activity.viewModel.latitude = item.latitude ?: 0.0
        activity.viewModel.latitudeLive.value = item.latitude ?: 0.0
        activity.viewModel.displayNameLive.value = item.displayName
        activity.viewModel.areaLimit = item.areaLimit ?: 0.0

        // alertDetail.value is the item just assigned, so a null or empty startTime is replaced
        // with "00:00 AM" on the item itself as well as in both view model fields; endTime below
        // follows the same rule.
        if (TextUtils.isEmpty(activity.viewModel.alertDetail.value?.startTime)) {
            activity.viewModel.alertDetail.value?.startTime = "00:00 AM"
            activity.viewModel.startTimeLive.value = "00:00 AM"
            activity.viewModel.startTimeValue = "00:00 AM"
        } else {
            activity.viewModel.startTimeLive.value = item.startTime
            activity.viewModel.startTimeValue = item.startTime
        }

        if (TextUtils.isEmpty(activity.viewModel.alertDetail.value?.endTime)) {
            activity.viewModel.alertDetail.value?.endTime = "00:00 AM"
            activity.viewModel.endTimeLive.value = "00:00 AM"
            activity.viewModel.endTimeValue = "00:00 AM"
        } else {
            activity.viewModel.endTimeLive.value = item.endTime
            activity.viewModel.endTimeValue = item.endTime
        }

        // Type 1 opens the alert for editing; any other type toggles it
        if (objectType == 1) {
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                "CarAlerts_Curfew_Edit",
                "CAR ALERTS"
            )

            // Refreshes the save button and clears any earlier error message before the sheet
            // opens for this existing alert.
            CurfewGeofenceAlertUpdateActivity.updateSaveButtonState(activity)
            activity.viewModel.errorMessage.value = ""

            activity.fetchPlaceDetails()

            activity.isNewAlert = false
            activity.showAlertBottomSheet(false)
        } else {
            // The tracked status follows item.hasEnabled, and a null value counts as OFF.
            val toggleStatus = if (item.hasEnabled == true)
                "ON"
            else
                "OFF"

            NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                "CarAlerts_Curfew_Toggle",
                "UserInput",
                toggleStatus,
                "CAR ALERTS"
            )

            // The action is chosen by the view model's isEnabled, not by item.hasEnabled; a false
            // or null isEnabled leads to disableAlert.
            if (activity.viewModel.isEnabled.value == true)
                activity.viewModel.enableAlert()
            else
                activity.viewModel.disableAlert()
        }
    }
}
