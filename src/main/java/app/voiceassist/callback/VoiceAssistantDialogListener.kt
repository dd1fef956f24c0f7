/*
 * Handles both button callbacks of the link success and error dialogs shown over
 * VoiceAssistantActivity. Each callback first dismisses the dialog, then, for those two dialog
 * ids, records a page view named after the dialog and button. dismissOnSelect always ends by
 * starting OwnerDashboardActivity. dismissOnResult may instead open the dealer screen through the
 * activity's dealerLauncher.
 */
package app.voiceassist.callback

import android.content.Intent
import app.dialog.DialogListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantDealerActivity
import com.brilator.turkey.R

class VoiceAssistantDialogListener(
    val activity: VoiceAssistantActivity
) : DialogListener {

    override fun dismissOnSelect(buttonId: Int) {
        val vaa = activity
        vaa.dismissDialog()

        when (buttonId) {
            R.id.dialog_alexa_link_success -> {
                // isGoogleAsstSuccess is set only when the launching intent's
                // google_assistant_response extra contains google_assistant_success, matched
                // case-sensitively. The same check runs for the error dialog, so either dialog can
                // set the flag.
                if (vaa.intent.getStringExtra("google_assistant_response") != null &&
                    vaa.intent.getStringExtra("google_assistant_response")!!.contains("google_assistant_success", false)
                ) {
                    NissanApplication.isGoogleAsstSuccess = true
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "VPA_Success_Pop_GoHome",
                    "VOICE ASSISTANT"
                )
            }
            R.id.dialog_alexa_link_error -> {
                if (vaa.intent.getStringExtra("google_assistant_response") != null &&
                    vaa.intent.getStringExtra("google_assistant_response")!!.contains("google_assistant_success", false)
                ) {
                    NissanApplication.isGoogleAsstSuccess = true
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "VPA_Failed_Pop_GoHome",
                    "VOICE ASSISTANT"
                )
            }
            else -> {}
        }

        // The dashboard starts for every button id, including ids matched by neither branch.
        vaa.startActivity(Intent(vaa.applicationContext, OwnerDashboardActivity::class.java))
    }

    override fun dismissOnResult(resultType: Int, data: Any?) {
        val vaa = activity
        vaa.dismissDialog()

        // preferredDealer holds the showPreferredSecondCard flag, not a dealer.
        val preferredDealer = vaa.viewModel
            ?.showPreferredSecondCard?.value

        when (resultType) {
            R.id.dialog_alexa_link_success -> {
                // The dealer activity is launched unless the flag is exactly true, so a missing
                // view model or unset flag also launches it.
                if (preferredDealer == null || vaa.viewModel?.showPreferredSecondCard?.value == false) {
                    val intent = Intent(vaa, VoiceAssistantDealerActivity::class.java)
                    vaa.dealerLauncher.launch(intent)
                }
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "VPA_Success_Pop_Okay",
                    "VOICE ASSISTANT"
                )
            }
            // The error result only records a page view; any other result type does nothing after
            // the dialog is dismissed.
            R.id.dialog_alexa_link_error -> {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "VPA_Failed_Pop_TryAgain",
                    "VOICE ASSISTANT"
                )
            }
        }
    }
}
