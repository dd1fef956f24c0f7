package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.poi.activity.POIActivity

/** Result of the screens the points-of-interest screen opens for location: kind 0 the app settings, 1 the location-settings resolution. */
class PoiActivityResultHandler(val activity: POIActivity, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val granted = activity.permissionHelper.checkAnyLocationPermission(false)
        if (kind == 0 && granted || kind != 0 && (result as ActivityResult?)?.resultCode == Activity.RESULT_OK) {
            activity.startLocationUpdates()
        }
    }
}
