/*
 * Builds one campaign slide from the CampaignDatum passed in the fragment arguments. onCreateView
 * first hides the image, video and date views. It then shows either a video area with an overlay
 * image and play icon or a single campaign image, followed by the launch-date label, the title and
 * one action button. Playback goes through playMedia, which creates a VideoPlayerController and
 * registers this fragment as its listener, so the controller can later call updatePlaybackState.
 * getItemWidth derives one size from the window width, and that size becomes the height of the
 * image and video views.
 */
package app.campaign

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.adapter.ClickHandler
import app.config.MediaPlaybackListener
import app.config.VideoPlayerController
import app.databinding.AbstractVideoCampaignBinding
import app.dialog.ViewClickListener
import app.picker.BaseFragment
import app.prefs.PreferencesManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.Media
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Date

class CampaignSlideFragment : BaseFragment(), MediaPlaybackListener {
    /**
     * Assigned in onCreateView; updatePlaybackState and playMedia read it, so neither may run
     * before the view has been created.
     */
    lateinit var binding: AbstractVideoCampaignBinding
    /**
     * Replaced by each playMedia call whose media has a video URL; stays null when there is no
     * URL.
     */
    var videoPlayer: VideoPlayerController? = null

    companion object {
        @JvmField
        var sharedPool: BaseActivity? = null
    }

    /**
     * Parses campaign start dates written as year, month and day separated by hyphens; text in any
     * other form makes parse throw.
     */
    val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", NissanApplication.getInstance()?.locale)

    /**
     * Listener callback from the video controller. Showing the container with showLauchOn also
     * hides the player view and brings back the play icon and overlay, which returns the slide to
     * its look before playback. Hiding only collapses the container.
     */
    override fun updatePlaybackState(show: Boolean, showLauchOn: Boolean) {
        if(show) {
            binding.fragmentContainer.visibility = View.VISIBLE
            if(showLauchOn) {
                binding.exoPlayerView.visibility = View.GONE
                binding.playIcon.visibility = View.VISIBLE
                binding.overlayImage.visibility = View.VISIBLE
            }
        } else {
            binding.fragmentContainer.visibility = View.GONE
        }

    }

    lateinit var campaignData: CampaignDatum
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's system inflater rather than the one passed in, with no
        // parent and no attachment; the root is returned to the fragment framework at the end.
        binding = DataBindingUtil.inflate(
                (requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
                R.layout.dashboard_slide_item,
                null,
                false
        )
        // Null when the arguments lack a position; it is passed unchanged to the click listeners.
        val position = arguments?.getInt("position")
        // The arguments must carry a campaign_data parcelable, otherwise the non-null assertion
        // throws and no view is built.
        campaignData = arguments?.getParcelable<CampaignDatum>("campaign_data")!!
        // Starts with the image, video and date views hidden, so only the branch taken below makes
        // its own views visible.
        binding.campaignImg.visibility = View.GONE
        binding.videoContainer.visibility = View.GONE
        binding.lauchingOn.visibility = View.GONE

        // The bundled default campaign drawable serves both as the placeholder while loading and
        // as the fallback when a load fails. Fetched resources are disk-cached.
        val requestOptions =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.img_default_campaign)
                        .error(R.drawable.img_default_campaign)

        val media = campaignData.media
        // Media type 3 is shown with the video container and a play icon
        if(media != null && media.type == 3) {

            binding.videoContainer.visibility = View.VISIBLE
            binding.playIcon.visibility = View.VISIBLE
            binding.overlayImage.visibility = View.VISIBLE
            // isAutoPlay is nullable; only an explicit true starts playback at once, while false
            // or null waits for a tap on the play icon.
            media.isAutoPlay?.let {
                if((it)) {
                    playMedia(media)
                }
            }
            binding.playIcon.setOnClickListener(ClickHandler(11, this, media))
            // The overlay is loaded even during auto-play, where playMedia has just hidden it, so
            // it is ready when updatePlaybackState shows it again.
            Glide.with(requireActivity())
                    .load(media.imageUrl)
                    .apply(requestOptions).into(DrawableImageViewTarget(binding.overlayImage))
        } else {
            // True when media is null or its image URL is null or empty. The slide then tries the
            // default guest campaign URL from the stored app config, and after that the bundled
            // drawable.
            if(TextUtils.isEmpty(media?.imageUrl)) {

                val preference: PreferencesManager? =  NissanApplication.getInstance()?.preferences
                val fcmAppConfig: FCMAppConfig? = preference?.getFcmAppConfig()

                var isUrlLoaded: Boolean = false

                if(null != fcmAppConfig && !TextUtils.isEmpty(fcmAppConfig.defaultGuestCampignUrl)) {
                    // The configured URL counts only if AppUtils.isUrl accepts it; otherwise
                    // isUrlLoaded stays false and the drawable is set directly.
                    if(AppUtils.isUrl(fcmAppConfig.defaultGuestCampignUrl)) {
                        Glide.with(requireActivity())
                                .load(fcmAppConfig.defaultGuestCampignUrl)
                                .apply(requestOptions).into(binding.campaignImg)
                        isUrlLoaded = true
                    }
                }
                if(!isUrlLoaded) {
                    binding.campaignImg.setImageResource(R.drawable.img_default_campaign)
                }
            } else {
                Glide.with(requireActivity())
                        .load(media?.imageUrl)
                        .apply(requestOptions).into(binding.campaignImg)
            }

            // Shown for every non-video slide, whichever of the three image sources was used.
            binding.campaignImg.visibility = View.VISIBLE
        }

