/*
 * Supplies a ViewPager2 with fragments for one of four carousel kinds, chosen by the constructor:
 * type 0 shows nearby places, type 1 shows promotional items, type 2 shows connected-car issues,
 * and type 3 shows service reminders. Each constructor sets `type` and fills only the fields its
 * own kind reads. `getItemCount`, `createFragment`, `getItemId` and `containsItem` then branch on
 * that value. For types 2 and 3, listeners and view models reach the fragments through class-level
 * properties, not through arguments. Callers must fill `items` or `servicesList` themselves,
 * because these start empty.
 */
package carousel

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.dashboard.adapter.ReminderClickListener
import app.dashboard.cards.ConnectedCarIssueFragment
import app.dashboard.cards.HealthIssueClickListener
import app.dashboard.cards.ServiceItemFragment
import provider.ProviderListener
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj
import app.reminders.ServiceBookingReminderViewModel
import app.shophome.PromotionalItemFragment
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.poi.model.POICustomItemObject
import com.elsanix.brilator.shophome.model.PromotionalDataModel
import com.tortavex.uicomponents.listener.AdapterListener
import java.lang.ref.WeakReference
import nearby.NearbyViewModel
import poi.ui.PoiDetailFragment

class CarouselPagerAdapter : FragmentStateAdapter {

    /**
     * Only the type 1 constructor initializes items, so reading it from any other type throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items : MutableList<PromotionalDataModel>
    /**
     * Holds the fragments created by types 1, 2 and 3, keyed by adapter position, and a recreated
     * position overwrites its entry. Type 0 never initializes this map.
     */
    private lateinit var fragments: MutableMap<Int, Fragment>
    // which kind of carousel this adapter feeds, set by the constructor
    private var type: Int
    /**
     * Type 0 data source, kept by reference; when it is null the page count is 0.
     */
    private var nearbyList: MutableList<POICustomItemObject>? = null
    /**
     * Held weakly and read only by type 1, to find the current night mode.
     */
    private var myContext: WeakReference<FragmentActivity> ?= null
    /**
     * Type 2 stores a HealthIssueClickListener here, so that type must be an AdapterListener for
     * the assignment to compile.
     */
    private var listener: AdapterListener? = null
    private var connectedCarList : List<HealthEmergencyInfoObj>? = null
    private var providerListener: ProviderListener? = null
    private var reminderViewModel: ServiceBookingReminderViewModel? = null
    private var reminderClickListener: ReminderClickListener? = null
    /**
     * Public and set to an empty list only by the type 3 constructor; the type 3 page count
     * follows its size.
     */
    var servicesList : MutableList<ReminderViewData>? = null
    private var surveyViewModel: SurveyViewModel? = null
    /**
     * Stable ids for type 0, one per item at the same index, taken from each item's hashCode and
     * widened to Long.
     */
    private var nearbyIdList : ArrayList<Long>? = null
    /**
     * Type 0 fragments in creation order, with no de-duplication, so recreating a page appends it
     * again.
     */
    private var fragmentList: ArrayList<Fragment>? = null

    /**
     * The activity must still be reachable here, or `get()!!` throws NullPointerException before
     * the adapter exists.
     */
    constructor(fragmentActivity: WeakReference<FragmentActivity>, providerListener: ProviderListener) :
            super(fragmentActivity.get()!!) {
        this.type = 1
        items = mutableListOf()
        fragments = mutableMapOf()
        this.myContext = fragmentActivity
        this.providerListener = providerListener
    }

    constructor(
        myContext: FragmentManager,
        lifecycle: Lifecycle,
        nearbyViewModel: NearbyViewModel,
        nearbyList: MutableList<POICustomItemObject>?,
        listener: AdapterListener,
    ) : super (
        myContext, lifecycle
    ) {
        this.type = 0
        this.nearbyList = nearbyList
        this.listener = listener
        // Ids are computed once, so later changes to the contents of nearbyList do not change
        // them.
        nearbyIdList = nearbyList?.map { it.hashCode().toLong() } as ArrayList<Long>?
        this.fragmentList = mutableListOf<Fragment>() as ArrayList<Fragment>
    }

