/*
 * Turns a switch change for one alert kind, picked by the constructor index, into an analytics
 * event, an updating message in vehicleId and, in three branches, a MyCarAlertConfigRequest posted
 * through alertRepository. A posting branch goes ahead only when surveyResult's d() returns false,
 * and it then calls k(true). AlertSaveObserver calls k(false) once the save result arrives. The
 * view model's alert objects are changed in place to the switch state, pendingAlertType is set,
 * and the request is posted for the selected car's hashed vehicle id. Index 3 hands the change to
 * toggleFuelAlert instead.
 */
package app.alerts

import app.alerts.viewmodel.AlnoNiaViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.activity.AlnoNiaActivity
import com.elsanix.brilator.alnonia.model.MyCarAlertConfigRequest
import com.brilator.turkey.R

/**
 * Handles alert toggle switches and sends the changes to the backend.
 */
class AlertToggleHandler(
    private val activity: AlnoNiaActivity,
    private val viewModel: AlnoNiaViewModel,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        when (index) {
            0 -> { // Tow alert
                val toggleString = if (isChecked) "ON" else "OFF"
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "CarAlerts_Landing_TowAlert_Toggle",
                    "UserInput", toggleString, "CAR ALERTS")
                if (!activity.viewModel.initialLoad)
                    activity.viewModel.vehicleId = activity.getString(R.string.updating_tow_alert)
                // A null surveyResult or a null d() value sends nothing and leaves the alerts
                // unchanged.
                if (viewModel.surveyResult?.d() != null && viewModel.surveyResult?.d() == false) {
                    with(viewModel) {
                        // One switch sets all three alerts and both their email and SMS flags to
                        // the same state. A null alert is skipped here and left out of the
                        // request.
                        geofenceAlert?.apply {
                            hasEnabled = isChecked
                            emailAlert = isChecked
                            smsAlert = isChecked
                        }
                        tripAlert?.apply {
                            hasEnabled = isChecked
                            emailAlert = isChecked
                            smsAlert = isChecked
                        }
                        curfewAlert?.apply {
                            hasEnabled = isChecked
                            emailAlert = isChecked
                            smsAlert = isChecked
                        }
                        pendingAlertType = 7
                        surveyResult?.k(true)
                        // The request lists the trip, curfew and geofence alerts in that order
                        // under type id 40. With no selected car, the hashed id falls back to an
                        // empty string.
                        val post = MyCarAlertConfigRequest().apply {
                            tripAlert?.let { alerts.add(it) }
                            curfewAlert?.let { alerts.add(it) }
                            geofenceAlert?.let { alerts.add(it) }
                            alertTypeId = 40
                        }
                        alertRepository.configureCarAlert(
                            NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: "", post)
                    }
                }
            }
            1 -> { // Crash alert
                val toggleString = if (isChecked) "ON" else "OFF"
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "CarAlerts_Landing_CrashAlert_Toggle",
                    "UserInput", toggleString, "CAR ALERTS")
                if (!activity.viewModel.initialLoad)
                    activity.viewModel.vehicleId = activity.getString(R.string.updating_crash_alert)
                if (viewModel.surveyResult?.d() != null && viewModel.surveyResult?.d() == false) {
                    // k(true) is called before the alert is changed and posted, the same order as
                    // the tow branch.
                    viewModel.surveyResult?.k(true)
                    // If speedWarningAlert is null, pendingAlertType stays unchanged because it is
                    // assigned inside apply, and the request is posted with no alert added under
                    // type id 39.
                    viewModel.speedWarningAlert?.apply {
                        hasEnabled = isChecked
                        smsAlert = isChecked
                        emailAlert = isChecked
                        viewModel.pendingAlertType = 33
                    }
                    val post = MyCarAlertConfigRequest().apply {
                        viewModel.speedWarningAlert?.let { alerts.add(it) }
                        alertTypeId = 39
                    }
                    viewModel.alertRepository.configureCarAlert(
                        NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: "", post)
                }
            }
            2 -> { // Speed alert
                // This switch only changes the message text and posts no request.
                if (!activity.viewModel.initialLoad)
                    activity.viewModel.vehicleId = activity.getString(R.string.updating_speed_alert)
                viewModel.surveyResult?.d() == false
            }
            3 -> { //_Engine Overheat Alert
                val toggleString = if (isChecked) "ON" else "OFF"
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "CarAlerts_Landing_EngineOverheat_Toggle",
                    "UserInput", toggleString, "CAR ALERTS")
                if (!activity.viewModel.initialLoad)
                    activity.viewModel.vehicleId = activity.getString(R.string.updating_engine_heating_alert)
                // No surveyResult check is made here; the whole change is left to toggleFuelAlert.
                viewModel.toggleFuelAlert(isChecked)
            }
            else -> { // Low battery alert
                val toggleString = if (isChecked) "ON" else "OFF"
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "CarAlerts_Landing_LowBattery_Toggle",
                    "UserInput", toggleString, "CAR ALERTS")
                val p = activity.viewModel
                if (!p.initialLoad)
                    p.vehicleId = activity.getString(R.string.updating_low_battery_alert)
                // Both the passed-in view model and the activity's view model must return false
                // from d() before the battery alert is changed and posted.
                if ((viewModel.surveyResult?.d() == false)){
                    val p1 = activity.viewModel
                    if (p1.surveyResult?.d() != null && p1.surveyResult?.d() == false) {
                        p1.surveyResult?.k(true)
                        // As in the crash branch, pendingAlertType is set only when batteryAlert
                        // exists, and the request uses type id 41.
                        p1.batteryAlert?.apply {
                            hasEnabled = isChecked
                            smsAlert = isChecked
                            emailAlert = isChecked
                            p1.pendingAlertType = 22
                        }
                        val post = MyCarAlertConfigRequest().apply {
                            p1.batteryAlert?.let { alerts.add(it) }
                            alertTypeId = 41
                        }
                        p1.alertRepository.configureCarAlert(
                            NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: "", post)
                    }
                }
            }
        }
    }
}
