package app.payment2

import android.text.TextUtils
import androidx.work.CoroutineWorker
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
import com.tortavex.uicomponents.calendarview.bp.LocalDate
import java.util.Calendar
import y0.z_2

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // Every kind outside 0 to 9 falls to the last branch. Each branch casts target to its own
        // type, so a mismatched pair throws ClassCastException.
        when (this.kind) {
            0 -> {
                val fragment = this.target as OrderHistoryFragment
                fragment.activity.dialog.dismiss()
            }
            1 -> {
                val biometricSetupActivity = this.target as BiometricSetupActivity
                biometricSetupActivity.navigateToDashboard2()
            }
            2 -> {
                val landingActivity = this.target as LandingActivity
                val langViewModel = landingActivity.viewModel
                // An empty list leaves the current selection as it is, and otherwise the first
                // item is selected. A null list throws at the !! operator.
                if (!langViewModel.itemList.d()!!.isEmpty()) {
                    langViewModel.selectedItem.k(langViewModel.itemList.d()!![0])
                }
            }
            3 -> {
                val safetySecurityActivity = this.target as SafetySecurityActivity
                val safetySecurityViewModel = safetySecurityActivity.viewModel
                if (!safetySecurityViewModel.itemList.d()!!.isEmpty()) {
                    safetySecurityViewModel.selectedItem.k(safetySecurityViewModel.itemList.d()!![0])
                }
            }
            4 -> {
                val workManager = this.target as z_2
                workManager.c("ALL")
                workManager.c("FUEL")
                workManager.c("RSA")
                workManager.c("SERVICE_STATUS")
                workManager.c("CAR_LOCATION")
                workManager.c("SMART_DRIVE_SCORE")
                workManager.c("REACH_US")
            }
            5 -> {
                // Hides the background when the header is shorter than the scroll view.
                val landingBaseBinding = this.target as LandingBaseBinding
                if (landingBaseBinding.headerText.getHeight() < landingBaseBinding.scrollView.getHeight()) {
                    // 8 is View.GONE, so the background also gives up its layout space; 0 is
                    // View.VISIBLE.
                    landingBaseBinding.backgroundView.setVisibility(8)
                } else {
                    landingBaseBinding.backgroundView.setVisibility(0)
                }
            }
            6 -> {
                // Hides the separator when the title is shorter than the scroll view.
                val pageBindingBase = this.target as PageBindingBase
                if (pageBindingBase.titleText.getHeight() < pageBindingBase.scrollView.getHeight()) {
                    pageBindingBase.separator.setVisibility(8)
                } else {
                    pageBindingBase.separator.setVisibility(0)
                }
            }
            7 -> {
                val serviceDateActivity = this.target as ServiceDateActivity
                val serviceDateViewModel = serviceDateActivity.viewModel
                if (serviceDateViewModel.serviceInfo != null) {
                    val selectedDate = serviceDateViewModel.serviceInfo?.selectedDate
                    // The calendar is moved only when a non-empty selected date is missing from
                    // the available dates. With no available-date list, it stays where it is.
                    if (!TextUtils.isEmpty(selectedDate) && serviceDateViewModel.availableDates != null && !serviceDateViewModel.availableDates!!.contains(selectedDate)) {
                        try {
                            val carImageConfigRes = CarImageConfigHolder.config
                            // A date that cannot be parsed is caught below and only logged, so the
                            // calendar selection is left unchanged.
                            val parsedDate = AppUtils.parseDate(selectedDate, "yyyy-MM-dd")
                            val calendar = Calendar.getInstance()
                            calendar.time = parsedDate
                            val year = calendar.get(1)
                            val day = calendar.get(5)
                            // Calendar months run from 0 and LocalDate months from 1, so March
                            // comes back as 2 and is passed as 3. Fields 1 and 5 are the year and
                            // the day of the month.
                            val localDate = LocalDate.of(year, calendar.get(2) + 1, day)
                            serviceDateActivity.binding.calendarView.setSelectedDate(localDate)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            8 -> {
                val detectorActivity = this.target as MILDetectorActivity
                // The label reads width x height, e.g. 640x480.
                val previewSizeText = "${detectorActivity.previewWidth}x${detectorActivity.previewHeight}"
                val previewSizeView = detectorActivity.previewSizeView
                // A missing view only skips its own label; the other labels are still set.
                if (previewSizeView != null) {
                    previewSizeView.setText(previewSizeText)
                }
                val cropSizeText = "${detectorActivity.cropCopyBitmap.getWidth()}x${detectorActivity.cropCopyBitmap.getHeight()}"
                val cropSizeView = detectorActivity.cropSizeView
                if (cropSizeView != null) {
                    cropSizeView.setText(cropSizeText)
                }
                // E.g. a last processing time of 35 gives "35ms".
                val timingText = "${detectorActivity.lastProcessingTimeMs}ms"
                val timingView = detectorActivity.timingView
                if (timingView != null) {
                    timingView.setText(timingText)
                }
            }
            9 -> {
                val shopAtHomeFragment = this.target as ShopAtHomeFragment
                // As in kind 2, an empty list keeps the current selection.
                if (!shopAtHomeFragment.viewModel?.itemList?.d()!!.isEmpty()) {
                    val payViewModelList = shopAtHomeFragment.viewModel
                    payViewModelList?.selectedItem?.k(payViewModelList?.itemList?.d()!![0])
                }
            }
            else -> {
                // Cancels the worker's job once its future has been cancelled.
                val coroutineWorker = this.target as CoroutineWorker
                if (coroutineWorker.f.a is J0.a_2) {
                    coroutineWorker.e.cancel(null)
                }
            }
        }
    }
}
