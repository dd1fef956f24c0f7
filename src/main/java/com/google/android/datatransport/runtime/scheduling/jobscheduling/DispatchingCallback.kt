package com.google.android.datatransport.runtime.scheduling.jobscheduling

import accessibility.AccessibilityCommand
import accessibility.AccessibilityCommandHandler
import adapter.ToggleAdapter
import android.content.Intent
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.servicebooking.callbacks.LandingRunnable
import com.cashfree.pg.base.d_2
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.healthstatus.activity.VehicleHealthStatusActivity
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.servicebooking.activity.ServiceAdvisorActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceDateActivity
import com.elsanix.brilator.servicebooking.activity.ServiceReviewActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.brilator.turkey.R
import com.tortavex.acvgooglemapskit.MapWrapperLayout
import databinding.ScrollPageBinding
import databinding.ScrollSheetBinding
import app.dealer.BookingPagerAdapter
import core.IndexedItem
import rsa.ui.RsaCaseFragment
import rsa.ui.RsaCaseStatusFragment
import app.dispatch2.ScrollCallback
import servicebooking.ServiceBookingCallback
import java.io.Serializable
import java.util.concurrent.CountDownLatch

/** Shared callback whose behaviour is selected by [kind]; [target] is the object the callback works on. */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    SynchronizationGuard.CriticalSection<Any?>, BinarySearchSeeker.SeekTimestampConverter,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, AccessibilityCommandHandler, CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Any?>,
    MapWrapperLayout.OnTouchListener, ScrollCallback, d_2 {

    override fun a(serializable: Serializable?) {
        val adapter = target as ToggleAdapter
        // XOR with true flips the flag. The items are rebuilt before notifyDataSetChanged so the
        // redraw shows the new state.
        adapter.toggled = adapter.toggled xor true
        adapter.updateItems()
        adapter.notifyDataSetChanged()
    }

    /**
     * kind is not checked here. Any instance used as a Transformer must hold an EventGDTLogger, or
     * the cast throws.
     */
    override fun apply(input: Any?): Any? = EventGDTLogger.a(target as EventGDTLogger?, input as SessionEvent?)

    // Hides the scroll indicator once the content bottom is visible.
    override fun onScrollChanged(view: NestedScrollView) {
        when (kind) {
            22 -> {
                val binding = target as ScrollSheetBinding
                view.scrollY
                val bottom = binding.contentLayout.bottom
                val height = view.height
                // This is the content still below the viewport. For example, bottom 1200, scrollY
                // 400 and height 800 give 0, so the indicator hides. A negative value also hides
                // it.
                val remaining = bottom - (view.scrollY + height)
                binding.scrollIndicator.visibility = if (remaining <= 0) View.GONE else View.VISIBLE
            }
            else -> {
                val binding = target as ScrollPageBinding
                view.scrollY
                val bottom = binding.contentLayout.bottom
                val height = view.height
                val remaining = bottom - (view.scrollY + height)
                binding.scrollIndicator.visibility = if (remaining <= 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Kind 5 builds a fixed selection; every other kind builds a random one.
     */
    override fun createAdaptiveTrackSelection(definition: TrackSelection.Definition): TrackSelection = when (kind) {
        5 -> FixedTrackSelection.Factory.a(target as FixedTrackSelection.Factory?, definition)
        else -> RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory?, definition)
    }

    override fun onActivityResult(output: Any?) {
        var stepTag: String? = null
        val result = output as ActivityResult
        when (kind) {
            16 -> {
                val activity = target as LocateManuallyActivity
                // RESULT_OK alone is not enough: the current location is fetched only if the
                // location helper also reports it available.
                if (result.resultCode == -1 && activity.locationHelper.isLocationAvailable(false)) {
                    activity.fetchCurrentLocation()
                }
            }
            24 -> {
                val activity = target as ServiceAdvisorActivity
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        stepTag = data.getStringExtra("sb_change_service_step_tag")
                    }
                    // A step tag naming this screen's own step keeps the activity open. Any other
                    // non-empty tag is handed back to the caller with RESULT_OK (-1) and this
                    // screen finishes, so the caller can reopen the requested step.
                    if (!TextUtils.isEmpty(stepTag) && !stepTag.equals("sb_change_service_advisor", ignoreCase = true)) {
                        val intent = Intent()
                        intent.putExtra("sb_change_service_step_tag", stepTag)
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                }
            }
            25 -> {
                val activity = target as ServiceBookingLandingActivity
                if (result.resultCode == -1) {
                    val data = result.data
                    val changeStepTag = data?.getStringExtra("sb_change_service_step_tag")
                    val refreshLanding = data?.getBooleanExtra("sb_refresh_landing_page", false)
                    val cancelClicked = data?.getBooleanExtra("sb_cancel_clicked", false)
                    val rescheduleClicked = data?.getBooleanExtra("sb_reschedule_clicked", false)
                    var bookingId = data?.getStringExtra("sb_selected_booking_id")
                    // The extras are checked in a fixed order: a change-step tag wins, then a
                    // landing refresh, then cancel, then reschedule. At most one branch runs for
                    // each result.
                    if (!TextUtils.isEmpty(changeStepTag)) {
                        if (changeStepTag.equals("sb_change_service_type", ignoreCase = true)) {
                            activity.viewModel.serviceTypeChanged = true
                        }
                        // Only when the service-type selector is showing and the type has changed
                        // does the bottom sheet open. The early return then skips
                        // startServiceBooking.
                        if (activity.viewModel.showServiceTypeSelection.value != null) {
                            if (activity.viewModel.showServiceTypeSelection.value == true) {
                                if (activity.viewModel.serviceTypeChanged) {
                                    activity.showServiceTypeSelectionBottom(null)
                                    return
                                }
                            }
                        }
                        activity.startServiceBooking(activity.viewModel.vinDetails.value as CustomerVinDetails?)
                    } else if ((refreshLanding ?: false) && cancelClicked != true) {
                        activity.viewModel.showLoading()
                        val viewModel = activity.viewModel
                        val details = viewModel.vinDetails.value as CustomerVinDetails?
                        val hashedVehicleId = details?.hashedVehicleId
                        // Without a hashed vehicle id no request is sent. The loading state and
                        // the SB001 event still happen.
                        if (!TextUtils.isEmpty(hashedVehicleId)) {
                            // The selection is cleared before the refetch, so no stale booking
                            // stays selected while the request is pending.
                            viewModel.selectedBooking = null
                            val repository = viewModel.repository
                            // This throws if the repository has no retrofit instance.
                            val retrofit = repository.retrofit!!
                            retrofit.create(APIInterface::class.java).getCurrentServiceBooking(hashedVehicleId.toString())
                                .enqueue(ServiceBookingCallback(repository, 2))
                        }
                        activity.trackEvent("SB001")
                    } else {
                        if (cancelClicked == true && !TextUtils.isEmpty(bookingId)) {
                            // TextUtils.isEmpty has already rejected null here, so this only
                            // narrows the type for findBookingPosition.
                            if (bookingId == null) {
                                bookingId = ""
                            }
                            val bookingAdapter: BookingPagerAdapter? = activity.bookingAdapter
                            val found = if (bookingAdapter != null) {
                                bookingAdapter.findBookingPosition(bookingId)
                            } else {
                                // With no adapter, the pager goes to position 0 and the selected
                                // booking becomes null.
                                IndexedItem(0, null)
                            }
                            val index = (found.index as Number).toInt()
                            val booking = found.value as BookingDetailResponse.Data?
                            activity.viewModel.selectedBooking = booking
                            activity.binding.viewPager.setCurrentItem(index)
                            // Only the cancel path runs LandingRunnable, 500 ms after the pager
                            // moves. The reschedule path below just selects the booking.
                            activity.binding.viewPager.postDelayed(LandingRunnable(activity, 1), 500L)
                        } else if (rescheduleClicked == true && !TextUtils.isEmpty(bookingId)) {
                            if (bookingId == null) {
                                bookingId = ""
                            }
                            val bookingAdapter: BookingPagerAdapter? = activity.bookingAdapter
                            val found = if (bookingAdapter != null) {
                                bookingAdapter.findBookingPosition(bookingId)
                            } else {
                                IndexedItem(0, null)
                            }
                            val index = (found.index as Number).toInt()
                            val booking = found.value as BookingDetailResponse.Data?
                            activity.viewModel.selectedBooking = booking
                            activity.binding.viewPager.setCurrentItem(index)
                        }
                    }
                }
            }
            26 -> {
                val activity = target as ServiceDateActivity
                if (result.resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        stepTag = data.getStringExtra("sb_change_service_step_tag")
                    }
                    if (!TextUtils.isEmpty(stepTag)) {
                        // A dealer change is handled on this screen through the view model. Any
                        // other tag is passed back to the caller, and this screen closes.
                        if (stepTag.equals("sb_change_service_dealer", ignoreCase = true)) {
                            activity.viewModel.dealerChangeRequested.value = true
                        } else {
                            val intent = Intent()
                            intent.putExtra("sb_change_service_step_tag", stepTag)
                            activity.setResult(-1, intent)
                            activity.finish()
                        }
                    }
                }
            }
            else -> (target as ServiceReviewActivity).refreshReview()
        }
    }

    /**
     * Kinds 0 to 2 pick a store or uploader task. Any other kind runs the WorkInitializer step, so
     * an unexpected kind falls through to it.
     */
    override fun execute(): Any? = when (kind) {
        0 -> (target as EventStore).cleanUp()
        1 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        2 -> Uploader.c(target as Uploader?)
        else -> WorkInitializer.a(target as WorkInitializer?)
    }

    /**
     * kind is ignored; target must be a CrashlyticsNativeComponentDeferredProxy.
     */
    override fun handle(provider: Provider<Any?>) =
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy?, provider)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            15 -> {
                val activity = target as VehicleHealthStatusActivity
                // Positions without a label return early, leaving the tab text unset. That is 2 or
                // more here, and 3 or more in the campaign tabs.
                val textRes = when (position) {
                    0 -> R.string.car_status
                    1 -> R.string.health_status
                    else -> return
                }
                tab.setText(activity.getString(textRes))
            }
            else -> {
                val activity = target as CampaignListActivity
                val textRes = when (position) {
                    0 -> R.string.label_all
                    1 -> R.string.label_active
                    2 -> R.string.label_upcoming
                    else -> return
                }
                tab.setText(activity.getString(textRes))
            }
        }
    }

    // Keeps the activity's scroll view from taking over touches meant for the map.
    override fun onTouch() {
        // requestDisallowInterceptTouchEvent(true) stops the parent scroll view from claiming a
        // drag that starts on the map. This does nothing once the fragment is detached and has no
        // activity.
        when (kind) {
            17 -> {
                val fragment: Fragment = target as RsaCaseFragment
                if (fragment.activity != null) {
                    val activity = fragment.activity as RSAActivity?
                    if (activity?.getScrollView() != null) {
                        val currentActivity = fragment.activity as RSAActivity?
                        currentActivity?.getScrollView()?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            else -> {
                val fragment: Fragment = target as RsaCaseStatusFragment
                if (fragment.activity != null) {
                    val activity = fragment.activity as RSAActivity?
                    if (activity?.getScrollView() != null) {
                        val currentActivity = fragment.activity as RSAActivity?
                        currentActivity?.getScrollView()?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
    }

    /**
     * The accessibility arguments are not used; only the view is passed on.
     */
    override fun perform(view: View, arguments: AccessibilityCommand?): Boolean =
        BottomSheetDragHandleView.c(target as BottomSheetDragHandleView?, view)

    override fun run(canvas: Canvas) = MaskableFrameLayout.b(target as MaskableFrameLayout?, canvas)

    /**
     * kind is ignored; target must be a FetchResponse and result a ConfigContainer, or the casts
     * throw.
     */
    override fun then(result: Any?): Task<Any?> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse?, result as ConfigContainer?)

    /**
     * FLAC seeking searches by sample number, so the microsecond target is converted through the
     * stream metadata.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)

    /**
     * Kind 10 goes to session reporting and kind 11 to the latch helper. Every other kind is
     * treated as a remote-config task continuation.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        10 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator?, task)
        11 -> Utils.b(target as CountDownLatch?, task)
        else -> FirebaseRemoteConfig.d(target as Task<*>?, task)
    }
}
