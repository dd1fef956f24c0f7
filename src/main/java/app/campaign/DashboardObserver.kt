/*
 * Reacts to values pushed to GuestHomeFragment, and the constructor's kind decides how each value
 * is read: 0 shows or hides the progress dialog, 1 handles the user-profile result, 2 the
 * favorite-vehicle toggle, 3 the campaign and survey list, 4 the service menu, and any other kind
 * the list of campaign banners. Each branch casts the untyped input to the type it expects, so an
 * instance must only receive values of its own kind or the cast throws. Results go back into the
 * host's fields and views, are saved to the application preferences and are reported to the
 * analytics tracker. The only state kept between calls is the tab mediator used by the banner
 * branch.
 */
package app.campaign

import android.text.TextUtils
import android.view.View
import app.action.SortingComparator
import app.adapter3.ContentPagerAdapter
import app.base.BaseActivity
import app.servicelist.ServiceListAdapter
import com.fennolio.brilator.model.response.guestvehicle.Datum
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.EventData
import com.elsanix.brilator.dashboard.model.OwnerDashboardFCMData
import com.elsanix.brilator.guest.activity.GuestDashboardActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.lang.ref.WeakReference

// kind selects which of the fragment's observers this instance acts as
internal class DashboardObserver(
    private val host: GuestHomeFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Holds the mediator from the previous banner list so it can be detached before a new one is
     * bound to the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun invoke(myTo: Any?) {
        // A null input is handled per branch: 0 treats it as false, 1 and 3 do nothing, 2 only
        // hides progress, 4 ignores it, and the banner branch shows the default image.
        when (kind) {
            0 -> {
                //loading indicator
                if (myTo as Boolean? == true) {
                    com.bumptech.glide.d_2.showProgressDialog(host.childFragmentManager, host.getText(R.string.loading))
                } else {
                    // Reached for both false and null.
                    com.bumptech.glide.d_2.dismissProgressDialog(host.childFragmentManager)
                }
            }

            1 -> {
                //user profile
                (myTo as DataWrapper<*>?)?.let {
                    // Only SUCCESS and ERROR are acted on; any other status is ignored.
                    if (it.status == DataWrapper.Status.SUCCESS) {
                        it.data?.let {
                            val refObj = NissanApplication.getInstance()

                            //save
                            refObj?.preferences?.saveUserData(it as UserData)
                            val userData = it as UserData?
                            host.updateProfilePicture(userData?.profilePicUrl)

                            // Tracked only when data is present; a SUCCESS with null data is
                            // neither saved nor tracked.
                            refObj?.adobeTracker?.trackBackendResult(
                                "API_UserProfile",
                                "User",
                                "Success"
                            )
                        }
                    } else if (it.status == DataWrapper.Status.ERROR) {
                        //Handle api errors
                        it.exception?.let {
                            (host.requireActivity() as BaseActivity).handleSessionExpired(it)
                        }

                        // The session-expiry handler runs first, and the failure is tracked even
                        // without an exception, with a null error code.
                        val refObj = NissanApplication.getInstance()
                        refObj?.adobeTracker?.trackBackendResult(
                            "API_UserProfile",
                            "User",
                            it.exception?.errorCode
                        )
                    }
                }
            }

            2 -> {
                //view favorite
                (myTo as DataWrapper<*>?)?.let {
                    if (it.status == DataWrapper.Status.SUCCESS) {
                        var userData: Datum? = null
                        // Needs the adapter with its vehicles, a selected position and a non-null
                        // flag on that vehicle; otherwise the !! assertions throw.
                        host.vehicleAdapter?.let { adapter ->
                            userData = adapter.vehicles!![host.viewModel?.selectedVehiclePosition?.value!!]
                        }
                        val existingStatus = userData?.isFavoriteVehicle
                        // The flag is flipped locally instead of being read from the response, so
                        // false becomes true. The vehicle is then passed as the payload so that
                        // only its row is redrawn.
                        userData?.isFavoriteVehicle = !existingStatus!!

                        //Refresh favorites
                        host.vehicleAdapter?.notifyItemChanged(host.viewModel?.selectedVehiclePosition?.value!!, userData)
                        val refObj = NissanApplication.getInstance()
                        refObj?.adobeTracker?.trackBackendResult(
                            "API_GuestFavVehicle",
                            "Service Provider",
                            "Success"
                        )
                    } else {
                        //Handle api errors
                        val refObj = NissanApplication.getInstance()
                        // Every status other than SUCCESS lands here and is tracked as a failure
                        // with the exception's error code, which may be null.
                        refObj?.adobeTracker?.trackBackendResult(
                            "API_GuestFavVehicle",
                            "Service Provider",
                            it.exception?.errorCode
                        )
                    }
                }
                // Runs after either outcome and also for a null value, so the toggle's progress is
                // cleared whatever the result.
                host.viewModel?.hideProgress()
            }

            3 -> {
                //campaign and survey list
                (myTo as DataWrapper<*>?)?.let {
                    // Both lists start empty, so a failed or empty response still publishes an
                    // empty survey list below.
                    val surveys = java.util.ArrayList<CampaignDatum>()
                    val promotion = java.util.ArrayList<CampaignDatum>()
                    // Needs SUCCESS with at least one campaign entry. A SUCCESS with no entries
                    // matches neither branch, so it is neither saved nor tracked.
                    if (it.status == DataWrapper.Status.SUCCESS && it.data != null &&
                        (it.data as EventData?)?.campaignData?.isNotEmpty() == true &&
                        ((it.data as EventData?)?.campaignData?.size ?: 0) > 0
                    ) {
                        val refObj = NissanApplication.getInstance()
                        refObj?.adobeTracker?.trackBackendResult(
                            "API_CampaignSurveyList", "UIO", "Success"
                        )
                        (it.data as EventData?)?.campaignData?.forEach {
                            // Entries whose displayScreen is exactly GU001 become surveys; every
                            // other value, including null, goes to promotion.
                            if (it.displayScreen == "GU001") {
                                surveys.add(it)
                            } else {
                                promotion.add(it)
                            }

                        }


                        //save
                        NissanApplication.getInstance()?.preferences?.saveCampaignData(it.data as EventData?)

                        //show the dashboard survey only while the home tab is selected
                        if (host.requireActivity() is GuestDashboardActivity) {
                            // The survey is offered only when the home tab is selected, no
                            // shop-at-home deeplink is pending and showDashboardSurvey is set.
                            if ((host.requireActivity() as GuestDashboardActivity).binding.bottomNavigationView.selectedItemId == R.id.homeTab && !NissanApplication.isForShopAtHomeDeeplink) {
                                val activity = host.requireActivity() as BaseActivity
                                if (NissanApplication.getInstance()?.showDashboardSurvey == true) {
                                    activity.showCampaignOrPromotion("DB001", "")
                                }
                            }
                        }
                        // Both flags are cleared after every successful non-empty response, shown
                        // or not, so a later response will not show the survey unless
                        // showDashboardSurvey is set again.
                        NissanApplication.isForShopAtHomeDeeplink = false
                        NissanApplication.getInstance()?.showDashboardSurvey = false
                    } else if (it.status == DataWrapper.Status.ERROR) {
                        //Handle api errors
                        val refObj = NissanApplication.getInstance()
                        refObj?.adobeTracker?.trackBackendResult(
                            "API_CampaignSurveyList", "UIO", "Failure"
                        )
                    }
                    host.viewModel?.surveyResult?.i(false)
                    // Sorting is skipped for zero or one survey. The list is then handed to
                    // campaignBanners.
                    if (surveys.size > 1) {
                        surveys.sortWith(SortingComparator(17))
                    }
                    host.viewModel?.campaignBanners?.k(surveys)
                }
            }

            4 -> {
                //service menu
                val data = myTo as OwnerDashboardFCMData?

                if (data != null && data.menu != null && data.menu!!.size > 0) {
                    // A null or empty menu leaves the current list adapter in place.
                    val menu = data.menu!!
                    if (menu.isNotEmpty()) {
                        // The adapter is stored in host.clickListener, and its item callback
                        // forwards each tap to the host's onServiceItemClick.
                        host.clickListener = ServiceListAdapter(host.requireActivity(), menu) {
                            host.onServiceItemClick(it)
                        }
                        host.binding.contentList.setHasFixedSize(true)
                        host.binding.contentList.adapter = host.clickListener
                    }
                }
            }

            else -> {
                //campaign banners
                @Suppress("UNCHECKED_CAST")
                val banners = myTo as List<CampaignDatum>?
                if (!banners.isNullOrEmpty()) {
                    banners.apply {
                        // A single banner needs no tab indicator, so the tabs are hidden; two or
                        // more banners show them.
                        if (size == 1) {
                            host.binding.tabs.visibility = View.GONE
                        } else {
                            host.binding.tabs.visibility = View.VISIBLE
                        }
                        host.binding.sidePager.visibility = View.VISIBLE
                        host.binding.backButton.visibility = View.GONE
                        // A new adapter is built from this list on every non-empty update. The
                        // activity is held weakly, so the adapter does not keep it alive.
                        host.guestSliderAdapter = ContentPagerAdapter(
                            WeakReference(host.requireActivity() as BaseActivity),
                            this,
                            host.childFragmentManager,
                            host.lifecycle
                        )
                        host.binding.sidePager.adapter = host.guestSliderAdapter
                        // Returns to the first banner whenever the list is replaced.
                        host.binding.sidePager.currentItem = 0
                        // Detaching the earlier mediator before attaching the new one keeps only
                        // one mediator bound to the tabs. The empty configure lambda leaves the
                        // tabs without text or icons.
                        tabMediator?.detach()
                        val tabLayoutMediator = TabLayoutMediator(
                            host.binding.tabs, host.binding.sidePager
                        ) { _, _ ->
                        }
                        tabLayoutMediator.attach()
                        tabMediator = tabLayoutMediator
                        // Keeps one page built on each side of the visible one.
                        host.binding.sidePager.offscreenPageLimit = 1
                        host.binding.backButton.visibility = View.GONE
                    }
                } else {
                    val fcmAppConfig = NissanApplication.getInstance()?.preferences?.fcmAppConfig
                    // Null or empty banners fall back to a default image in backButton when a
                    // default URL is configured. It is not stored in the disk cache, and the
                    // default drawable shows while it loads or if it fails.
                    if (fcmAppConfig != null && !TextUtils.isEmpty(fcmAppConfig.defaultGuestCampignUrl)) {
                        val requestOptions = RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_default_campaign)
                            .error(R.drawable.img_default_campaign)
                        Glide.with(host.requireActivity())
                            .load(fcmAppConfig.defaultGuestCampignUrl)
                            .apply(requestOptions)
                            .into(host.binding.backButton)
                    }
                    // Shown even when no URL is configured, so it keeps whatever it already
                    // displays.
                    host.binding.backButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
