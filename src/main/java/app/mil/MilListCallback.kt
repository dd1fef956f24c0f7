/*
 * Serves MILListActivity both as its event callback and as the receiver of an activity result.
 * List-item events are tracked and open the detail for that position, while button events carry a
 * MalfunctionAction whose deep link goes to the campaignNavigator. An OK result finishes the list
 * activity with OK as well.
 */
package app.mil

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.mil.activity.MILListActivity
import com.elsanix.brilator.mil.model.MalfunctionAction
import listener.EventCallback

class MilListCallback(
    val activity: MILListActivity
) : ActivityResultCallback<ActivityResult>, EventCallback {

    override fun onEvent(which: Int, obj: Any) {
        // Positions below 100 are list items, the rest are action buttons
        if (which < 100) {
            NissanApplication.instance?.adobeTracker?.trackPage("MIL_Detected_List_Select",
                "MALFUCTIONS INDICATOR")
            activity.openDetail(which, false)
        } else {
            // A button event must carry a MalfunctionAction, and any other obj throws
            // ClassCastException.
            val action = obj as MalfunctionAction

            NissanApplication.instance?.adobeTracker?.trackActivityData("MIL_Detected_List_Button",
                "UserInput",
                action.name,
                "MALFUCTIONS INDICATOR")

            activity.campaignNavigator?.handleDeeplink(action.deepLink)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the list activity open.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }

}
