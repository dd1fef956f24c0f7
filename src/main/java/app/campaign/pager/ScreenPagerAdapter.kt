/*
 * A FragmentStateAdapter serving four kinds of page, fixed by the constructor used and stored in
 * kind: watch faces (0), three provider pages (1), upcoming bookings (2) and campaign lists (3).
 * The untyped data and extra fields change meaning with kind, and createFragment casts them back.
 * Kinds 0 and 1 keep each created fragment in the extra map by position, so updateProviderId can
 * reach a live ProviderFragment later. Kinds 1 and 2 pass shared objects through static fields on
 * the fragment class, so the most recently created page sets them for all.
 */
package app.campaign.pager

import com.elsanix.brilator.campaign.model.CampaignDatum
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.action.DeviceHelper
import app.fragments.content.CampaignListFragment
import app.servicebooking.ServiceBookingViewModel
import app.smartwatch.fragment.SmartWatchFaceFragment
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.smartwatch.model.WatchFaceImgData
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.tortavex.uicomponents.listener.AdapterListener
import fuel.provider.ProviderFragment
import provider.ProviderListener
import java.lang.ref.WeakReference
import testdrive.booking.UpcomingBookingFragment

/**
 * Pager adapter used to scroll horizontally between different fragments.
 */
class ScreenPagerAdapter : FragmentStateAdapter {

    /**
     * data is the ProviderListener for kind 1 and a page list otherwise; extra is a
     * position-to-fragment map for kinds 0 and 1, the DeviceHelper for 2 and the
     * CampaignListActivity for 3.
     */
    val data: Any?
    val extra: Any?
    val kind: Int

    /**
     * The weak reference must still hold a FragmentActivity when this runs, or the !! or the cast
     * throws.
     */
    constructor(
        fa: WeakReference<*>,
        listener: ProviderListener
    ) : super(fa.get()!! as FragmentActivity) {
        this.kind = 1
        data = listener
        extra = HashMap<Int, Fragment>()
    }

    /**
     * @param data : To load watch face fragments
     */
    constructor(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        data: ArrayList<*>
    ) : super(fm, lifecycle) {
        kind = 0
        this.data = data
        this.extra = HashMap<Int, Fragment>()
    }

    constructor(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        viewModel: ServiceBookingViewModel,
        data: ArrayList<*>,
        deviceHelper: DeviceHelper
    ) : super(fm, lifecycle) {

        kind = 2
        this.data = data
        // createFragment later casts this to AdapterListener, so the DeviceHelper passed in must
        // implement it or that cast throws.
        this.extra = deviceHelper
    }

    constructor(
        activity: CampaignListActivity,
        fm: FragmentManager,
        lifecycle: Lifecycle,
        data: ArrayList<*>
    ) : super(fm, lifecycle) {

        kind = 3
        this.extra = activity
        this.data = data
    }

    override fun getItemCount(): Int {
        return when(kind) {
            0 -> (data as List<*>?)?.size ?: 0
            // Kind 1 always has three pages whatever the listener holds; the other kinds have one
            // page per list item, and zero when the list is null.
            1 -> 3
            2 -> (data as List<*>?)?.size ?: 0
            else -> (data as List<*>?)?.size ?: 0
        }
    }

    override fun createFragment(position: Int): Fragment {

        return when(kind) {

            0 -> {
                val smartWatchFragment = SmartWatchFaceFragment()
                val watchFaces = data as List<WatchFaceImgData>
                val watchData = watchFaces[position]
                val arguments = Bundle()
                arguments.putInt(ARG_POSITION, position)
                arguments.putSerializable(SmartWatchFaceFragment.ARG_FACE, watchData)
                smartWatchFragment.arguments = arguments
                (extra as HashMap<Int, Fragment>)[position] = smartWatchFragment
                smartWatchFragment
            }

            1 -> {
                val providerFragment = ProviderFragment()
                // sharedState is static, so every ProviderFragment uses whichever listener was set
                // last.
                ProviderFragment.sharedState = data as ProviderListener
                val arguments = Bundle()
                arguments.putInt(ARG_POSITION, position)
                providerFragment.setArguments(arguments)
                extra?.also {
                    (it as HashMap<Int, Fragment>)[position] =  providerFragment
                }
                providerFragment
            }
            2 -> {
                // The booking is handed over through a static field before the fragment is
                // constructed; a null list or entry throws from !!.
                val bookingInfo = (data as List<BookingInfo>?)?.get(position)!!
                UpcomingBookingFragment.bookingInfo = bookingInfo
                UpcomingBookingFragment.adapterListener = extra as AdapterListener
                val upcomingBookingsFragment = UpcomingBookingFragment()
                val arguments = Bundle()
                arguments.putInt(ARG_POSITION, position)
                upcomingBookingsFragment.arguments = arguments
                upcomingBookingsFragment
            }
            else -> {
                val fragment = CampaignListFragment()
                // Each element of data is itself a list of campaigns, one per page; for example
                // [[a, b], [c]] gives two pages holding two and one campaign.
                val data = (this.data as List<*>)[position] as List<CampaignDatum>
                // Copied into a new ArrayList because putParcelableArrayList requires that type.
                fragment.arguments = Bundle().apply { putParcelableArrayList(CampaignListFragment.ARG_CAMPAIGNS, ArrayList(data)) }
                fragment
            }

        }
    }

    /**
     * Update selected provider for fragment position
     */
    fun updateProviderId(position: Int, providerId: Int?) {
        run {
            // Nothing happens until at least one page has been created and stored in the map.
            if ((extra != null) && !(extra as HashMap<Int, Fragment>).isEmpty()) {
                try {
                    // A missing position yields null and a non-provider fragment fails the cast;
                    // both throw inside the try, are printed and leave the adapter unchanged.
                    val providerFragment =
                        (extra as HashMap<Int, Fragment>)[position] as ProviderFragment
                    val providerAdapter = providerFragment.expenseTypeAdapter
                    if (providerAdapter != null) {
                        // A null providerId is passed on as the selected position.
                        providerAdapter.selectedPosition = providerId
                        providerAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which each created fragment, except campaign pages, receives its page
         * index.
         */
        private const val ARG_POSITION = "position"
    }
}
