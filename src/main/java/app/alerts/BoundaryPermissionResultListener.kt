/*
 * Reacts to the result of a launched activity by loading the current location once any location
 * permission is held. Request code 0 ignores the result code, while every other code needs
 * RESULT_OK first.
 */
package app.alerts

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.alnonia.activity.AddBoundaryActivity

class BoundaryPermissionResultListener( private val activity: AddBoundaryActivity, private val requestCode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            // Code 0 checks permission alone, so the location still loads when the returned result
            // was cancelled.
            0 -> {
                if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.loadCurrentLocation()
                }
            }

            else -> {
                // Only a confirmed result leads to loading the location
                if (result.resultCode == Activity.RESULT_OK) {
                    if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                        activity.loadCurrentLocation()
                    }
                }
            }
        }
    }
}
