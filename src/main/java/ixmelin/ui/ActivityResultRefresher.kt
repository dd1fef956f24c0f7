/*
 * Acts as an activity result callback that asks the dashboard's view model to reload its reports.
 * Indices 0, 1 and 2 reload only when the returned screen reports RESULT_OK. Any other index
 * reloads on every return, including cancelled ones.
 */
package ixmelin.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity

/**
 * Refreshes the dashboard reports when a launched screen returns; [index] selects the behaviour.
 */
class ActivityResultRefresher(
    val activity: FuelExpenseDashboardActivity,
    val index: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(carData: ActivityResult) {
        when (index) {
            0 -> {
                // A missing view model skips the refresh through the safe call, with no error.
                if (carData.resultCode == Activity.RESULT_OK) {
                    activity.viewModel?.refreshReports()
                }
            }

            1 -> {
                if (carData.resultCode == Activity.RESULT_OK) {
                    activity.viewModel?.refreshReports()
                }
            }

            2 -> {
                if (carData.resultCode == Activity.RESULT_OK) {
                    activity.viewModel?.refreshReports()
                }
            }

            else -> {
                // Refreshes whatever the result code
                activity.viewModel?.refreshReports()
            }
        }
    }
}
