/*
 * Routes three kinds of framework callbacks to screen-specific handlers, choosing the handler by
 * the integer kind passed at construction and casting target to the screen that kind expects.
 * Activity results drive the booking and location screens: they restart location updates, pass a
 * requested step tag back to the previous screen, or refresh or reposition the booking landing
 * pager. Tab configuration labels the tabs of the vehicle-health or the campaign list pager, and
 * map touches stop the hosting activity's scroll view from intercepting the gesture. A target that
 * does not match its kind fails with a ClassCastException the first time the callback runs.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.servicebooking.callbacks.LandingRunnable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.healthstatus.activity.VehicleHealthStatusActivity
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.servicebooking.activity.ServiceAdvisorActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.MapWrapperLayout
import app.dealer.BookingPagerAdapter
import core.IndexedItem
import rsa.ui.RsaCaseFragment
import rsa.ui.RsaCaseStatusFragment
import servicebooking.ServiceBookingCallback

/** Shared callback whose behaviour is selected by [kind]; [target] is the object the callback works on. */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?>, MapWrapperLayout.OnTouchListener {

    // Its other members were R8-merged private internals of datatransport, ExoPlayer, Firebase Crashlytics, Sessions
    // and Remote Config, material and a Cashfree toggle callback, and a scroll-indicator callback whose
    // ScrollSheet/ScrollPage bindings no layout has.

    override fun onActivityResult(output: Any?) {
        // Shared by kinds 24 and 26; it stays null when the result carries no Intent, and
        // TextUtils.isEmpty then treats it as empty, so nothing happens.
        var stepTag: String? = null
        // The unchecked cast throws if anything other than an ActivityResult is delivered.
        val result = output as ActivityResult
        // Kinds without a branch here ignore the result.
        when (kind) {
            16 -> {
                val activity = target as LocateManuallyActivity
                // Location updates restart only when the user returned with RESULT_OK and at least
                // one location permission is now granted.
                if (result.resultCode == Activity.RESULT_OK && activity.permissionHelper.checkAnyLocationPermission(false)) {
                    activity.startLocationUpdates()
                }
            }
            24 -> {
                val activity = target as ServiceAdvisorActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        stepTag = data.getStringExtra("sb_change_service_step_tag")
                    }
                    // A step tag naming this screen's own step keeps the activity open. Any other
                    // non-empty tag is handed back to the caller with RESULT_OK and this
                    // screen finishes, so the caller can reopen the requested step.
                    if (!TextUtils.isEmpty(stepTag) && !stepTag.equals("sb_change_service_advisor", ignoreCase = true)) {
                        // A fresh Intent holds only the step tag, so any other extras from the
                        // child result are not passed on.
                        val intent = Intent()
                        intent.putExtra("sb_change_service_step_tag", stepTag)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
            25 -> {
                val activity = target as ServiceBookingLandingActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // With no Intent every extra below is null; the null flags count as false in
                    // the checks that follow.
                    val changeStepTag = data?.getStringExtra("sb_change_service_step_tag")
                    val refreshLanding = data?.getBooleanExtra("sb_refresh_landing_page", false)
                    val cancelClicked = data?.getBooleanExtra("sb_cancel_clicked", false)
                    val rescheduleClicked = data?.getBooleanExtra("sb_reschedule_clicked", false)
                    var bookingId = data?.getStringExtra("sb_selected_booking_id")
                    // Order matters: a step tag wins over everything, then a refresh without
                    // cancel, then cancel, then reschedule. For example refresh=true with
                    // cancel=true skips the refresh and takes the cancel branch.
                    if (!TextUtils.isEmpty(changeStepTag)) {
                        // A changed service type is chosen afresh; any other step reopens the
                        // booking flow with the stored service details.
                        if (changeStepTag.equals("sb_change_service_type", ignoreCase = true)) {
                            activity.showServiceTypeSelectionBottom(null)
                            return
                        }
                        activity.navigateToServiceBookingFor(null)
                    } else if ((refreshLanding ?: false) && cancelClicked != true) {
                        // The progress indicator is shown before the id check, so it appears even
                        // when no request is made.
                        activity.viewModel.showProgress()
                        val viewModel = activity.viewModel
                        val details = viewModel.selectedVehicle.value
                        val hashedVehicleId = details?.hashedVehicleId
                        // Without a hashed vehicle id no request is sent. The loading state and
                        // the SB001 service details still follow.
                        if (!TextUtils.isEmpty(hashedVehicleId)) {
                            // The stored detail is cleared before the new request, so the old
                            // booking does not stay in bookingDetail while the reply is pending.
                            viewModel.bookingDetail = null
                            val repository = viewModel.repository
                            // The !! throws a NullPointerException if the repository has no
                            // Retrofit instance yet.
                            val retrofit = repository.retrofit!!
                            retrofit.create(APIInterface::class.java).getCurrentServiceBooking(hashedVehicleId.toString())
                                .enqueue(ServiceBookingCallback(repository, 2))
                        }
                        // A missing VIN is sent as an empty string rather than skipping the fetch.
                        details?.let { activity.fetchServiceDetails("SB001", it.vinNumber ?: "") }
                    } else {
                        if (cancelClicked == true && !TextUtils.isEmpty(bookingId)) {
                            if (bookingId == null) {
                                bookingId = ""
                            }
                            // Locates the cancelled booking's page in the pager by its id.
                            val bookingAdapter: BookingPagerAdapter? = activity.bookingPagerAdapter
                            // Without an adapter the fallback IndexedItem(0, null) moves the pager
                            // to page 0 and sets bookingDetail to null.
                            val found = if (bookingAdapter != null) {
                                bookingAdapter.findBookingPosition(bookingId)
                            } else {
                                IndexedItem(0, null)
                            }
                            // The index comes back untyped and is narrowed through Number, so any
                            // numeric type works.
                            val index = (found.index as Number).toInt()
                            val booking = found.value as BookingDetailResponse.Data?
                            activity.viewModel.bookingDetail = booking
                            activity.binding.viewPager.setCurrentItem(index)
                            // The follow-up runnable is posted 500 ms later on the view pager,
                            // after the page change has been requested.
                            activity.binding.viewPager.postDelayed(LandingRunnable(activity, 1), 500L)
                        } else if (rescheduleClicked == true && !TextUtils.isEmpty(bookingId)) {
                            if (bookingId == null) {
                                bookingId = ""
                            }
                            // Same lookup as the cancel branch, but without the delayed follow-up.
                            val bookingAdapter: BookingPagerAdapter? = activity.bookingPagerAdapter
                            val found = if (bookingAdapter != null) {
                                bookingAdapter.findBookingPosition(bookingId)
                            } else {
                                IndexedItem(0, null)
                            }
                            val index = (found.index as Number).toInt()
                            val booking = found.value as BookingDetailResponse.Data?
                            activity.viewModel.bookingDetail = booking
                            activity.binding.viewPager.setCurrentItem(index)
                        }
                    }
                }
            }
            // A step tag such as "sb_change_service_date" is returned to the caller and this
            // screen finishes. A tag equal to "sb_change_service_dealer" in any letter case keeps
            // the screen open and flags a dealer change instead.
            26 -> {
                val activity = target as ServiceDateActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        stepTag = data.getStringExtra("sb_change_service_step_tag")
                    }
                    if (!TextUtils.isEmpty(stepTag)) {
                        if (stepTag.equals("sb_change_service_dealer", ignoreCase = true)) {
                            // Setting the LiveData value needs the main thread, which is where
                            // activity results are delivered.
                            activity.viewModel.dealerChangeRequested.value = true
                        } else {
                            val intent = Intent()
                            intent.putExtra("sb_change_service_step_tag", stepTag)
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }
                    }
                }
            }
            // Other kinds were ServiceReviewActivity results through a refreshReview it no longer has; it registers its own.
        }
    }

    /**
     * Gives each tab its title as the mediator creates it, by position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            // Kind 15 names the two health-status tabs; every other kind is treated as the
            // campaign list.
            15 -> {
                val activity = target as VehicleHealthStatusActivity
                val textRes = when (position) {
                    0 -> R.string.car_status
                    1 -> R.string.health_status
                    else -> return
                }
                // The text is resolved through the activity, so it follows the activity's current
                // locale and resources.
                tab.setText(activity.getString(textRes))
            }
            else -> {
                val activity = target as CampaignListActivity
                val textRes = when (position) {
                    0 -> R.string.label_all
                    1 -> R.string.label_active
                    // Position 2 exists only for the campaign list, which has three tabs against
                    // two for health status.
                    2 -> R.string.label_upcoming
                    else -> return
                }
                tab.setText(activity.getString(textRes))
            }
        }
    }

    // Keeps the activity's scroll view from taking over touches meant for the map.
    override fun onTouch() {
        // Kind 17 serves the case screen; any other kind is handled as the case-status screen.
        when (kind) {
            17 -> {
                val fragment: Fragment = target as RsaCaseFragment
                // A fragment that is detached has no activity, and the touch is then ignored.
                if (fragment.activity != null) {
                    val activity = fragment.activity as RSAActivity?
                    if (activity?.scrollView != null) {
                        val currentActivity = fragment.activity as RSAActivity?
                        currentActivity?.scrollView?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            else -> {
                // Same handling as kind 17, for the status fragment hosted in the same activity.
                val fragment: Fragment = target as RsaCaseStatusFragment
                if (fragment.activity != null) {
                    val activity = fragment.activity as RSAActivity?
                    if (activity?.scrollView != null) {
                        val currentActivity = fragment.activity as RSAActivity?
                        currentActivity?.scrollView?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }
}
