/*
 * Reacts to activity results for the ambient light activity, with attempt selecting the reaction,
 * and defers follow-up work by posting AmbientLightRunnable steps after 1000 ms. Attempt 0 starts
 * a scan on RESULT_OK or records a denial. Attempt 1 reposts the Bluetooth permission check
 * through step 5, and any other attempt rechecks location permission through step 4.
 */
package ambientlight.ble

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity
import androidx.lifecycle.k

class AmbientResultListener(
    val attempt: Int, val ambientLightActivity: AmbientLightActivity
) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (attempt) {
            // Any other result code sets canRestart, marks bluetoothRequestDenied, passes false to
            // colorState and shows the scan text again so the user can retry.
            0 -> if (activityResult.resultCode == Activity.RESULT_OK) {
                ambientLightActivity.canRestart = false
                ambientLightActivity.binding.txtScan
                    .postDelayed(AmbientLightRunnable(0, ambientLightActivity), 1000L)
            } else {
                ambientLightActivity.canRestart = true
                ambientLightActivity.viewModel.bluetoothRequestDenied = true
                ambientLightActivity.viewModel.colorState.k(false)
                ambientLightActivity.binding.txtScan.visibility = View.VISIBLE
            }

            1 -> ambientLightActivity.binding
                .root.postDelayed(AmbientLightRunnable(5, ambientLightActivity), 1000L)

            else -> ambientLightActivity.binding
                .root.postDelayed(AmbientLightRunnable(4, ambientLightActivity), 1000L)
        }
    }
}
