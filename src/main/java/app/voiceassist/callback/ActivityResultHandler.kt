/*
 * Handles the result of an activity launched from VoiceAssistantActivity, with the constructor's
 * mode choosing the reaction. Both branches act only on RESULT_OK, so cancelled or other result
 * codes are ignored.
 */
package app.voiceassist.callback

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity

class ActivityResultHandler(
        private val activity: VoiceAssistantActivity,
        private val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                val pendingAlexaUrl = VoiceAssistantActivity.implicitAlexaUrl
                // Progress is shown before the view model is asked for the preferred dealer, so it
                // is still shown when viewModel is null.
                if (result.resultCode == RESULT_OK) {
                    activity.showProgress()
                    val viewModel = activity.viewModel
                    viewModel?.loadPreferredDealer()
                }
            }
            else -> {
                val pendingAlexaUrl = VoiceAssistantActivity.implicitAlexaUrl
                if (result.resultCode == RESULT_OK) {
                    activity.finish()
                }
            }
        }
    }
}
