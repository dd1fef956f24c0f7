/*
 * Handles clicks on the video controls: it moves the owner's player 5000 ms forward or back and
 * tracks the step, or toggles full screen for any other kind.
 */
package app.config

import android.view.View
import com.elsanix.brilator.application.NissanApplication

class PlayerClickListener(
    val owner: VideoPlayerController,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Forward wraps to the start instead of running past the end: at 58000 of 60000,
                // 63000 >= 60000, so it seeks to 0.
                owner.player!!.seekTo(
                    if (owner.player!!.currentPosition + 5000 >= owner.player!!.duration) 0
                    else owner.player!!.currentPosition + 5000
                )
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "Campaigns_Video_Forward", "CAMPAIGNS"
                )
            }
            1 -> {
                // Rewind clamps at 0: from 3000 it seeks to 0, and from 12000 it seeks to 7000.
                owner.player!!.seekTo(
                    if (owner.player!!.currentPosition <= 5000) 0
                    else owner.player!!.currentPosition - 5000
                )
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "Campaigns_Video_Rewind", "CAMPAIGNS"
                )
            }
            else -> {
                if (!owner.fullscreen) owner.enterFullScreen() else owner.exitFullScreen()
            }
        }
    }
}
