/*
 * run builds a DealerDetailsPagerAdapter from the activity's fragment manager, lifecycle and view
 * model, the dealers, a ServiceBookingDealerSelectListener and the stored user data. It then ties
 * the tabs to the pager.
 */
package app.network.callbacks

import androidx.viewpager2.widget.ViewPager2
import app.dealer.DealerDetailsPagerAdapter
import app.servicebooking.callbacks.ServiceBookingDealerSelectListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Fills the dealer step's pager with one page per dealer and ties the tab strip to it. */
class NearByRequestTask(
    private val pager: ViewPager2,
    private val activity: ServiceBookingActivity,
    private val dealers: List<*>,
    private val tabs: TabLayout,
    private val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // userData is null when the application or its preferences are missing.
        pager.adapter = DealerDetailsPagerAdapter(
            activity.supportFragmentManager, activity.lifecycle, activity.viewModel,
            dealers as List<DealerInfo>, ServiceBookingDealerSelectListener(activity),
            NissanApplication.getInstance()?.preferences?.userData
        )
        // The adapter must be set first, as attach throws on a pager without one; the empty lambda
        // leaves the tabs without text.
        TabLayoutMediator(tabs, pager) { _, _ -> }.attach()
    }
}
