/*
 * Reports a tapped survey or campaign pop-up button to the analytics tracker, using the button
 * text, and then closes the owning dialog through its listener. For actions 0 and 2 the dialog's
 * listener gets the button data back. For action 1 and any other value it gets only the dialog id.
 */
package app.dialog

import android.view.View
import com.elsanix.brilator.application.NissanApplication

/** Button handler of the survey and campaign pop-ups: even actions confirm, odd actions cancel. */
class SurveyPopupClickListener(val data: AlertButtonData, val owner: ConfirmationDialog, val action: Int ) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Values other than 0, 1 and 2 fall into the campaign branch, which dismisses without the
        // button data, so an unknown action still closes the dialog and is tracked as a campaign
        // tap.
        when(action){
            0-> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Survey_Pop_Button", "UserInput", data.text, "SURVEY")
                owner.listener?.dismissOnResult(owner.dialogId, data)
            }
            1-> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Survey_Pop_Button", "UserInput", data.text, "SURVEY")
                owner.listener?.dismissOnSelect(owner.dialogId)
            }
            2-> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Campaigns_Pop_Button","UserInput",data.text,"CAMPAIGNS")
                owner.listener?.dismissOnResult(owner.dialogId, data)
            }
            else-> {
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Campaigns_Pop_Button","UserInput",data.text,"CAMPAIGNS")
                owner.listener?.dismissOnSelect(owner.dialogId)
            }
        }
    }
}
