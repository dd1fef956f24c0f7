/*
 * Plays one campaign video in an ExoPlayer shown by a PlayerView, and moves that view between its
 * inline container and the dialog held in fullscreenDialog. setupPlayer must run first. It builds
 * the player, the dialog and the control wiring, starts VideoSizeTask to fill videoWidth and
 * videoHeight, and hands the player to the activity. PlayerClickListener and PlayerEventListener
 * call back into this object through player, fullscreen and listener. The activity is held only
 * weakly, so each use checks or asserts that it is still there.
 */
package app.config

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.AsyncTask
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.adapter.ClickHandler
import app.base.BaseActivity
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.Media
import com.brilator.turkey.R
import java.lang.ref.WeakReference

/**
 * Owns an ExoPlayer instance for a single campaign video, hosts it inline in a PlayerView,
 * and switches between inline and full-screen presentations.
 *
 * Fields initialized in [setupPlayer]:
 *  - fullscreenDialog — dialog the player view moves into for full screen
 *  - fullscreenIcon   — icon of the full-screen button
 *  - volumeLevel      — saved volume during mute
 *  - videoWidth / videoHeight  — populated by [VideoSizeTask]
 *  - muted            — whether audio is muted
 *  - player           — SimpleExoPlayer instance
 */
class VideoPlayerController(
    var context: Context,
    activity: Activity?,
    var media: Media?,
    playerView: PlayerView?,
    container: FrameLayout?,
) {
    var fullscreenDialog: AdvisorSelectListener? = null
    var fullscreenIcon: ImageView? = null
    var fullscreen = false
    var volumeLevel = 0f
    var videoWidth = 0
    var videoHeight = 0
    var muted = false

    var player: SimpleExoPlayer? = null
    /**
     * The cast throws at construction if activity is null or is not a BaseActivity; the weak
     * reference keeps this controller from holding the activity alive.
     */
    var activityRef = WeakReference<BaseActivity>(activity as BaseActivity)
    /**
     * Both views are required: a null playerView or container throws here.
     */
    var playerView: PlayerView = playerView!!
    var container: FrameLayout = container!!
    var listener: MediaPlaybackListener? = null

    init {
        // listener stays null unless the activity implements MediaPlaybackListener; while it is
        // null, PlayerEventListener skips its report.
        if (activity is MediaPlaybackListener) listener = activity
    }

    fun pausePlayer() {
        try {
            player?.let { p ->
                p.playWhenReady = false
                p.playbackState
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exitFullScreen() {
        NissanApplication.instance?.isVideoOrientationChange = true
        activityRef.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // fullscreenDialog is set only by setupPlayer(true), so without it the dismiss below
        // throws. The view leaves its current parent first because Android refuses to add a view
        // that already has a parent.
        val root = playerView
        (root.parent as ViewGroup).removeView(root)
        container.addView(root)
        fullscreen = false
        fullscreenDialog!!.dismiss()
        fullscreenIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enlarge))
    }

    fun enterFullScreen() {
        NissanApplication.instance?.isVideoOrientationChange = true
        // Orientation changes only for wider-than-tall video: 1920x1080 turns landscape and
        // 720x1280 does not. Until VideoSizeTask finishes, both sizes are 0 and the orientation is
        // left as it is.
        if (videoWidth > videoHeight && activityRef.get() != null) {
            activityRef.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        val root = playerView
        (root.parent as ViewGroup).removeView(root)
        fullscreenDialog!!.addContentView(
            root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        )
        fullscreenIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enlarge))
        fullscreen = true
        val ctx = activityRef.get()
        if (ctx != null && !ctx.isFinishing && !fullscreenDialog!!.isShowing) {
            fullscreenDialog!!.show()
        }
        NissanApplication.instance?.adobeTracker?.trackPage("Campaigns_Video_FullScreen", "CAMPAIGNS")
    }

    fun setupPlayer(showFullscreenButton: Boolean) {
        // Nothing is set up once the activity has been collected, which leaves player and
        // fullscreenDialog null.
        if (activityRef.get() == null) return
        media?.videoUrl?.let { url ->
            VideoSizeTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url)
        }
        player = SimpleExoPlayer.Builder(activityRef.get()!!).build()
        if (showFullscreenButton) fullscreenDialog = AdvisorSelectListener(this, activityRef.get()!!)

        // The layout must contain exo_controller as a PlayerControlView and must contain
        // exo_fullscreen_button; otherwise the cast or the calls on the button throw.
        val controller = playerView.findViewById<View>(R.id.exo_controller) as PlayerControlView
        fullscreenIcon = controller.findViewById<ImageView>(R.id.exo_fullscreen_icon)
        val fsButton = controller.findViewById<FrameLayout>(R.id.exo_fullscreen_button)
        if (showFullscreenButton) fsButton.setOnClickListener(PlayerClickListener(this, 2))
        else fsButton.visibility = View.GONE

        playerView.player = player
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView.setKeepContentOnPlayerReset(true)

        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(activityRef.get()!!, "exoplayer-codelab")
        ).createMediaSource(Uri.parse(media!!.videoUrl))
        // Both flags reset position and state, so each setup starts the media from its beginning.
        player!!.prepare(mediaSource, true, true)
        player!!.addListener(PlayerEventListener(this))
        player!!.playWhenReady = true

        // fullscreen can be true here only when setupPlayer runs again on a controller left in
        // full screen; this block restores that presentation in the newly built dialog.
        if (showFullscreenButton && fullscreen) {
            val container = playerView
            (container.parent as ViewGroup).removeView(container)
            fullscreenDialog!!.addContentView(
                container,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            )
            fullscreenIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enlarge))
            fullscreenDialog!!.show()
        }

        // The player's volume is captured before any mute, so updateMuteIcon can restore it on
        // unmute.
        volumeLevel = player!!.volume
        muted = media!!.isMuteAudio ?: false

        playerView.findViewById<ImageView>(R.id.exo_mute_icon)?.let { icon ->
            // apply the initial mute state to the icon and bind its click handler
            muted = media!!.isMuteAudio ?: false
            updateMuteIcon(muted, icon)
            icon.setOnClickListener(ClickHandler(8, this, icon))
        }
        playerView.findViewById<ImageButton>(R.id.exo_ffwd)?.setOnClickListener(PlayerClickListener(this, 0))
        playerView.findViewById<ImageButton>(R.id.exo_rew)?.setOnClickListener(PlayerClickListener(this, 1))

        activityRef.get()!!.exoPlayer = player
    }

    fun updateMuteIcon(mute: Boolean, icon: ImageView) {
        if (mute) {
            // Mute saves the current volume before zeroing it, so calls must alternate: two mutes
            // in a row save 0, and the next unmute then restores 0.
            volumeLevel = player!!.volume
            player!!.volume = 0f
            icon.setImageDrawable(ContextCompat.getDrawable(activityRef.get()!!, R.drawable.ic_mute))
        } else {
            player!!.volume = volumeLevel
            icon.setImageDrawable(ContextCompat.getDrawable(activityRef.get()!!, R.drawable.ic_un_mute))
        }
    }
}
