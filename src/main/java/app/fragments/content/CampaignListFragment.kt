/*
 * Builds a vertical list of campaign cards from the parcelable list passed under ARG_CAMPAIGNS. It
 * inflates one CampaignBaseBinding per campaign into the layoutAlert container. Each card is a
 * text card when the campaign has no image or video URL. Otherwise it is a media card that loads
 * an image with Glide and, for video media, may start an inline player. Countdown text is built
 * from the start and end dates with the same AppUtils rules in three places. Every player created
 * is kept in videoPlayers, paused in onPause and onStop and when the menu turns invisible, and
 * released and dropped in onDestroyView.
 */
package app.fragments.content

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.CarImageConfigHolder
import app.config.VideoPlayerController
import app.databinding.CampaignBaseBinding
import app.databinding.CampaignFragmentBinding
import app.picker.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.campaign.activity.CampaignDetailActivity
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.Media
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.util.Date

/**
 * All cards are built once in onCreateView, so a different argument list only shows after the view
 * is created again.
 */
class CampaignListFragment : BaseFragment() {
    companion object {
        /**
         * The argument holding this page's own list, read once when the view is created. If it is
         * missing or empty, the empty-state label and icon are shown.
         */
        const val ARG_CAMPAIGNS = "campaigns"
    }

    /**
     * Holds the controllers made by setupVideoPlayer for the current view, added while cards are
     * built or when a play control is tapped, and emptied in onDestroyView so a new view does not
     * start with the previous view's controllers.
     */
    private val videoPlayers = mutableListOf<VideoPlayerController>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CampaignFragmentBinding.inflate(inflater, container,false)
        // This is null when there are no arguments or nothing is stored under the key, and both
        // cases fall into the empty state below.
        val campaigns = arguments?.getParcelableArrayList<CampaignDatum>(ARG_CAMPAIGNS)
        val labelTV = binding.titleTextView
        val iconIV = binding.iconImageView
        // Empty state when there are no campaigns
        if(campaigns == null || campaigns!!.size <= 0) {
            labelTV.visibility = View.VISIBLE
            iconIV.visibility = View.VISIBLE
        }
        else {
            iconIV.visibility = View.GONE
            labelTV.visibility = View.GONE
            val mainContainer = binding.layoutAlert
            // Clears the container so it holds only the cards added in this pass.
            mainContainer.removeAllViews()
            campaigns?.forEach {
                val campaignDatum = it
                // The card is inflated without a parent, and addView at the end of the loop
                // attaches it to layoutAlert.
                val campaignBaseBinding = CampaignBaseBinding.inflate(LayoutInflater.from(activity))
                val mediaInfo = campaignDatum.media
                // The names stand as they are: summaryGroup holds the media card and pausePlayer
                // holds the text card, and the branch below makes exactly one of them visible per
                // campaign.
                val imgContainer = campaignBaseBinding.summaryGroup
                val txtContainer = campaignBaseBinding.pausePlayer
                // A text card is used when media is null or both URLs are empty. A campaign with
                // only a video URL still takes the media branch, where the image view relies on
                // the default campaign drawable.
                if(mediaInfo == null || (TextUtils.isEmpty(mediaInfo.imageUrl)
                                && TextUtils.isEmpty(mediaInfo.videoUrl))) {
                    txtContainer.visibility = View.VISIBLE
                    imgContainer.visibility = View.GONE
                    // This branch handles a card with a description and no title. The description
                    // goes into container, iconView is hidden, and the date line comes from
                    // updateDateLabel.
                    if((TextUtils.isEmpty(campaignDatum.title)) && !TextUtils.isEmpty(campaignDatum.description)) {
                        campaignBaseBinding.container.text = campaignDatum.description
                        campaignBaseBinding.container.visibility = View.VISIBLE
                        campaignBaseBinding.iconView.visibility = View.GONE
                        updateDateLabel(campaignDatum, campaignBaseBinding)
                    }
                    else if(TextUtils.isEmpty(campaignDatum.title)
                            && TextUtils.isEmpty(campaignDatum.description)
                            && (campaignDatum.isHideDate == null || campaignDatum.isHideDate == false)){
                        // This branch handles a card with no title, no description and dates not
                        // hidden. The countdown text becomes the card's only text line, in
                        // container, with iconView and labelView hidden.
                        val cal = Date()
                        val carImageConfigRes: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                        var startDate = AppUtils.parseDate(campaignDatum.startDate, "yyyy-MM-dd")
                        val todayDate = AppUtils.formatDate("yyyy-MM-dd", cal)
                        val checkDate = AppUtils.formatDate("yyyy-MM-dd", startDate)
                        var placeHolderText = activity?.getString(R.string.title_starts_in)
                        if (cal.before(startDate) || todayDate.equals(checkDate, false)) {
                            startDate = AppUtils.parseDate(campaignDatum.endDate, "yyyy-MM-dd")
                            placeHolderText = activity?.getString(R.string.title_ends_in)
                        }
                        val finalDate = AppUtils.formatDate("dd/MM/yyyy", startDate)
                        // isCampaignStarted picks the end date or the start date, and a day count
                        // above 10 picks a fixed date over a remaining-time text. For example, a
                        // started campaign whose getDaysRemaining(endDate) returns 12 gets
                        // title_ends_on_adapter with the converted end date. At 4 it gets
                        // title_ends_in_adapter with getRemainingTimeText. Exactly 10 takes the
                        // remaining-time form.
                        val quoteText = if (AppUtils.isCampaignStarted(campaignDatum)) {
                            if (AppUtils.getDaysRemaining(campaignDatum.endDate) > 10) {
                                // If convertDateFormat returns null, "" is used, so the format
                                // string still receives an argument.
                                val tempDate = AppUtils.convertDateFormat(campaignDatum.endDate, "yyyy-mm-dd", "dd/mm/yyyy") ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_ends_on_adapter), tempDate)
                            } else {
                                // With no activity, the remaining-time text falls back to "".
                                val tempDate = activity?.let { AppUtils.getRemainingTimeText(it, campaignDatum.endDate) } ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_ends_in_adapter), tempDate)
                            }
                        } else {
                            if (AppUtils.getDaysRemaining(campaignDatum.startDate) > 10) {
                                val tempDate = AppUtils.convertDateFormat(campaignDatum.startDate, "yyyy-mm-dd", "dd/mm/yyyy") ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_starts_on_adapter), tempDate)
                            } else {
                                val tempDate = activity?.let { AppUtils.getRemainingTimeText(it, campaignDatum.startDate) } ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_starts_in_adapter), tempDate)
                            }
                        }
                        campaignBaseBinding.container.text = quoteText
                        campaignBaseBinding.container.visibility = View.VISIBLE
                        campaignBaseBinding.iconView.visibility = View.GONE
                        campaignBaseBinding.labelView.visibility = View.GONE
                    }
                    else {
                        // This branch is also reached when both texts are empty but isHideDate is
                        // true. Then container and iconView are hidden and updateDateLabel hides
                        // the date line too, leaving a card with no text.
                        if (TextUtils.isEmpty(campaignDatum.title)) {
                            campaignBaseBinding.container.visibility = View.GONE
                        } else {
                            campaignBaseBinding.container.text = campaignDatum.title
                            campaignBaseBinding.container.visibility = View.VISIBLE
                        }
                        if (TextUtils.isEmpty(campaignDatum.description)) {
                            campaignBaseBinding.iconView.visibility = View.GONE
                        } else {
                            campaignBaseBinding.iconView.text = campaignDatum.description
                            campaignBaseBinding.iconView.visibility = View.VISIBLE
                        }
                        updateDateLabel(campaignDatum, campaignBaseBinding)
                    }
                }
                else {
                    // Disk caching is off, so each load fetches the image again. The default
                    // campaign drawable shows while loading and when the load fails.
                    val requestOptions = RequestOptions()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_default_campaign)
                            .error(R.drawable.img_default_campaign)

                    txtContainer.visibility = View.GONE
                    imgContainer.visibility = View.VISIBLE

                    val launchImageView = campaignBaseBinding.arrowIcon
                    // The load is skipped when the fragment has no activity. loadMediaImage may
                    // load into the same view again further down.
                    activity?.let { Glide.with(it).load(mediaInfo?.imageUrl).apply(requestOptions).into(launchImageView) }
                    // With an empty title, mediaLayout keeps the text it was inflated with.
                    if (!TextUtils.isEmpty(campaignDatum.title)) {
                        campaignBaseBinding.mediaLayout.text = campaignDatum.title
                    }
                    // The media card's countdown line is hidden when there is no start date or
                    // isHideDate is true. A null isHideDate counts as showing the date.
                    if ((TextUtils.isEmpty(campaignDatum.startDate)) || (campaignDatum.isHideDate != null && campaignDatum.isHideDate == true)) {
                        campaignBaseBinding.rootLayout.visibility = View.GONE
                    }
                    else {
                        val cal = Date()
                        val carImageConfigRes: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                        var startDate = AppUtils.parseDate(campaignDatum.startDate, "yyyy-MM-dd")
                        val todayDate = AppUtils.formatDate("yyyy-MM-dd", cal)
                        val checkDate = AppUtils.formatDate("yyyy-MM-dd", startDate)
                        var placeHolderText = activity?.getString(R.string.title_starts_in)
                        if (cal.before(startDate) || todayDate.equals(checkDate, false)) {
                            startDate = AppUtils.parseDate(campaignDatum.endDate, "yyyy-MM-dd")
                            placeHolderText = activity?.getString(R.string.title_ends_in)
                        }
                        val finalDate = AppUtils.formatDate("dd/MM/yyyy", startDate)
                        // The same countdown rules as updateDateLabel apply here, but the result
                        // is written to rootLayout.
                        val quoteText = if (AppUtils.isCampaignStarted(campaignDatum)) {
                            if (AppUtils.getDaysRemaining(campaignDatum.endDate) > 10) {
                                val tempDate = AppUtils.convertDateFormat(campaignDatum.endDate, "yyyy-mm-dd", "dd/mm/yyyy") ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_ends_on_adapter), tempDate)
                            } else {
                                val tempDate = activity?.let { AppUtils.getRemainingTimeText(it, campaignDatum.endDate) } ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_ends_in_adapter), tempDate)
                            }
                        } else {
                            if (AppUtils.getDaysRemaining(campaignDatum.startDate) > 10) {
                                val tempDate = AppUtils.convertDateFormat(campaignDatum.startDate, "yyyy-mm-dd", "dd/mm/yyyy") ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_starts_on_adapter), tempDate)
                            } else {
                                val tempDate = activity?.let { AppUtils.getRemainingTimeText(it, campaignDatum.startDate) } ?: ""
                                java.lang.String.format(activity?.getString(R.string.title_starts_in_adapter), tempDate)
                            }
                        }
                        campaignBaseBinding.rootLayout.text = quoteText
                        campaignBaseBinding.rootLayout.visibility = View.VISIBLE
                    }
                    // Autoplay videos start a player right away with the thumbnail and play
                    // control hidden. Other videos show the thumbnail and play control until
                    // tapped.
                    if(campaignDatum.media != null && campaignDatum.media?.type != null && campaignDatum.media?.type == 3){//type is video
                        if(campaignDatum.media?.isAutoPlay == true) {
                            campaignBaseBinding.videoView.visibility = View.VISIBLE
                            campaignBaseBinding.videoFrameLayout.visibility = View.VISIBLE
                            campaignBaseBinding.thumnailImageView.visibility = View.GONE
                            campaignBaseBinding.detailGroup.visibility = View.GONE
                            setupVideoPlayer(campaignDatum, campaignBaseBinding)
                        }
                        else {
                            campaignBaseBinding.detailGroup.visibility = View.VISIBLE
                            campaignBaseBinding.thumnailImageView.visibility = View.VISIBLE
                            campaignBaseBinding.videoView.visibility = View.GONE
                            campaignBaseBinding.videoFrameLayout.visibility = View.GONE
                        }
                        // Plays the video inline when the play button is tapped
                        campaignBaseBinding.detailGroup.setOnClickListener {
                            // This does the same view switch as the autoplay path, and each run
                            // creates and registers another controller.
                            campaignBaseBinding.videoView.visibility = View.VISIBLE
                            campaignBaseBinding.videoFrameLayout.visibility = View.VISIBLE
                            campaignBaseBinding.thumnailImageView.visibility = View.GONE
                            campaignBaseBinding.detailGroup.visibility = View.GONE
                            setupVideoPlayer(campaignDatum, campaignBaseBinding)
                        }
                        // This loads the image URL as the video thumbnail. The next line hides
                        // arrowIcon again because loadMediaImage returns without touching it when
                        // the image URL is empty.
                        loadMediaImage(campaignDatum.media, true, campaignBaseBinding)
                        launchImageView.visibility = View.GONE
                    }
                    else {
                        campaignBaseBinding.videoFrameLayout.visibility = View.GONE
                        campaignBaseBinding.thumnailImageView.visibility = View.GONE
                        campaignBaseBinding.detailGroup.visibility = View.GONE
                        // Non-video media with an image URL are loaded into arrowIcon again, this
                        // time without the placeholder options. Without an image URL, the
                        // noCampaignImageView fallback is shown.
                        if(campaignDatum.media?.imageUrl != null && !TextUtils.isEmpty(campaignDatum.media?.imageUrl)) {
                            launchImageView.visibility = View.VISIBLE
                            loadMediaImage(campaignDatum.media, false, campaignBaseBinding)
                        }
                        else
                            campaignBaseBinding.root.findViewById<View>(R.id.noCampaignImageView).visibility = View.VISIBLE
                    }
                }
                // Both containers carry the campaign id as their tag, whichever one is visible.
                campaignBaseBinding.summaryGroup.tag = campaignDatum.id
                campaignBaseBinding.pausePlayer.tag = campaignDatum.id

                // CheckedChangeListener receives this fragment with 0 for the text container and 1
                // for the media container.
                campaignBaseBinding.pausePlayer.setOnClickListener(
                        CheckedChangeListener(this@CampaignListFragment, 0))
                campaignBaseBinding.summaryGroup.setOnClickListener(
                        CheckedChangeListener(this@CampaignListFragment, 1))
                if(campaignBaseBinding.root != null) {
                    mainContainer.addView(campaignBaseBinding.root)
                }
            }
        }

        return binding.root
    }

    /**
     * Each controller is paused inside its own try, so one failure does not leave later players
     * running. The outer try catches anything thrown by the iteration itself.
     */
    override fun onPause() {
        super.onPause()
        try {
            videoPlayers.forEach {
                try {
                    it.pausePlayer()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runs the same pause pass on stop, so players are paused again even if the fragment
     * stops without a pause having handled them.
     */
    override fun onStop() {
        super.onStop()
        try {
            videoPlayers.forEach {
                try {
                    it.pausePlayer()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Releases each controller's underlying player, skipping any whose player is null, then
     * empties the list. The later pause passes then find no released controllers to touch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoPlayers.forEach {
            try {
                it.player?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        videoPlayers.clear()
    }

    /**
     * Sets a text card's date line. labelView and transitionImageView are shown together with the
     * countdown when startDate is non-empty and isHideDate is null or false, and both are hidden
     * otherwise, so the icon never appears without the text.
     */
    fun updateDateLabel(campaignDatum: CampaignDatum, campaignBaseBinding: CampaignBaseBinding) {
        if ((!TextUtils.isEmpty(campaignDatum.startDate)) && (campaignDatum.isHideDate == null || campaignDatum.isHideDate == false)) {
            val cal = Date()
            val carImageConfigRes: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            var startDate = AppUtils.parseDate(campaignDatum.startDate, "yyyy-MM-dd")
            val todayDate = AppUtils.formatDate("yyyy-MM-dd", cal)
            val checkDate = AppUtils.formatDate("yyyy-MM-dd", startDate)
            var placeHolderText = activity?.getString(R.string.title_starts_in)
            if (cal.before(startDate) || todayDate.equals(checkDate, false)) {
                startDate = AppUtils.parseDate(campaignDatum.endDate, "yyyy-MM-dd")
                placeHolderText = activity?.getString(R.string.title_ends_in)
            }
            val finalDate = AppUtils.formatDate("dd/MM/yyyy", startDate)
            val quoteText = if (AppUtils.isCampaignStarted(campaignDatum)) {
                if (AppUtils.getDaysRemaining(campaignDatum.endDate) > 10) {
                    val tempDate = AppUtils.convertDateFormat(campaignDatum.endDate, "yyyy-mm-dd", "dd/mm/yyyy") ?: ""
                    java.lang.String.format(activity?.getString(R.string.title_ends_on_adapter), tempDate)
                } else {
                    val tempDate = activity?.let { AppUtils.getRemainingTimeText(it, campaignDatum.endDate) } ?: ""
                    java.lang.String.format(activity?.getString(R.string.title_ends_in_adapter), tempDate)
                }
            } else {
                if (AppUtils.getDaysRemaining(campaignDatum.startDate) > 10) {
                    val tempDate = AppUtils.convertDateFormat(campaignDatum.startDate, "yyyy-mm-dd", "dd/mm/yyyy") ?: ""
                    java.lang.String.format(activity?.getString(R.string.title_starts_on_adapter), tempDate)
                } else {
                    val tempDate = activity?.let { AppUtils.getRemainingTimeText(it, campaignDatum.startDate) } ?: ""
                    java.lang.String.format(activity?.getString(R.string.title_starts_in_adapter), tempDate)
                }
            }
            // For example, a campaign not yet started whose getDaysRemaining(startDate) returns 3
            // gets title_starts_in_adapter filled with getRemainingTimeText for the start date.
            campaignBaseBinding.labelView.text = quoteText
            campaignBaseBinding.labelView.visibility = View.VISIBLE
            campaignBaseBinding.transitionImageView.visibility = View.VISIBLE
        } else {
            campaignBaseBinding.labelView.visibility = View.GONE
            campaignBaseBinding.transitionImageView.visibility = View.GONE
        }
    }

    /**
     * Does nothing when media is null or imageUrl is empty, leaving the views as the caller set
     * them. For video, the URL becomes the thumbnail and arrowIcon is hidden. The thumbnail shows
     * only when isAutoPlay is not true, since autoplay cards show the player instead. For images,
     * the URL goes into arrowIcon, which is shown, and the thumbnail is hidden.
     */
    fun loadMediaImage(mediaInfo: Media?, isVideo: Boolean, campaignBaseBinding: CampaignBaseBinding) {
        if (mediaInfo != null && !TextUtils.isEmpty(mediaInfo.imageUrl)) {
            if(isVideo) {
                val thumbnailIV = campaignBaseBinding.thumnailImageView
                val target = com.bumptech.glide.request.target.DrawableImageViewTarget(thumbnailIV)
                activity?.let {
                    Glide.with(it).
                        load(mediaInfo.imageUrl)
                        .into(target)
                }
                val launchImageView = campaignBaseBinding.arrowIcon
                launchImageView.visibility = View.GONE
                if(mediaInfo.isAutoPlay == true)
                    thumbnailIV.visibility = View.GONE
                else
                    thumbnailIV.visibility = View.VISIBLE
            }
            else {
                val launchImageView = campaignBaseBinding.arrowIcon
                val target = com.bumptech.glide.request.target.DrawableImageViewTarget(launchImageView)
                activity?.let {
                    Glide.with(it).load(mediaInfo.imageUrl)
                            .into(target) }
                launchImageView.visibility = View.VISIBLE
                val thumbnailIV = campaignBaseBinding.thumnailImageView
                thumbnailIV.visibility = View.GONE
            }
        }
    }

    /**
     * Pager adapters turn menu visibility off for pages that are not current, so swiping away from
     * this page pauses its players. Becoming visible again does not resume them.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if(!menuVisible){
            try {
                videoPlayers.forEach {
                    try {
                        it.pausePlayer()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tracking is skipped when the application instance or its tracker is null, and the detail
     * screen still opens. The campaign id is passed under the "CAMPAIGN_ID" extra.
     */
    fun openCampaignDetail(id: String) {
        val instance = NissanApplication.getInstance()
        if(instance != null) {
            val adobeTracker = instance.adobeTracker
            if(adobeTracker != null){
                adobeTracker.trackPage("Campaigns_List_Select", "CAMPAIGNS")
            }
        }
        val intent = Intent(activity, CampaignDetailActivity::class.java)
        intent.putExtra("CAMPAIGN_ID", id)
        activity?.startActivity(intent)
    }

    /**
     * When videoUrl is empty, only the video views are hidden and no controller is made. Otherwise
     * the media is marked muted before the controller is built from it, setupPlayer(false) runs,
     * and the controller is registered only if an activity existed to create it. Any Throwable
     * during setup is printed, and the card keeps the visibility the caller set.
     */
    fun setupVideoPlayer(campaignData: CampaignDatum, campaignBaseBinding: CampaignBaseBinding) {
        try {
            if(!TextUtils.isEmpty(campaignData.media?.videoUrl)) {
                if (campaignData.media != null)
                    campaignData.media?.isMuteAudio = true
                var videoPlayerController: VideoPlayerController? =
                        activity?.let { VideoPlayerController(it, activity, campaignData.media, campaignBaseBinding.videoView, campaignBaseBinding.videoFrameLayout) }
                videoPlayerController?.setupPlayer(false)
                if (videoPlayerController != null)
                    videoPlayers.add(videoPlayerController)
            }
            else{
                campaignBaseBinding.videoFrameLayout.visibility = View.GONE
                campaignBaseBinding.videoView.visibility = View.GONE
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
