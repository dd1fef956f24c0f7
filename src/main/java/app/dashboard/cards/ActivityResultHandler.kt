/*
 * Sends an activity result back to the home fragment, picking the follow-up by the requestType
 * fixed at construction. Type 0 restarts location updates after an OK result, if the location
 * check passes. Type 1 opens the emergency SMS dialog after an OK result, if a stored emergency
 * contact has a phone number. Any other type shows the notification widget prompt whatever the
 * result code.
 */
package app.dashboard.cards

import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity

class ActivityResultHandler(
    private val fragment: HomeFragment,
    private val requestType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (requestType) {
            0 -> {
                // Re-check location access and start location updates when it is granted
                if (result.resultCode == Activity.RESULT_OK) {
                    // The cast throws ClassCastException unless the fragment is hosted by
                    // OwnerDashboardActivity; the else branch makes the same assumption.
                    val activity = fragment.requireActivity() as OwnerDashboardActivity
                    val locationPermission = activity.locationPermissions
                    if (locationPermission != null && locationPermission.checkFineLocationOnly(false)) {
                        activity.requestLocationUpdates()
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val emergencyContact =
                        NissanApplication.getInstance()?.preferences?.userData?.emergencyContact

                    // TextUtils.isEmpty treats a null and an empty number alike, so in both cases
                    // nothing happens.
                    if (emergencyContact != null && !TextUtils.isEmpty(emergencyContact.phoneNo)) {
                        fragment.showEmergencySmsDialog()
                    }
                }
            }
            else -> {
                (fragment.requireActivity() as OwnerDashboardActivity).addNotificationWidgetPrompt()
                fragment.requireActivity() as OwnerDashboardActivity
            }
        }
    }
}
