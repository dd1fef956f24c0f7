/*
 * Handles a tap on an action button of MILDetailActivity by recording the tap with the tracker
 * under the action's name and then passing the action's deep link to the activity's
 * campaignNavigator. MilDetailUpdater builds one per button, with which 0 for the first button and
 * 1 for the second.
 */
package app.mil

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.mil.activity.MILDetailActivity
import com.elsanix.brilator.mil.model.MalfunctionAction
import com.elsanix.brilator.mil.model.MalfunctionIndicator

class MalfunctionActionClickListener(
    private val action: MalfunctionAction,
    private val activity: MILDetailActivity,
    private val indicator: MalfunctionIndicator,
    private val which: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                // The match ignores letter case, so "ra001" also counts, and a null deepLink gives
                // false. The type is stored before handleDeeplink is called below.
                if (action.deepLink.equals("RA001", true)) {
                    NissanApplication.instance?.selectedRsaType = MILDetailActivity.getIndicatorType(indicator)
                }
                NissanApplication.instance?.adobeTracker?.trackActivityData("MIL_Detail_Button",
                    "UserInput",
                    action.name,
                    "MALFUCTIONS INDICATOR")
                // If campaignNavigator is null, the tap is tracked but nothing is navigated.
                activity.campaignNavigator?.handleDeeplink(action.deepLink)
            }
            else -> {
                if (action.deepLink.equals("RA001", true)) {
                    NissanApplication.instance?.selectedRsaType = MILDetailActivity.getIndicatorType(indicator)
                }
                NissanApplication.instance?.adobeTracker?.trackActivityData("MIL_Detail_Button",
                    "UserInput",
                    action.name,
                    "MALFUCTIONS INDICATOR")
                activity.campaignNavigator?.handleDeeplink(action.deepLink)
            }
        }
    }
}
