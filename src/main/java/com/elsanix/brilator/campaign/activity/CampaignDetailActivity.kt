/*
 * Shows one campaign, chosen by the id in the launching intent. onCreate sets up the binding,
 * toolbar and share icon, then finds the campaign with that id in the locally stored campaign data
 * and posts it to the view model's surveys LiveData. The observer, processCampaignData, fills the
 * header image, title, description, action buttons and video. playVideo stores the video
 * controller in videoHelper, and onConfigurationChanged uses it to switch full screen on rotation;
 * other configuration changes relaunch the activity.
 */
package com.elsanix.brilator.campaign.activity

import app.image.ImageTransform
import app.config.VideoPlayerController
import app.databinding.CampaignDetailActivityBinding
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.ActionList
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.brilator.turkey.R
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import androidx.lifecycle.ViewModelProvider
import app.action.SortingComparator
import app.fragments.content.SurveyViewModel
import app.servicebooking.callbacks.ClickHandler
import campaign.CampaignButtonClickListener
import androidx.core.content.ContextCompat as ContextColors

/**
 * Activity that displays the details of a campaign.
 */
class CampaignDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: CampaignDetailActivityBinding
    lateinit var viewModel: SurveyViewModel
     /**
      * Null when the campaign has no video, when player setup failed, or just after
      * processCampaignData resets it; onConfigurationChanged only uses it when non-null.
      */
     var videoHelper: VideoPlayerController? = null
    var reloadRequired = false
    val TEXT_PLAIN = "text/plain"
    /**
     * Starts as the default title in onCreate, then holds the campaign's title, or the default
     * again when that title is null or empty.
     */
    var campaignTitle: String = ""

    /**
     * Adds the call-to-action buttons of type 1, 2 or 3, sorted, to the button container.
     */
    fun addActionButtons(actionList: List<ActionList>?, enableButtons: Boolean) {
        // Clearing first means each new campaign emission replaces the buttons rather than adding
        // duplicates.
        binding.controlsLayout.removeAllViews()
        if (actionList != null && actionList.size > 0) {
            // sortedWith returns a new sorted list, so the caller's list keeps its order.
            for (action in actionList.sortedWith(SortingComparator(SortingComparator.KIND_CAR_JSON_DATA_BUTTONS))) {
                if (!TextUtils.isEmpty(action.name)) {
                    // A null btnType counts as 0 here, so it passes this check. It then fails the
                    // 1/2/3 test below, so it still gets no button, as do -1, 0, 10 and any other
                    // value.
                    if ((action.btnType ?: 0) > -1) {
                        if (action.btnType != 10 && action.btnType != 0) {
                            val btnType = action.btnType
                            val isPrimaryButton = btnType == 1 || btnType == 2 || btnType == 3
                            var buttonView: View? = null
                            if (isPrimaryButton) {
                                buttonView = LayoutInflater.from(this).inflate(R.layout.color_primary_btn_layout, null)
                                if (buttonView != null) {
                                    val button: MaterialButton = buttonView.findViewById(R.id.colorPrimaryBtn)
                                    button.text = action.name
                                    // The listener gets the same enableButtons flag that disables
                                    // the button, plus the action and this activity;
                                    // processCampaignData always passes true.
                                    button.setOnClickListener(CampaignButtonClickListener(enableButtons, action, this))
                                    button.isEnabled = enableButtons
                                }
                            }
                            if (buttonView != null) {
                                binding.controlsLayout.addView(buttonView)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method sets the campaign thumbnail image on video player and also in full screen
     */
    fun loadHeaderImage(imageUrl: String?, isFullScreen: Boolean, hideFullScreenButton: Boolean) {
        // A null URL leaves the thumbnail and full-screen views exactly as they were.
        imageUrl?.let { url ->
            if (isFullScreen) {
                // Full-screen mode draws the image into fullscreenIcon, hides the thumbnail and
                // shows the icon unless hideFullScreenButton is set.
                Glide.with(this).load(url).into(ImageTransform(1, binding.fullscreenIcon))
                binding.thumbImage.visibility = View.GONE
                if (!hideFullScreenButton) {
                    binding.fullscreenIcon.visibility = View.VISIBLE
                } else {
                    binding.fullscreenIcon.visibility = View.GONE
                }
            } else {
                // This branch ignores hideFullScreenButton and always hides fullscreenIcon;
                // processCampaignData only ever calls it with isFullScreen false.
                Glide.with(this).load(url).into(ImageTransform(1, binding.thumbImage))
                binding.thumbImage.visibility = View.VISIBLE
                binding.fullscreenIcon.visibility = View.GONE
            }
        }
    }

    /**
     * This method configures and starts playing the video if
     * a video is provided for the campaign, else hides the player
     */
    fun playVideo(campaignData: CampaignDatum?) {
        try {
            // A null campaign throws here and is caught below, so the player is hidden, as it is
            // when videoUrl is null or empty.
            if (!TextUtils.isEmpty(campaignData!!.media?.videoUrl)) {
                videoHelper = VideoPlayerController(this, this, campaignData.media, binding.playerView,
                        binding.playerContainer)
                videoHelper!!.setupPlayer(true)
            } else {
                binding.playerContainer.visibility = View.GONE
                binding.playerView.visibility = View.GONE
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
            binding.playerContainer.visibility = View.GONE
            binding.playerView.visibility = View.GONE
        }
    }

    /**
     * Shows the observed campaign: header image, its title and text (the default texts when it has
     * none), its call-to-action buttons and its video
     */
    fun processCampaignData(resource: CampaignDatum?) {
        // Dropping the old controller means a later rotation cannot drive a player from an earlier
        // campaign; playVideo makes a new one when the campaign has a video.
        videoHelper = null
        // The view model keeps the campaign being shown alongside the surveys LiveData that
        // delivered it.
        viewModel.campaign = resource
        binding.titleText.gravity = Gravity.START

        // The expand flag becomes hideFullScreenButton, but with isFullScreen false it has no
        // effect. For example, isShowExpand 0 still shows only the thumbnail.
        loadHeaderImage(resource?.media?.imageUrl, false, resource?.media?.isShowExpand == 0)
        // Example: a title of "" or null shows campaign_default_title; "Spring offer" is shown as
        // is.
        campaignTitle = resource?.title?.takeIf { it.isNotEmpty() } ?: getString(R.string.campaign_default_title)
        binding.titleText.text = campaignTitle
        binding.subtitleText.text = resource?.description?.takeIf { it.isNotEmpty() } ?: getString(R.string.campaign_desc)
        addActionButtons(resource?.actionList, true)
        playVideo(resource)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView: View? = findViewById(android.R.id.content)
        if (contentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView, WindowInsetsHandler(19))
        }
        binding = DataBindingUtil.setContentView(this@CampaignDetailActivity, R.layout.campaign_detail_activity)
        // Makes this activity the lifecycle owner, so expressions in the layout can observe
        // LiveData.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)
        campaignTitle = getString(R.string.campaign_default_title)
        binding.toolbarBinding.titleText.text = getString(R.string.label_campaign)
        binding.toolbarBinding.shareIcon.setImageDrawable(ContextColors.getDrawable(this, R.drawable.ic_camp_share))
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // Clears the activity title so the action bar shows no default title; only the toolbar's
        // own titleText with the campaign label remains.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarBinding.shareIcon.visibility = View.VISIBLE
        binding.toolbarBinding.shareIcon.setOnClickListener(ClickHandler(this, 3))

        intent?.let {
            val campaignId = it.getStringExtra("CAMPAIGN_ID")
            // The intent must carry CAMPAIGN_ID; without it the !! throws and onCreate fails. The
            // id is stored in popupVisible and read back for matching.
            viewModel.popupVisible.value = campaignId!!
            val selectiveID = viewModel.popupVisible.value
            // Every stored campaign with the matching id is assigned in turn, so the last match
            // wins. If nothing matches, no value is posted here.
            NissanApplication.getInstance()?.preferences?.getCampaignData()?.campaignData?.forEach {
                if (selectiveID != null && selectiveID == it.id) {
                    viewModel.surveys.value = it
                }
            }
        }
        // The observer is attached after the lookup, so only the latest value set above is
        // delivered once the activity starts.
        viewModel.surveys.observe(this, ::processCampaignData)
        NissanApplication.getInstance()?.adobeTracker?.trackState("Campaigns_Detail")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The flag is read and then cleared, so only the rotation right after it was set toggles
        // full screen by the new orientation.
        if (NissanApplication.getInstance()?.isVideoOrientationChange == true) {
            NissanApplication.getInstance()?.isVideoOrientationChange = false
            if (videoHelper != null) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    videoHelper!!.enterFullScreen()
                } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    videoHelper!!.exitFullScreen()
                }
            }
        } else {
            // Any other configuration change restarts the screen with the same intent and finishes
            // this instance.
            startActivity(intent)
            finish()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation just closes the screen; the result still comes from the superclass.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        reloadRequired = false
    }
}
