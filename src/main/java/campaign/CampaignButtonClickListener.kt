package campaign

import android.content.Intent
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.campaign.model.ActionList

/**
 * Click listener for campaign action buttons.
 *
 * Handles different button types:
 * - Type 1: Action info is handed to the campaign navigator
 * - Type 2: Action info is opened as a URL in the web view screen
 * - Type 3: Action info is opened through the campaign navigator with the campaign id
 */
class CampaignButtonClickListener(
    private val trackable: Boolean,
    private val btnData: ActionList,
    private val activity: CampaignDetailActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Untracked buttons do nothing at all: the return comes before both the analytics event
        // and the action.
        if (!trackable) return

        // Track button click event
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "Campaigns_Detail_Button",
            "UserInput",
            btnData.name,
            "CAMPAIGNS"
        )

        // A btnType other than 1, 2 or 3 is still tracked but takes no action.
        when (btnData.btnType) {
            1 -> {
                // If campaignNavigator is null, the click is tracked but nothing opens.
                activity.campaignNavigator?.handleDeeplink(btnData.actionInfo)
            }
            2 -> {
                val intent = Intent(activity, NCWebViewActivity::class.java)
                intent.putExtra("bundle_extra_intent_web_url", btnData.actionInfo)
                intent.putExtra("bundle_extra_intent_web_title", activity.campaignTitle)
                activity.startActivityChecked(intent, true)
            }
            3 -> {
                // A null action info is passed on as an empty string rather than null.
                val surveyUrl = btnData.actionInfo?.toString() ?: ""
                activity.campaignNavigator?.openSurvey(
                    surveyUrl,
                    "",
                    "",
                    "",
                    activity.viewModel.campaign?.id,
                    ""
                )
            }
        }
    }
}
