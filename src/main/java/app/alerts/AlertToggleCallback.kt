/*
 * Reacts to a nullable Boolean toggle state for SpeedEngineAlertUpdateActivity, and mode picks the
 * behaviour. Mode 0 shows or dismisses a progress dialog. Mode 1 tracks the engine-idle toggle and
 * saves it. Any other mode tracks the speed toggle and hands off to clampAndApplySpeed. Modes
 * other than 0 write to the viewModel only when its initialLoad flag is false, so setting the
 * toggle during the first load triggers no save.
 */
package app.alerts

import android.text.TextUtils
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.alnonia.activity.SpeedEngineAlertUpdateActivity
import com.brilator.turkey.R

class AlertToggleCallback(

    val activity: SpeedEngineAlertUpdateActivity,
    val mode: Int

) : (Boolean?) -> Unit {
    override fun invoke(newState: Boolean?) {
            when (mode) {
            0 -> {
                if (newState == true) {
                    // When the viewModel's vehicleId is null or empty, the text of
                    // R.string.loading becomes the dialog message instead.
                    val vehicleId = if(!TextUtils.isEmpty(activity.viewModel.vehicleId)) activity.viewModel.vehicleId else activity.getText(R.string.loading)

                    if(vehicleId != null) {
                        d_2.showProgressDialog(activity.supportFragmentManager, vehicleId)
                    }
                } else {
                    // Both false and null reach this branch, so a null state also dismisses the
                    // dialog.
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            1 -> {
                // Unlike mode 0, a null state here throws NullPointerException from the !!
                // operator.
                val enabled = newState!!
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("CarAlerts_EngineIdle_Toggle", "UserInput", if (enabled) "ON" else "OFF", "CAR ALERTS")
                activity.viewModel.run {
                    if(!initialLoad) {
                        // vehicleId is the text that mode 0 passes to the progress dialog, so this
                        // sets the message shown while the save runs.
                        vehicleId = activity.getString(R.string.updating_engine_idling_alert)
                        engineIdleEnabled = enabled
                        saveIdleAlert()
                    }
                }
            }
            else -> {
                val enabled = newState!!
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("CarAlerts_Speed_Toggle", "UserInput", if (enabled) "ON" else "OFF", "CAR ALERTS")
                activity.viewModel.run {
                    if(!initialLoad) {
                        vehicleId = activity.getString(R.string.updating_speed_alert)
                        SpeedEngineAlertUpdateActivity.clampAndApplySpeed(activity)
                    }
                }
            }
        }
    }
}
