/*
 * Orders a guest home fragment's campaign list and shows it in a ViewPager2 with linked tabs. The
 * list is sorted in place twice with different SortingComparator settings. A copy is stored in the
 * view model between the two sorts, so the view model keeps the first order while the pager
 * adapter receives the second. Pager and tabs start hidden and return only for a non-empty list,
 * the tabs only when there is more than one campaign.
 */
package app.campaign

import android.view.View
import app.action.SortingComparator
import app.booking.ui.ExtensionDispatcher
import app.dispatch.ActionRunnable
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.dashboard.model.ReminderViewData

// Sorts the campaigns and binds them to the pager and its tabs.
internal fun setupTabs(campaignList: List<ReminderViewData>?, owner: GuestHomeFragment) {
    if (null != campaignList) {
        (campaignList as MutableList<ReminderViewData>).sortWith(SortingComparator(16))
    }


    if (campaignList != null) {
        owner.viewModel?.campaigns = campaignList.toMutableList()
    }

    if (campaignList != null && campaignList.size > 1) {
        (campaignList as MutableList<ReminderViewData>).sortWith(SortingComparator(15))
    }

    owner.binding.pager.visibility = View.GONE
    owner.binding.subTabs.visibility = View.GONE

    if (campaignList != null && campaignList.isNotEmpty()) {
        // Clearing the adapter first means pagerAdapter is always set again, even when it was
        // already attached.
        if (owner.binding.pager.getAdapter() != null) {
            owner.binding.pager.setAdapter(null)
        }

        if (owner.binding.pager.getAdapter() == null) {
            owner.binding.pager.setAdapter(owner.pagerAdapter)
        }
        val dashboardTabLayoutMediator = TabLayoutMediator(
            owner.binding.subTabs, owner.binding.pager,
            ExtensionDispatcher(15)
        )
        dashboardTabLayoutMediator.attach()

        owner.pagerAdapter?.let {
            it.servicesList = campaignList
            it.notifyDataSetChanged()
        }

        // Keeps every campaign page alive; the list is non-empty here, so the limit is at least 1.
        owner.binding.pager.offscreenPageLimit = campaignList.size
        owner.binding.pager.post(ActionRunnable(campaignList, 11))
        if (campaignList.size > 1) {
            owner.binding.subTabs.visibility = View.VISIBLE
        }

        if (campaignList.size > 0) {
            owner.binding.pager.visibility = View.VISIBLE
        }
    }
}
