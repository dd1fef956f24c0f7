/*
 * Handles results of activities launched from DealerListingActivity, with the type given at
 * construction choosing the behaviour. Type 0 and the fallback branch pass an OK result back to
 * the listing's own caller and finish the listing. Type 1 restarts location updates once location
 * permission is held. Type 2 schedules a DealerListingRunnable of type 3 after a one-second delay.
 */
package app.servicebooking.callbacks

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity

class DealerListingResultListener(
    private val activity: DealerListingActivity,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing result intent returns early. An intent without the extra yields
                    // false, so only an explicit true flag finishes the activity.
                    val sbBack =
                        result.data?.getBooleanExtra("result_pmp_success", false)
                            ?: return
                    if (sbBack) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("result_pmp_success", true)
                        // Sends the same success flag upward, so the caller of this activity sees
                        // the success too.
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                }
            }

            1 -> {
                // The result code is not checked here, so updates start on return whenever any
                // location permission is held.
                if (activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.startLocationUpdates()
                }
            }

            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.binding
                    // A runnable of type 3 falls into its else branch, which restarts location
                    // updates only if the activity is not finishing and permission still holds.
                    // The 1000 ms delay runs on the container view's message queue.
                    activity.binding.container.postDelayed(
                        DealerListingRunnable(activity, 3),
                        1000L
                    )
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val sbChangeServiceStepTag: String? =
                        result.data?.getStringExtra("sb_change_service_step_tag")
                    // The tag must be non-empty and must differ, ignoring case, from
                    // "sb_change_service_dealer". Any other tag is forwarded and the activity
                    // finishes, while null, "" or "SB_CHANGE_SERVICE_DEALER" leave it open.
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
