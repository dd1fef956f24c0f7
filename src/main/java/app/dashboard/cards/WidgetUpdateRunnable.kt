/*
 * Runs one of two deferred dashboard jobs for a HomeFragment, picked by mode. Mode 0 runs only
 * while the fragment is attached: it sets a flag in private widget preferences, cancels work under
 * six tags and enqueues one request tagged ALL with WidgetName ALL as input. Any other mode
 * records the first-launch state when none is stored, signals the view model and calls
 * onFirstLaunch, then always clears the loading flag.
 */
package app.dashboard.cards

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.utils.CommonConstants

class WidgetUpdateRunnable(
    val fragment: HomeFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // isAdded guards the requireActivity calls, which throw on a detached fragment.
                if (fragment.isAdded) {
                    val sharedPreferences: SharedPreferences = fragment.requireActivity()
                        .getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("Widget_Update_All", true)
                    editor.apply()
                    // Drop every scheduled widget refresh, then schedule one refresh for all widgets
                    val workScheduler = WorkManager.getInstance(fragment.requireActivity())
                    workScheduler.cancelAllWorkByTag("ALL")
                    workScheduler.cancelAllWorkByTag("FUEL")
                    workScheduler.cancelAllWorkByTag("RSA")
                    workScheduler.cancelAllWorkByTag("SERVICE_STATUS")
                    workScheduler.cancelAllWorkByTag("CAR_LOCATION")
                    workScheduler.cancelAllWorkByTag("SMART_DRIVE_SCORE")
                    // Because the new request is also tagged ALL, a later mode 0 run cancels it
                    // before enqueuing its own.
                    workScheduler.enqueue(OneTimeWorkRequest.Builder(CommonConstants.WIDGET_TIME_UNIT)
                        .setInputData(Data.Builder().putString("WidgetName", "ALL").build()).addTag("ALL").build())
                }
            }
            else -> {
                val launchState = NissanApplication.getInstance()?.preferences?.getFirstLaunchState()
                // A null state means no launch was recorded yet; it is stored as 1 before the
                // event fires and onFirstLaunch runs.
                if (launchState == null) {
                    NissanApplication.getInstance()?.preferences?.setFirstLaunchState(1)
                    fragment.viewModel?.firstLaunchEvent?.k(true)
                    fragment.onFirstLaunch()
                }
                // Runs on every call of this mode, first launch or not; with a null viewModel
                // nothing is set.
                fragment.viewModel?.loadingFlagState?.value = false
            }
        }
    }
}
