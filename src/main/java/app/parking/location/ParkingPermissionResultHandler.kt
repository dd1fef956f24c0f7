/*
 * Handles the result of a screen launched from the parking activity. If a location permission is
 * held, it schedules the location check; otherwise it closes the activity. Here resultCode picks
 * the variant and is not the result of the launched screen.
 */
package app.parking.location

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.parking.activity.ParkingLocationActivity

class ParkingPermissionResultHandler(val activity: ParkingLocationActivity, val resultCode: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(output: Any) {
        val result = output as ActivityResult?
        when (resultCode) {
            0 -> {
                if (result!!.resultCode == android.app.Activity.RESULT_OK) {
                    if (activity.permissionHelper!!.checkAnyLocationPermission(false)) {
                        activity.scheduleLocationCheck()
                    } else {
                        activity.finish()
                    }
                } else {
                    return
                }
            }
            else -> {
                // Other variants ignore the returned result. When permission is denied, they also
                // record two tracker events after calling finish().
                if (activity.permissionHelper!!.checkAnyLocationPermission(false)) {
                    activity.scheduleLocationCheck()
                } else {
                    activity.finish()
                    NissanApplication.instance?.adobeTracker?.trackPage("ParkingLocation_PermissionDenied_Pop_Ok", "PARKING LOCATION")
                    NissanApplication.instance?.adobeTracker?.trackState("ParkingLocation_PermissionDenied_Pop")
                }
            }
        }
    }
}
