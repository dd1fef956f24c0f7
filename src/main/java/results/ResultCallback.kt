package results

import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity

/** Return from a settings screen the Qibla finder opened: the location is fetched again. [kind] names the merged callback it came from. */
class ResultCallback(private val activity: QiblaPermissionActivity, val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) = activity.refreshLocation()
}
