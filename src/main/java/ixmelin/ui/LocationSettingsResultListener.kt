/*
 * Handles the return from the location-settings request by restarting location updates when
 * checkAnyLocationPermission(false) returns true. Branch 0 also requires RESULT_OK, and every
 * other branch ignores the result code.
 */
package ixmelin.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity

class LocationSettingsResultListener(
    val activity: LocationMapActivity,
    val branch: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(branch) {
            0->{
                // A cancelled settings dialog under branch 0 leaves updates stopped.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.locationPermissionHelper.checkAnyLocationPermission(false).apply {
                        if (this) {
                            activity.startLocationUpdates()
                        }
                    }
                }
            }
            else->{
                activity.locationPermissionHelper.checkAnyLocationPermission(false).apply {
                    if (this) {
                        activity.startLocationUpdates()
                    }
                }
            }
        }
    }

}
