/*
 * Reacts to results returning to the toll cost screen: both actions request the current location
 * once any location permission is held, and actionId 0 also requires RESULT_OK.
 */
package app.taltazo.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.taltazo.activity.TollCostActivity

internal class TollCostResultCallback(
	private val activity: TollCostActivity,
	private val actionId: Int
) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		if (actionId == 0) {
			if (result.resultCode == Activity.RESULT_OK && activity.locationPermissionHelper.checkAnyLocationPermission(false)) {
				activity.requestCurrentLocation()
			}
		} else {
			if (activity.locationPermissionHelper.checkAnyLocationPermission(false)) {
				activity.requestCurrentLocation()
			}
		}
	}
}
