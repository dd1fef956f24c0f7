/*
 * Runs one deferred action on a target object, picked by the integer kind given at construction;
 * each run re-reads the same target and kind, so the action repeats every time it runs. Kinds 2, 3
 * and 9 pass the first element of a view model's list to its selectedItem. Kind 4 cancels tagged
 * WorkManager jobs, and kinds 5 and 6 show or hide a view by comparing two heights. Kind 7 moves a
 * calendar widget to a selected date that is not among the available dates, and kind 8 writes
 * frame, crop and timing figures into text views.
 */
package app.payment2

import android.text.TextUtils
import android.view.View
import app.config.CarImageConfigHolder
import app.databinding.LandingBaseBinding
import app.databinding.PageBindingBase
import app.shophome.ShopAtHomeFragment
import com.elsanix.brilator.login.activity.BiometricSetupActivity
import com.elsanix.brilator.login.activity.LandingActivity
import com.elsanix.brilator.login.activity.SafetySecurityActivity
import com.elsanix.brilator.mil.activity.MILDetectorActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.utils.AppUtils
import org.threeten.bp.LocalDate
import java.util.Calendar
import androidx.work.WorkManager

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Kinds outside 0 to 9 do nothing. Each branch casts target to its own
        // type, so a mismatched pair throws ClassCastException.
        when (this.kind) {
            // Kind 0 dismissed the dialog of an order-history screen that is not in the app; nothing constructs it.
            1 -> {
                val biometricSetupActivity = this.target as BiometricSetupActivity
                biometricSetupActivity.navigateToDashboardSignedIn()
            }
            2 -> {
                val landingActivity = this.target as LandingActivity
                val langViewModel = landingActivity.viewModel
                // If items.d() yields null, the !! throws NullPointerException. An empty list
                // leaves selectedItem untouched, and a list [a, b] passes a.
                if (!langViewModel.items.d()!!.isEmpty()) {
                    langViewModel.selectedItem.k(langViewModel.items.d()!![0])
                }
            }
            3 -> {
                val safetySecurityActivity = this.target as SafetySecurityActivity
                val safetySecurityViewModel = safetySecurityActivity.viewModel
                if (!safetySecurityViewModel.items.d()!!.isEmpty()) {
                    safetySecurityViewModel.selectedItem.k(safetySecurityViewModel.items.d()!![0])
                }
            }
            4 -> {
                val workManager = this.target as WorkManager
                // Each tag needs its own call. cancelAllWorkByTag returns an Operation without
                // waiting for it, so tagged work may still be stopping when run returns.
                workManager.cancelAllWorkByTag("ALL")
                workManager.cancelAllWorkByTag("FUEL")
                workManager.cancelAllWorkByTag("RSA")
                workManager.cancelAllWorkByTag("SERVICE_STATUS")
                workManager.cancelAllWorkByTag("CAR_LOCATION")
                workManager.cancelAllWorkByTag("SMART_DRIVE_SCORE")
                workManager.cancelAllWorkByTag("REACH_US")
            }
            5 -> {
                // Hides the background when the header is shorter than the scroll view.
                val landingBaseBinding = this.target as LandingBaseBinding
                // Both heights are 0 before layout, and 0 < 0 is false, so the background stays
                // VISIBLE. With a header of 300 px and a scroll view of 800 px, the background is
                // hidden.
                if (landingBaseBinding.headerText.getHeight() < landingBaseBinding.scrollView.getHeight()) {
                    // GONE also gives up the background's layout space.
                    landingBaseBinding.backgroundView.setVisibility(View.GONE)
                } else {
                    landingBaseBinding.backgroundView.setVisibility(View.VISIBLE)
                }
            }
            6 -> {
                // Hides the separator when the title is shorter than the scroll view.
                val pageBindingBase = this.target as PageBindingBase
                // As in kind 5, equal heights such as 400 and 400 fail the strict < test and keep
                // the separator VISIBLE.
                if (pageBindingBase.titleText.getHeight() < pageBindingBase.scrollView.getHeight()) {
                    pageBindingBase.separator.setVisibility(View.GONE)
                } else {
                    pageBindingBase.separator.setVisibility(View.VISIBLE)
                }
            }
            7 -> {
                val serviceDateActivity = this.target as ServiceDateActivity
                val serviceDateViewModel = serviceDateActivity.viewModel
                if (serviceDateViewModel.serviceInfo != null) {
                    val selectedDate = serviceDateViewModel.serviceInfo?.selectedDate
                    // The date moves only when all three hold: selectedDate is non-empty,
                    // availableDates is non-null, and availableDates does not contain that string.
                    if (!TextUtils.isEmpty(selectedDate) && serviceDateViewModel.availableDates != null && !serviceDateViewModel.availableDates!!.contains(selectedDate)) {
                        // Any failure from parsing through setSelectedDate is printed and
                        // swallowed. The calendar then keeps its current date.
                        try {
                            val carImageConfigRes = CarImageConfigHolder.config
                            val parsedDate = AppUtils.parseDate(selectedDate, "yyyy-MM-dd")
                            // Calendar.getInstance uses the default time zone, so year, month and
                            // day are read in that zone.
                            val calendar = Calendar.getInstance()
                            calendar.time = parsedDate
                            val year = calendar.get(Calendar.YEAR)
                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                            // Calendar months run from 0 and LocalDate months from 1, so March
                            // comes back as 2 and is passed as 3.
                            val localDate = LocalDate.of(year, calendar.get(Calendar.MONTH) + 1, day)
                            serviceDateActivity.binding.calendar.setSelectedDate(localDate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            8 -> {
                val detectorActivity = this.target as MILDetectorActivity
                // A frameWidth of 640 and frameHeight of 480 give "640x480".
                val previewSizeText = "${detectorActivity.frameWidth}x${detectorActivity.frameHeight}"
                val previewSizeView = detectorActivity.previewSizeView
                // Each view is null-checked on its own, so a missing view skips only its own text.
                if (previewSizeView != null) {
                    previewSizeView.setText(previewSizeText)
                }
                // The crop text comes from the bitmap's own dimensions, not from the frame fields.
                val cropSizeText = "${detectorActivity.cropCopyBitmap.getWidth()}x${detectorActivity.cropCopyBitmap.getHeight()}"
                val cropSizeView = detectorActivity.cropSizeView
                if (cropSizeView != null) {
                    cropSizeView.setText(cropSizeText)
                }
                // A lastProcessingTimeMs of 37 shows as "37ms".
                val timingText = "${detectorActivity.lastProcessingTimeMs}ms"
                val timingView = detectorActivity.timingView
                if (timingView != null) {
                    timingView.setText(timingText)
                }
            }
            9 -> {
                val shopAtHomeFragment = this.target as ShopAtHomeFragment
                // A null viewModel or itemList makes the safe calls yield null, and the !! then
                // throws NullPointerException. The list is also cast to List<*>, so a value of
                // another type throws ClassCastException.
                if (!(shopAtHomeFragment.viewModel?.itemList?.d() as List<*>?)!!.isEmpty()) {
                    val payViewModelList = shopAtHomeFragment.viewModel
                    // The view model is read again here. Its list's first element is passed to
                    // selectedItem.k only after the emptiness test above.
                    payViewModelList?.selectedItem?.k((payViewModelList?.itemList?.d() as List<*>?)!![0])
                }
            }
            // Kinds 10 and up were androidx.work.CoroutineWorker's private future-cancel hook (library internal).
        }
    }
}
