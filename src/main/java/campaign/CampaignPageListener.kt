package campaign

import androidx.viewpager2.widget.ViewPager2
import com.elsanix.brilator.application.NissanApplication

/** Records which campaign tab (0 all, 1 active, 2 upcoming) the user pages to. */
class CampaignPageListener : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Campaigns_List_Tab", "UserInput", position.toString(), "CAMPAIGNS")
    }
}
