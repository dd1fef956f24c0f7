/*
 * Reacts to results returned to ServiceBookingActivity, choosing its branch by the kind given at
 * construction. Kind 0 schedules ServiceBookingRunnable after an OK result. Kind 1 either passes a
 * change-step tag back to the activity's own caller and finishes, or reloads service info and
 * moves on to date selection when a different dealer was picked. Every other kind re-checks
 * calendar permission whatever the result code was.
 */
package app.servicebooking.callbacks

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity

class ActivityResultHandler(
    private val activity: ServiceBookingActivity,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(rawResult: Any?) {
        // Any value that is not an ActivityResult, null included, throws ClassCastException here.
        val result = rawResult as ActivityResult
        when (kind) {
            0 -> {
                // ServiceBookingRunnable is posted on the header view and runs
                // 1000 ms later.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.binding
                    val binding2 = activity.binding
                    val delay1 = ServiceBookingRunnable(activity, 0)
                    binding2.headerView.postDelayed(delay1, 1000L)
                }
                return
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val changeTag = data?.getStringExtra("sb_change_service_step_tag")
                    val differentDealer = data?.getBooleanExtra("sb_is_differenr_dealer_selected", false)

                    if (!TextUtils.isEmpty(changeTag)) {
                        // TextUtils.isEmpty already ruled out null, so this is true only when the
                        // tag is not "sb_change_service_dealer", ignoring case. The dealer tag
                        // itself is dropped: nothing is returned and the activity stays open.
                        if (if (changeTag != null) !changeTag.equals("sb_change_service_dealer", ignoreCase = true) else true) {
                            val intent = Intent().apply {
                                putExtra("sb_change_service_step_tag", changeTag)
                            }
                            // The same tag is put into a new intent, so the screen that started
                            // this activity learns which step to change.
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }
                    } else if (differentDealer == true) {
                        val viewModel = activity.viewModel
                        val preferences = NissanApplication.instance?.preferences
                        // Service info is read again from preferences because the dealer chosen on
                        // the other screen may have changed it.
                        viewModel.serviceInfo = preferences?.serviceInfo
                        activity.showDealerSelected()
                        val binding = activity.binding
                        // The last child of buttonContainer is taken before showDateSelection
                        // runs, and hidden after it.
                        val view = binding.buttonContainer.getChildAt(activity.binding.buttonContainer.childCount - 1)
                        activity.showDateSelection()
                        view.visibility = View.GONE
                    }
                }
                return
            }

            else -> {
                val calendarPermissionHelper = activity.permissionHelper
                // The true argument is passed on to checkCalendarPermission whether the result was
                // OK or cancelled.
                calendarPermissionHelper.checkCalendarPermission(true)
                return
            }
        }
    }
}
