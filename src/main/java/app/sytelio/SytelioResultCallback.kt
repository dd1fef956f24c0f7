/*
 * Acts once a launched screen returns: it asks the host for the current location if
 * checkAnyLocationPermission(false) passes. Other modes do this for any result code, including a
 * cancelled one.
 */
package app.sytelio

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.sytelio.activity.SytelioActivity

class SytelioResultCallback(val activity: SytelioActivity, val mode: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        val host = activity
        val requestType = mode
        // This cast throws ClassCastException if the output is not an ActivityResult.
        val result = output as ActivityResult
        when (requestType) {
            // Mode 0 only retries when the launched screen returned RESULT_OK.
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (host.permissionHelper.checkAnyLocationPermission(false)) {
                        host.requestCurrentLocation()
                    }
                }
                Unit
            }
            else -> {
                if (host.permissionHelper.checkAnyLocationPermission(false)) {
                    host.requestCurrentLocation()
                }
                Unit
            }
        }
    }
}
