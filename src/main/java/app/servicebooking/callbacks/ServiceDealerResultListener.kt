/*
 * Handles activity results for ServiceDealerActivity according to the type passed in. Type 0
 * refreshes the current location after an OK result if any location permission is held. Other
 * types forward a change-step tag to this activity's caller and finish, in the same way as the
 * fallback branch of DealerListingResultListener.
 */
package app.servicebooking.callbacks

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.servicebooking.activity.ServiceDealerActivity

class ServiceDealerResultListener(
    private val activity: ServiceDealerActivity, val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both the OK code and the permission are required, so a cancelled result does
                    // nothing even when permission exists.
                    if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                        activity.fetchCurrentLocation()
                    }
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val sbChangeServiceStepTag: String? =
                        result.data?.getStringExtra("sb_change_service_step_tag")
                    // A null or empty tag, or one equal to "sb_change_service_dealer" ignoring
                    // case, keeps this screen open. Any other tag is passed upward unchanged and
                    // the activity finishes.
                    if (!TextUtils.isEmpty(sbChangeServiceStepTag) && sbChangeServiceStepTag?.equals(
                            "sb_change_service_dealer",
                            true
                        ) != true
                    ) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("sb_change_service_step_tag", sbChangeServiceStepTag)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                }
            }
        }
        return
    }
}
