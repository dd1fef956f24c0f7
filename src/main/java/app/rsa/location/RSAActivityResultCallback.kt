/*
 * Handles activity results for RSAActivity, with kind choosing the case. Kind 0 reads a picked
 * latitude and longitude and pushes them to the view model's location. Kind 1 requests the current
 * location whenever a location permission is held, whatever the result code. Other kinds do the
 * same, but only on RESULT_OK.
 */
package app.rsa.location

import android.app.Activity
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.rsa.activity.RSAActivity

class RSAActivityResultCallback(val activity: RSAActivity, val kind: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        // The output must be an ActivityResult; anything else throws ClassCastException.
        val result = output as ActivityResult
        when (kind) {
            0-> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // Missing extras default to 0.0, so a result without coordinates still
                        // sets a location at 0,0.
                        val latitude = data.getDoubleExtra("latitude", 0.0)
                        val longitude = data.getDoubleExtra("longitude", 0.0)
                        val animateLocation = Location("")
                        animateLocation.latitude = latitude
                        animateLocation.longitude = longitude
                        if (activity.viewModel != null && activity.viewModel!!.location != null) activity.viewModel!!.location!!.value =
                            animateLocation
                    }
                }
            }
            1-> {
                if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.requestCurrentLocation()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                        activity.requestCurrentLocation()
                    }
                }
            }
        }
    }
}
