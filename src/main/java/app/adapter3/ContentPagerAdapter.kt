/*
 * Supplies ViewPager2 pages of one of four kinds, fixed by the integer each secondary constructor
 * passes: 0 campaign slides, 1 landing pages, 2 tutorial pages and 3 service adviser pages. Each
 * constructor also sets what campaignListener holds and which container backs fragmentCache, and
 * createFragment and updateAdvisors cast both back on the strength of that pairing. createFragment
 * builds a page, puts its position in the arguments and records it in the cache, while
 * getItemCount follows contentList. Kinds 1 and 2 start with an empty list, so they have no pages
 * until updateAdvisors replaces it.
 */
package app.adapter3

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.campaign.CampaignSlideFragment
import app.fragments.adviser.ServiceAdviserFragment
import app.onboarding.callbacks.MenuListener
import app.onboarding.ui.LandingFragment
import app.onboarding.ui.TutorialFragment
import app.servicebooking.callbacks.AdvisorSelectListener
import app.service.ServiceBookingViewModel2
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.tortavex.uicomponents.listener.AdapterListener
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import viewholder.AdvisorListener

/**
 * The primary constructor is private, so viewType, campaignListener and fragmentCache come only in
 * the combinations the secondary constructors set: a HashMap keyed by position for kinds 0 to 2
 * and an ArrayList indexed by position for kind 3.
 */
class ContentPagerAdapter private constructor(private val viewType: Int, fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val campaignListener: Any?,
    private var contentList: List<*>? = null,
    val fragmentCache: Any) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Kinds 1 and 2 read the activity through the weak reference twice with !!, so the activity
     * must still be reachable when the adapter is built.
     */
    constructor(
        weakReference: WeakReference<FragmentActivity>,
        listener: AdvisorListener
    ) : this(
        2,
        weakReference.get()!!.supportFragmentManager,
        weakReference.get()!!.lifecycle,
        listener,
        ArrayList<Unit>(),
        HashMap<Int, Fragment>()
    )

    constructor(
        weakReference: WeakReference<FragmentActivity>,
        listener: MenuListener
    ) : this(
        1,
        weakReference.get()!!.supportFragmentManager,
        weakReference.get()!!.lifecycle,
        listener,
        ArrayList<Unit>(),
        HashMap<Int, Fragment>()
    )

    /**
     * The weak reference itself becomes campaignListener, so the activity is resolved again at
     * each createFragment call; the nullable manager and lifecycle must be non-null or the !!
     * throws.
     */
    constructor(
        weakReference: WeakReference<*>,
        campaignList: List<*>,
        fragmentManager: FragmentManager?,
        lifecycle: Lifecycle?
    ) : this(
        0,
        fragmentManager!!,
        lifecycle!!,
        weakReference,
        campaignList,
        HashMap<Int, Fragment>()
    )

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        advisorHost: ServiceBookingViewModel2,
        serviceAdvisors: List<*>?,
        selectAdvisorListener: AdvisorSelectListener
    ) : this(
        3,
        fragmentManager,
        lifecycle,
        selectAdvisorListener,
        serviceAdvisors,
        ArrayList<Fragment>()
    )

    override fun createFragment(position: Int): Fragment {
        when (viewType) {
            0 -> {
                // The activity goes into CampaignSlideFragment's static sharedPool before the
                // fragment exists and must be a BaseActivity; if it has been collected, fragment
                // stays null and the return throws.
                val fragment: Fragment? = (campaignListener as WeakReference<*>).get()?.let { baseActivity ->
                    CampaignSlideFragment.sharedPool = baseActivity as BaseActivity
                    CampaignSlideFragment()
                }
                val args = Bundle()
                // Positions past the end of the list get a fragment with no arguments, and each
                // list element must be Parcelable or null.
                if (contentList != null && (contentList as List<*>).size > position) {
                    args.putParcelable("campaign_data", contentList!![position] as Parcelable?)
                    args.putInt("position", position)
                    fragment?.arguments = args
                }
                if (fragment != null) {
                    (fragmentCache as HashMap<Int, Fragment>)[position] = fragment
                }
                return fragment!!
            }

            1 -> {
                // The listener goes into a static field, so every LandingFragment sees whichever
                // adapter created a page last; kind 2 does the same for TutorialFragment.
                LandingFragment.landingModel = campaignListener as MenuListener
                val landingFragment = LandingFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                landingFragment.arguments = bundle
                (fragmentCache as HashMap<Int, Fragment>)[position] = landingFragment
                return landingFragment
            }

            2 -> {
                TutorialFragment.tutorialModel = campaignListener as AdvisorListener
                val tutorialFragment = TutorialFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                tutorialFragment.arguments = bundle
                (fragmentCache as HashMap<Int, Fragment>)[position] = tutorialFragment
                return tutorialFragment
            }

            else -> {
                // Advisor fragments are stored at their page position, and updateAdvisors rebinds
                // them by list index.
                val advisor = contentList?.get(position) as AvailableAdvisorListItem?
                val fragment = ServiceAdviserFragment(advisor!!, campaignListener as AdapterListener)
                val args = Bundle()
                args.putInt("position", position)
                args.putSerializable(ServiceAdviserFragment.ARG_ADVISOR, advisor)
                fragment.arguments = args
                val advisorCache = fragmentCache as ArrayList<Fragment?>
                // Pads with nulls so pages can be created in any order: creating position 3 on an
                // empty list adds four nulls, then fills index 3.
                while (advisorCache.size <= position) advisorCache.add(null)
                advisorCache[position] = fragment
                return fragment


            }
        }
    }

    /**
     * Kinds 0 to 2 throw on a null list, while kind 3 counts it as zero pages.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> contentList!!.size
            1 -> contentList!!.size
            2 -> contentList!!.size
            else -> contentList?.size ?: 0
        }
    }

    fun updateAdvisors(advisors: List<*>?) {
        contentList = advisors

        // Only the advisor kind (3) keeps its fragments in a list and rebinds them. When any advisor
        // fragment exists, advisors must be non-null. Only fragments already created are rebound;
        // the rest get their data from createFragment.
        if (viewType == 3 && (fragmentCache as ArrayList<Fragment>).size > 0) {
            // Walks the new list, so with 2 cached slots and 4 advisors only indices 0 and 1 are
            // rebound; null padding slots are skipped.
            for (i in advisors!!.indices) {
                if ((fragmentCache as ArrayList<Fragment>).size > i) {
                    ((fragmentCache as ArrayList<Fragment?>)[i] as ServiceAdviserFragment?)?.bindAdvisor(contentList?.get(i) as AvailableAdvisorListItem?)
                }
            }
        }
    }
}