        // isHideDate is nullable, so the label is built when the flag is false or null and skipped
        // only when it is true.
        if (campaignData.isHideDate != true) {
            try {
                val launchDate: String? = campaignData.startDate
                var launchTime: Date? = null
                if (!TextUtils.isEmpty(launchDate)) {
                    try {
                        // A parse failure is only logged, and launchTime stays null.
                        launchTime = dateFormat.parse(launchDate)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val date: Date = Date()
                var title: String? = null
                // Compares the current time with the start date: a start date already passed gives
                // the launched label, and a future one gives the launching label.
                title =
                        if (date.after(launchTime)) getString(R.string.label_launched_on) else getString(
                                R.string.label_launching_on
                        )
                val lauchDate = AppUtils.formatDate("dd MMMM yyyy", launchTime)
                // Visibility is set after the text, so an exception in the comparison or
                // formatting above is caught below and the label stays hidden.
                binding.lauchingOn.text = "$title\n$lauchDate"
                binding.lauchingOn.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        var campaignTitle = ""
        // A non-empty name is converted to plain text, becoming an empty string if that returns
        // null. A null or empty name uses the default title string.
        campaignTitle = if (null != campaignData.name && !campaignData.name.isNullOrEmpty()) {
            AppUtils.toPlainText(campaignData.name) ?: ""
        } else getString(R.string.campaign_default_title)

        binding.campaignTitle.text = campaignTitle
        var hasCTA = false

        // The campaign's own action is used only when exactly one action remains after the filter
        // and that action has button type 1, 2 or 3. For example, types 0 and 2 leave one
        // configured action, and the button takes the type-2 action's name. Types 1 and 2 leave
        // two actions, and types 0 and 4 leave one with no match, so both fall back to know-more.
        campaignData.actionList?.let {
            if (!it.isNullOrEmpty()) {
                // Button types 10 and 0 are not counted as configured actions
                val configuredAction =
                        it.filter { action -> action.btnType != 10 && action.btnType != 0 }
                if (configuredAction.size == 1) {
                    // The loop walks the unfiltered list, but types 0 and 10 never match 1 to 3,
                    // so it finds the same action the filter kept.
                    for (action in it) {
                        if (action.btnType == 1 || action.btnType == 2 || action.btnType == 3) {
                            hasCTA = true
                            binding.actionBtn.text = action.name
                            binding.actionBtn.setOnClickListener(
                                    ViewClickListener(
                                            position,
                                            this,
                                            action,
                                            2
                                    )
                            )
                            break
                        }
                    }
                }
            }
        }

        // Fallback when there is no single usable action: the button shows the know-more text and
        // gets a different handler that carries the slide position.
        if (!hasCTA) {
            val learnMore = getString(R.string.know_more)
            binding.actionBtn.text = learnMore
            binding.actionBtn.setOnClickListener(ClickHandler(12, position, this))
        }

        try {
            // All four media views get a height equal to the computed item width; if anything here
            // throws, the heights from the layout are kept.
            val width = getItemWidth()
            binding.exoPlayerView.layoutParams.height = width
            binding.videoContainer.layoutParams.height = width
            binding.campaignImg.layoutParams.height = width
            binding.videoPlayerLayout.layoutParams.height = width
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * On API 30 and above, the width is the window bounds minus the left and right system bar
     * insets; older versions use the display metrics width. Both paths need an attached activity.
     * Two start margins are then removed, and tablets take half of the result while phones divide
     * it by 1.6, truncating. For example, a 1080 px width with a 40 px margin leaves 1000, giving
     * 500 on a tablet and 625 on a phone.
     */
    fun getItemWidth(): Int {
        var screenWidth: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity?.windowManager?.currentWindowMetrics
            val insets =
                    windowMetrics?.getWindowInsets()?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            screenWidth = windowMetrics!!.bounds.width() - insets!!.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
        }
        screenWidth = screenWidth - resources.getDimensionPixelOffset(R.dimen.common_margin_start) * 2
        if (AppUtils.isTablet(
                        requireActivity()
                )
        ) {
            screenWidth /= 2
        } else {
            screenWidth = (screenWidth / 1.6).toInt()
        }
        return screenWidth
    }

    /**
     * Switches the slide into playback by showing the player view and hiding the play icon,
     * overlay, container and title. A VideoPlayerController is created only for a non-empty video
     * URL, and this fragment becomes its listener after setupPlayer. Without a URL, the player
     * view is hidden again and the icon and overlay stay hidden.
     */
    fun playMedia(media: Media) {
        binding.exoPlayerView.visibility = View.VISIBLE
        binding.playIcon.visibility = View.GONE
        binding.overlayImage.visibility = View.GONE
        binding.fragmentContainer.visibility = View.GONE
        binding.campaignTitle.visibility = View.GONE
        if(media.videoUrl != null && !TextUtils.isEmpty(media.videoUrl)) {
            videoPlayer = VideoPlayerController(requireActivity(), requireActivity(), media, binding.exoPlayerView, binding.videoPlayerLayout)
            videoPlayer?.setupPlayer(false)
            videoPlayer?.listener = this

        } else {
            binding.exoPlayerView.visibility = View.GONE
        }
    }

}
