/*
 * Receives the result of a launched activity and picks the follow-up by the requestCode given at
 * construction: code 0 resumes location updates, and any other code fetches the report again.
 */
package ixmelin.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity

class FuelExpenseDetailResultListener(val activity: FuelExpenseDetailActivity, val requestCode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            0 -> {
                // Results other than RESULT_OK are ignored in both branches. For code 0, updates
                // start only if a location permission is held.
                if (result.resultCode == Activity.RESULT_OK) {
                    if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                        activity.requestLocationUpdates()
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.fetchReport()
                }
            }
        }
    }
}
