/*
 * Turns a campaign load result into the campaign list screen's state. An empty or missing campaign
 * list records a no-data analytics state and passes the result's exception to the session error
 * handler. Otherwise the full result is persisted, campaigns whose display screen contains GU001
 * are dropped, and the rest are split by date into active and not-yet-started groups, each sorted
 * with the same comparator. The combined, active and upcoming lists then feed the pager adapter,
 * whose pages follow that order.
 */
package app.servicebooking.callbacks

import app.action.SortingComparator
import app.campaign.pager.ScreenPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.campaign.activity.CampaignListActivity
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.EventData
import com.elsanix.brilator.utils.AppUtils
import java.util.Calendar
import java.util.Date

/**
 * Handles the result of loading campaigns: binds the active and upcoming campaigns
 * into the tabbed pager, or reports that no data came back.
 */
internal fun CampaignListActivity.handleCampaignData(it: DataWrapper<*>) {
    viewModel.hideProgress()
    val eventData = (it.data as EventData?)
    if (eventData?.campaignData == null || (eventData.campaignData?.size ?: 0) <= 0) {
        NissanApplication.getInstance()?.adobeTracker?.trackState("Campaigns_NoData")

        handleSessionError(it.exception)
        viewModel.loading.value = true
        viewModel.error.value = false
    } else {
        NissanApplication.getInstance()?.adobeTracker?.trackState("Campaigns_List")

        // Stores the unfiltered result, so GU001 campaigns are saved even though no tab shows
        // them.
        NissanApplication.getInstance()?.preferences?.saveCampaignData(it.data as EventData?)
        val displayCampaignList = ArrayList<CampaignDatum>()
        val tempCampaignList = ArrayList<CampaignDatum>()

        // The non-null assertion holds because the branch condition already rejected a null or
        // empty campaignData.
        for (campaignDatum in (it.data as EventData?)?.campaignData!!) {
            // This is a case-sensitive substring match, so any display screen value containing
            // GU001 excludes the campaign from all three tabs.
            if (!campaignDatum.displayScreen!!.contains("GU001", false)) {
                tempCampaignList.add(campaignDatum)
            }
        }

        val currentCampaignList = ArrayList<CampaignDatum>()
        val upCampaignList = ArrayList<CampaignDatum>()


        for (campaignDatum in tempCampaignList) {
            val startDate = AppUtils.parseDate(campaignDatum.startDate, "yyyy-MM-dd")
            val endDate = AppUtils.parseDate(campaignDatum.endDate, "yyyy-MM-dd")
            val sdf = Calendar.getInstance()
            sdf.time = endDate
            // A campaign stays active until the last second of its end date
            sdf[sdf[Calendar.YEAR], sdf[Calendar.MONTH], sdf[Calendar.DATE], 23, 59] = 59
            val currentDate = Date()
            // A null start date keeps a campaign out of the active tab whatever its end date.
            if (startDate != null &&  startDate.time <= currentDate.time && sdf.time.time >= currentDate.time) {
                currentCampaignList.add(campaignDatum)
            }

        }

        currentCampaignList.sortWith(SortingComparator(29))
        val activeCampaignList = readonlylist.CollectionUtils.toArrayList(currentCampaignList)

        for (campaignDatum in tempCampaignList) {
            val startDate = AppUtils.parseDate(campaignDatum.startDate, "yyyy-MM-dd")
            val endDate = AppUtils.parseDate(campaignDatum.endDate, "yyyy-MM-dd")
            val sdf = Calendar.getInstance()
            sdf.time = endDate
            sdf[sdf[Calendar.YEAR], sdf[Calendar.MONTH], sdf[Calendar.DATE], 23, 59] = 59
            val currentDate = Date()
            // Upcoming means not started yet. Unlike the active check, the end date is compared as
            // parsed, without the end-of-day adjustment, and a null start or end date excludes the
            // campaign.
            if (startDate != null && startDate.time >= currentDate.time) {
                if (endDate != null && endDate.time >= currentDate.time) {
                    upCampaignList.add(campaignDatum)
                }
            }
        }
        upCampaignList.sortWith(SortingComparator(29))
        val upcomingCampaignList = readonlylist.CollectionUtils.toArrayList(upCampaignList)

        // The combined tab lists active campaigns before upcoming ones, and each group keeps its
        // own sort order.
        if (activeCampaignList.size > 0) {
            displayCampaignList.addAll(activeCampaignList)

        }
        if (upcomingCampaignList.size > 0) {
            displayCampaignList.addAll(upcomingCampaignList)

        }
        val tabsList = ArrayList<ArrayList<CampaignDatum>>()
        tabsList.add(displayCampaignList)
        tabsList.add(activeCampaignList)
        tabsList.add(upcomingCampaignList)
        // Page positions follow tabsList: 0 is combined, 1 is active, 2 is upcoming.
        val adapter = ScreenPagerAdapter(this, supportFragmentManager, lifecycle, tabsList)
        binding.viewPager.adapter = adapter
        // attach() requires the ViewPager2 adapter to be set already, so this must follow the
        // assignment above. The empty configure lambda leaves each tab unchanged.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, Position ->
        }.attach()


        setupTabs()
        viewModel.loading.value = false
        viewModel.error.value = true
    }
}
