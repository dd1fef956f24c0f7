/*
 * Reacts to each ExoPlayer state change in four steps. It tracks buffering, and at the end of
 * playback it rewinds and pauses. It then reports the new state to the controller's optional
 * listener and tracks play or pause.
 */
package app.config

import com.google.android.exoplayer2.Player
import com.elsanix.brilator.application.NissanApplication

/** ExoPlayer event listener that passes the playback state to the controller's listener and reports Adobe tracking. */
class PlayerEventListener(
    val owner: VideoPlayerController,
) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING ->
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "Campaigns_Video_ProgressBar", "CAMPAIGNS"
                )
            Player.STATE_ENDED -> {
                // At the end the player goes back to 0 and is paused, so the next play starts
                // over.
                owner.player!!.seekTo(0)
                owner.player!!.playWhenReady = false
            }
        }
        // The first and third branches pass the same value, so the first argument is simply
        // !playWhenReady; an ended callback with playWhenReady true reports (false, true).
        owner.listener?.let { l ->
            when {
                playWhenReady && playbackState == Player.STATE_READY ->
                    l.updatePlaybackState(false, playbackState == Player.STATE_ENDED)
                !playWhenReady ->
                    l.updatePlaybackState(true, playbackState == Player.STATE_ENDED)
                else ->
                    l.updatePlaybackState(false, playbackState == Player.STATE_ENDED)
            }
        }
        NissanApplication.instance?.adobeTracker?.trackPage(
            if (playWhenReady) "Campaigns_Video_Play" else "Campaigns_Video_Pause",
            "CAMPAIGNS"
        )
    }
}
