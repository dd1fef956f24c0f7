package app.config

import android.app.Activity
import android.app.Dialog

/** The full-screen dialog the campaign video moves into; Back leaves full screen first. */
class AdvisorSelectListener(private val controller: VideoPlayerController, activity: Activity) :
    Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    override fun onBackPressed() {
        if (controller.fullscreen) controller.exitFullScreen()
        super.onBackPressed()
    }
}