    constructor(
        myContext: FragmentManager,
        reminderViewModel: ServiceBookingReminderViewModel,
        lifecycle: Lifecycle,
        connectedCarList: List<HealthEmergencyInfoObj>?,
        listener: HealthIssueClickListener,
    ) : super (
        myContext, lifecycle
    ) {
        this.type = 2
        this.reminderViewModel = reminderViewModel
        this.connectedCarList = connectedCarList
        this.listener = listener
        this.fragments = mutableMapOf()
    }

    constructor(
        myContext: FragmentManager,
        reminderClickListener: ReminderClickListener,
        surveyViewModel : SurveyViewModel,
        lifecycle: Lifecycle,
    ) : super (
        myContext, lifecycle
    ) {
        this.type = 3
        this.reminderClickListener = reminderClickListener
        this.surveyViewModel = surveyViewModel
        this.servicesList = mutableListOf()
        this.fragments = mutableMapOf()
    }

    /**
     * For type 0, returns the item's hash id, or the position when there is no id at that index;
     * for example, position 3 with only two ids gives 3L. Other types use the default id.
     */
    override fun getItemId(position: Int): Long {
        return when(type) {
            0 -> nearbyIdList?.getOrNull(position) ?: position.toLong()
            else -> super.getItemId(position)
        }
    }

    /**
     * Overridden together with getItemId so that FragmentStateAdapter matches saved fragments
     * against the same type 0 ids; a null id list matches nothing.
     */
    override fun containsItem(itemId: Long): Boolean {
        return when(type) {
            0 -> {
                nearbyIdList?.contains(itemId) ?: false
            }
            else -> super.containsItem(itemId)
        }
    }

    override fun createFragment(position: Int): Fragment {
        when(type) {
            0 -> {
                // `get` throws when the position is past the end, and `listener!!` relies on the
                // type 0 constructor having set the listener.
                val itemCurrent: POICustomItemObject = nearbyList?.get(position) as POICustomItemObject
                val fragment = PoiDetailFragment(itemCurrent, listener!!)
                val bundle = Bundle()
                // Every branch stores the page index under "position".
                bundle.putInt("position", position)
                bundle.putSerializable(PoiDetailFragment.ARG_POI_ITEM, itemCurrent)
                fragment.arguments = bundle
                fragmentList?.add(fragment)

                return  fragment
            }
            1 -> {
                // The URL stays empty when the night mode is undefined or the activity is gone; a
                // non-BaseActivity activity makes the cast throw ClassCastException.
                var url = ""
                val activity = myContext?.get() as BaseActivity?
                val resources = activity?.resources
                val configuration = resources?.configuration
                // The mask keeps only the night bits; for example, a uiMode of 0x21 masked with
                // 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so the dark URL is used.
                val currentNightMode = configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        url = items[position].lightURL ?: ""
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        url = items[position].darkURL ?: ""
                    }
                }
                val fragment = PromotionalItemFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putString("sh_title", items[position].title)
                bundle.putString("sh_desc", items[position].description)
                bundle.putString("sh_image", url)
                fragment.arguments = bundle
                // Reading items here requires the type 1 constructor, which is the only one that
                // initializes it.
                fragments[position] = fragment

                return  fragment
            }
            2 -> {
                // These are class-level properties, so every ConnectedCarIssueFragment shares
                // them, and the last adapter to create a page decides their values; only the
                // position travels in the bundle.
                ConnectedCarIssueFragment.serviceReminderViewModel = reminderViewModel
                ConnectedCarIssueFragment.adapterListener = listener
                val fragment = ConnectedCarIssueFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment.arguments = bundle
                fragments[position] = fragment

                return  fragment
            }
            else -> {
                // This branch covers type 3 and any other value, and sets shared
                // ServiceItemFragment properties the same way type 2 does.
                ServiceItemFragment.widgetData = reminderClickListener
                ServiceItemFragment.sharedViewModel = surveyViewModel
                val fragment = ServiceItemFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment.arguments = bundle
                fragments[position] = fragment

                return  fragment
            }
        }
    }

    /**
     * Reading `items` for type 1 relies on the lateinit list being initialized, and null lists
     * count as 0.
     */
    override fun getItemCount(): Int {
        return when (type) {
            0 -> nearbyList?.size ?: 0
            1 -> items.size
            2 -> connectedCarList?.size ?: 0
            else -> servicesList?.size ?: 0
        }
    }
}
