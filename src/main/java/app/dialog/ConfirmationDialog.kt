/*
 * Builds a themed, non-cancelable alert from a DialogConfig in one of two modes. When neither
 * compact nor wide is set, it fills the fixed confirm layout with an icon and up to two
 * resource-labelled buttons, and sizes the card to the screen. Otherwise it hides that layout,
 * inflates one button per config entry into the custom content, and may show an image or a video.
 * Clicks go to DialogListener with dialogId, and the video controller calls back through
 * MediaPlaybackListener. create must run before display, because it attaches the inflated view.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.action.SortingComparator
import app.action.TaskRunnable
import app.base.BaseActivity
import androidx.core.text.HtmlCompat
import app.config.CarImageConfigHolder
import app.config.MediaPlaybackListener
import app.config.VideoPlayerController
import app.databinding.ConfirmationDialogBinding
import app.image.ImageTransform
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.campaign.model.Media
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import readonlylist.CollectionUtils

class ConfirmationDialog(
    activity: Activity,
    config: DialogConfig,
    val listener: DialogListener?
) : AlertDialog.Builder(activity, R.style.customAlertDialog), View.OnClickListener, MediaPlaybackListener {

    val dialogId: Int = config.dialogId

    val binding: ConfirmationDialogBinding?
    val host: BaseActivity? = activity as BaseActivity?

    init {
        val inflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the root gets no layout params until create passes it to
        // setView.
        binding = DataBindingUtil.inflate(inflater, R.layout.confirmation_alert_dialog, null, false)

        val title = config.title
        // Title and message are each written into both layouts, because which one stays visible is
        // only decided later by mode. Null or empty text hides the views in both.
        if (title != null && !TextUtils.isEmpty(title)) {
            binding?.titleText?.text = HtmlCompat.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)
            binding?.content?.alertTitleView?.text = HtmlCompat.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding?.titleText?.visibility = View.GONE
            binding?.content?.alertTitleView?.visibility = View.GONE
        }

        val message = config.message
        if (!TextUtils.isEmpty(message)) {
            binding?.messageText?.text = HtmlCompat.fromHtml(message!!, Html.FROM_HTML_MODE_COMPACT)
            binding?.content?.alertMessageView?.text = message?.let { HtmlCompat.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
        } else {
            binding?.messageText?.visibility = View.GONE
            binding?.content?.alertMessageView?.visibility = View.GONE
        }

        // Standard confirm mode: only here are the icon, resource-text buttons and card width
        // used. A value of 0 for a resource id means "absent".
        if (!config.compact && !config.wide) {
            val iconRes = config.iconRes
            if (iconRes != 0) {
                binding?.iconImage?.setImageResource(iconRes)
            } else {
                binding?.iconImage?.visibility = View.GONE
            }

            val positiveRes = config.positiveTextRes
            if (positiveRes != 0) {
                binding?.positiveButton?.setText(positiveRes)
                binding?.positiveButton?.setOnClickListener(this)
            } else {
                binding?.positiveButton?.visibility = View.GONE
            }

            val negativeRes = config.negativeTextRes
            if (negativeRes != 0) {
                binding?.negativeButton?.setText(negativeRes)
                binding?.negativeButton?.setOnClickListener(this)
            } else {
                // With only the positive button left, it shrinks to its text instead of keeping
                // its set width.
                binding?.positiveButton?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding?.negativeButton?.visibility = View.GONE
            }

            var screenWidth = 0
            if (activity != null) {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                // Screen width is split into twelfths. At 1080 px one twelfth is 90, so the card
                // is 630 px wide on a tablet and 900 px otherwise.
                screenWidth = metrics.widthPixels / 12
            }

            val params = binding?.card?.layoutParams as LinearLayout.LayoutParams
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config

            params.width = if (AppUtils.isTablet(context)) screenWidth * 7 else screenWidth * 10
            binding?.card?.layoutParams = params
        } else {
            binding?.content?.buttonLayout?.visibility = View.VISIBLE
            binding?.content?.buttonLayout?.visibility = View.VISIBLE
            binding?.content?.buttonLayout?.removeAllViews()

            val buttons = config.buttons
            if (buttons != null) {
                // Buttons are shown in the order the comparator gives, not in their order in
                // config.
                val sorted = CollectionUtils.sortedCopy(SortingComparator(12), buttons) as List<AlertButtonData>?
                if (!sorted.isNullOrEmpty()) {
                    val compact = config.compact
                    for (btnData in sorted) {
                        val label = btnData.text
                        // Buttons with empty text are skipped, as are buttons whose type is -1 or
                        // lower. A null type counts as 0 and is kept.
                        if (!TextUtils.isEmpty(label) && (btnData.type ?: 0) > -1) {
                            val type = btnData.type
                            // Types 1 to 3 get the primary-colour button, and every other type
                            // gets the bordered text view. The mode passed to the click listener
                            // is 0 or 2 for primary and 1 or 3 for bordered, depending on compact.
                            val btnView: View? = if (type == 1 || type == 2 || type == 3) {
                                LayoutInflater.from(activity).inflate(R.layout.color_primary_btn_layout, null)?.also { layout ->
                                    val btn = layout.findViewById(R.id.colorPrimaryBtn) as MaterialButton?
                                    btn?.text = label
                                    btn?.setOnClickListener(SurveyPopupClickListener(btnData, this, if (compact) 0 else 2))
                                }
                            } else {
                                LayoutInflater.from(activity).inflate(R.layout.black_border_btn_layout, null)?.also { layout ->
                                    val tv = layout.findViewById(R.id.blackBorderBtn) as AppCompatTextView?
                                    tv?.text = label
                                    tv?.setOnClickListener(SurveyPopupClickListener(btnData, this, if (compact) 1 else 3))
                                }
                            }
                            if (btnView != null) {
                                binding?.content?.buttonLayout?.addView(btnView)
                                // 10 times density, rounded. At density 2 that is 20.5, which
                                // becomes 20 px. The same value is set again for every added
                                // button.
                                binding?.content?.buttonLayout?.setPadding(0, (10.0f * context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0)
                            }
                        }
                    }
                }
            }

            val buttons2 = config.buttons
            // Checks the raw config list, so the layout stays visible if every button was filtered
            // out above.
            if (buttons2 == null || buttons2.isEmpty()) {
                binding?.content?.buttonLayout?.visibility = View.GONE
            }
            // Custom mode swaps the standard confirm block for the custom content block.
            binding?.confirmLayout?.visibility = View.GONE
            binding?.content?.customLayout?.visibility = View.VISIBLE

            if (config.showIcon) {
                binding?.content?.exitImageView?.visibility = View.VISIBLE
                // The exit icon reuses onClick, which treats it like the negative button.
                binding?.content?.exitImageView?.setOnClickListener(this)
            } else {
                binding?.content?.exitImageView?.visibility = View.GONE
            }

            val media = config.media
            if (media != null) {
                if (config.compact || config.wide) {
                    // Type 3 is handled as video. Autoplay starts the player at once; otherwise
                    // the play button and thumbnail are shown. The play button gets its listener
                    // and the thumbnail is loaded in both cases.
                    if (media.type == 3) {
                        if (media.isAutoPlay == true) {
                            binding?.content?.playerView?.visibility = View.VISIBLE
                            val hostActivity = host
                            playVideo(hostActivity, media)
                        } else {
                            binding?.content?.playButton?.visibility = View.VISIBLE
                            binding?.content?.thumbnailImageView?.visibility = View.VISIBLE
                        }
                        binding?.content?.playButton?.setOnClickListener(
                            ViewClickListener(this, activity, media, 0)
                        )
                        loadImage(media.imageUrl, true)
                    } else if (media.imageUrl != null && !TextUtils.isEmpty(media.imageUrl)) {
                        binding?.content?.imageLayout?.visibility = View.VISIBLE
                        loadImage(media.imageUrl, false)
                    } else {
                        binding?.content?.imageLayout?.visibility = View.GONE
                    }
                } else if (media.imageUrl != null && !TextUtils.isEmpty(media.imageUrl)) {
                    binding?.content?.imageLayout?.visibility = View.VISIBLE
                    loadImage(media.imageUrl, false)
                } else {
                    binding?.content?.imageLayout?.visibility = View.GONE
                }
            }

            // Posted so the task runs on the UI thread after the views queued above have been laid
            // out.
            binding?.content?.customLayout?.post(TaskRunnable(13, this, activity))
        }
        // Back press and outside taps cannot close the dialog, so it only closes through the
        // listener callbacks.
        setCancelable(false)
    }

    /**
     * small selects the video thumbnail view, otherwise the banner view. A null url loads nothing,
     * and an empty one is still passed on to Glide.
     */
    fun loadImage(url: String?, small: Boolean) {
        if (url != null) {
            val target = if (small) binding?.content?.thumbnailImageView else binding?.content?.bannerImageView
            val callback = ImageTransform(1, target)
            val request = Glide.with(context).load(url)
            request.into(callback)

        }
    }

    /**
     * The new controller is stored on the application singleton and set as the playback listener,
     * so updatePlaybackState calls come back here. If there is no application instance, the later
     * calls do nothing. A missing or empty video url hides the player view instead.
     */
    fun playVideo(hostActivity: BaseActivity?, media: Media?) {
        val url = media?.videoUrl
        if (url != null && !TextUtils.isEmpty(url)) {
            val app = NissanApplication.getInstance()
            if (app != null) {
                app.videoPlayer = VideoPlayerController(
                    context,
                    hostActivity,
                    media,
                    binding?.content?.playerView,
                    binding?.content?.mediaFrame
                )
            }
            NissanApplication.getInstance()?.videoPlayer?.setupPlayer(true)
            NissanApplication.getInstance()?.videoPlayer?.listener = this
        } else {
            binding?.content?.playerView?.visibility = View.GONE
        }
    }

    override fun create(): AlertDialog {
        // The inflated layout must be set before the base builder creates the dialog, or the
        // dialog opens without it.
        setView(binding?.root)
        return super.create()
    }

    override fun onClick(v: View) {
        // Any playback on the host is released before the click is passed on, so video stops
        // whichever button closed the dialog.
        host?.exoPlayer?.release()
        when (v.id) {
            // Positive reports a result with null data. Negative and the exit image both report a
            // selection. Other view ids only release the player.
            R.id.alert_positive_button -> listener?.dismissOnResult(dialogId, null)
            R.id.alert_negative_button, R.id.image_exit -> listener?.dismissOnSelect(dialogId)
        }
    }

    override fun updatePlaybackState(playing: Boolean, showVideo: Boolean) {
        // Only showVideo is read. When it is true, the player is hidden and the thumbnail and play
        // button come back; when it is false, nothing changes.
        if (showVideo) {
            binding?.content?.playButton?.visibility = View.VISIBLE
            binding?.content?.thumbnailImageView?.visibility = View.VISIBLE
            binding?.content?.playerView?.visibility = View.GONE
        }
    }
}
