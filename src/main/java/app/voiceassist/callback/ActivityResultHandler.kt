package app.voiceassist.callback

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.TaggedCallbackHandler
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.voiceassist.activity.VoiceAssistantActivity

class ActivityResultHandler(
        private val activity: VoiceAssistantActivity,
        private val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                val pendingAlexaUrl = VoiceAssistantActivity.pendingAlexaUrl
                if (result.resultCode == RESULT_OK) {
                    activity.showProgress()
                    val viewModel = activity.viewModel
                    if (viewModel != null) {
                        val repository = viewModel.repository
                        val retrofit = repository.retrofit!!
                        retrofit.create(APIInterface::class.java).getPreferredDealer()
                                .enqueue(TaggedCallbackHandler(repository, 21))
                    }
                }
            }
            else -> {
                val pendingAlexaUrl = VoiceAssistantActivity.pendingAlexaUrl
                if (result.resultCode == RESULT_OK) {
                    activity.finish()
                }
            }
        }
    }
}
