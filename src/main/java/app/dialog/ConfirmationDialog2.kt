/*
 * Builds the app's confirmation alert from a DialogConfig. It inflates one data-bound layout and
 * fills it in during construction, either as a card or as a classic dialog. The card form (simple,
 * video or header) has buttons built from the config and an optional image or video. The classic
 * form has an icon, positive and negative buttons, optional link text and an optional list of
 * web-link menu items. create() attaches the inflated root as the dialog's view. Clicks come back
 * through onClick and the helper listeners and spans, which are all given this builder, and
 * results reach the DialogListener tagged with the config's dialogId.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.action.SortingComparator
import app.action.TaskRunnable
import app.adapter2.DashboardListAdapter
import app.base.BaseActivity
import app.callback.ApiCallback
import app.config.CarImageConfigHolder
import app.config.MediaPlaybackListener
import app.config.VideoPlayerController
import app.databinding.ConfirmationDialogBinding
import app.image.ImageTransform
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.elsanix.brilator.base.model.WebLinkMenu
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.campaign.model.Media
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

/**
 * The activity passed in must be null or a BaseActivity, because it is cast on construction. The
 * classic layout path also dereferences the binding with !!, so it needs a non-null binding. Video
 * playback state arrives through MediaPlaybackListener, and view clicks arrive through
 * View.OnClickListener.
 */
class ConfirmationDialog2(
    activity: Activity?,
    config: DialogConfig,
    val listener: DialogListener?,
) : AlertDialog.Builder(activity, R.style.customAlertDialog),
    View.OnClickListener,
    MediaPlaybackListener {
    /**
     * Identifies this dialog to the listener. It is passed unchanged to both dismissOnSelect and
     * dismissOnResult.
     */
    val resultCode = config.dialogId
    /**
     * A safe-typed nullable cast: a null activity gives a null host, but a non-null activity that
     * is not a BaseActivity throws here, before any view is set up.
     */
    val host: BaseActivity? = activity as BaseActivity?
    val binding: ConfirmationDialogBinding? =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.confirmation_alert_dialog, null, false)
    /**
     * Every view decision is made once, here, from the config. Nothing in this class re-reads the
     * config afterwards, so later config changes have no effect on the shown dialog.
     */
    init {
        val title = config.title
        // TextUtils.isEmpty is also true for null, so the null check only helps Kotlin's smart
        // cast. Either way, both the classic and the card title views are hidden.
        if (title == null || TextUtils.isEmpty(title)) {
            binding?.titleText?.visibility = View.GONE
            binding?.content?.alertTitleView?.visibility = View.GONE
        } else {
            // With logo set, the title is parsed as HTML in compact mode. Without it, the raw
            // string is shown, so markup appears literally.
            if (config.logo) {
                binding?.titleText?.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT))
                binding?.content?.alertTitleView?.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT))
            } else {
                binding?.titleText?.text = title
                binding?.content?.alertTitleView?.text = title
            }
        }
        val message = config.message
        // In link mode the message text is only set when linkText occurs in the message. If the
        // message is null or the text is not found, messageText keeps its layout default and the
        // HTML and raw branches below are skipped.
        if (config.hasMessageLink) {
            val s = config.linkText
            // The search is case-sensitive (ignoreCase = false) and finds only the first
            // occurrence. For example, message "Read the terms now" with linkText "terms" gives
            // start 9 and end 14.
            val integer: Int? =
                    if (message != null) message.indexOf(s, 0, false).takeIf { it >= 0 } else null
            // The end offset is exclusive, as setSpan expects, so end minus start equals the link
            // length.
            val integer1: Int? = if (integer != null) s.length + integer else null
            val string = SpannableString(message ?: "")
            if (integer != null && integer1 != null) {
                // Three spans cover the same range: a clickable WebLinkSpan that gets this builder
                // and the link text, bold style, and the blue button colour.
                string.setSpan(WebLinkSpan(this, s), integer, integer1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(StyleSpan(Typeface.BOLD), integer, integer1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, com.tortavex.uicomponents.R.color.btn_blue_color)
                    ),
                    integer,
                    integer1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding?.messageText?.text = string
                // Without LinkMovementMethod the TextView would not send taps to the clickable
                // span.
                binding?.messageText?.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // isEmpty covers null too, which is why message!! below cannot fail.
            if (TextUtils.isEmpty(message)) {
                binding?.messageText?.visibility = View.GONE
                binding?.content?.alertMessageView?.visibility = View.GONE
            } else {
                // rawText shows the message verbatim; otherwise it is parsed as compact HTML for
                // both the classic and the card message views.
                if (config.rawText) {
                    binding?.messageText?.text = message
                    binding?.content?.alertMessageView?.text = message
                } else {
                    binding?.messageText?.text = HtmlCompat.fromHtml(message!!, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding?.content?.alertMessageView?.text =
                            if (message != null) HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT) else null
                }
            }
        }
        val iconRes = config.iconRes
        // Any card flag selects the card layout (content/customLayout); otherwise the classic
        // confirm layout is used. When both simpleCard and headerCard are set, simpleCard wins in
        // the button loop below.
        if (config.simpleCard || config.videoCard || config.headerCard) {
            // Card layouts: header, buttons inflated from the config, optional media
            if (config.headerCard) {
                // Header cards show the title centred instead of in alertTitleView. Unlike the top
                // title handling, this sets the plain title even when it is null or empty.
                binding?.content?.alertTitleCenterView?.apply {
                    visibility = View.VISIBLE
                    text = title
                }
                binding?.content?.alertTitleView?.visibility = View.GONE
                // An iconRes of 0 means no icon, so the header image is hidden.
                if (iconRes == 0) {
                    binding?.content?.alertImageView?.visibility = View.GONE
                } else {
                    binding?.content?.alertImageView?.setImageResource(iconRes)
                    binding?.content?.alertImageView?.visibility = View.VISIBLE
                }
            } else {
                binding?.content?.alertTitleCenterView?.visibility = View.GONE
                binding?.content?.alertTitleView?.visibility = View.VISIBLE
            }
            binding?.content?.buttonLayout?.visibility = View.VISIBLE
            binding?.content?.buttonLayout?.visibility = View.VISIBLE
            // Buttons are rebuilt from scratch, so any views left in the container from the layout
            // file are removed first.
            binding?.content?.buttonLayout?.removeAllViews()
            val buttons = config.buttons
            // A null or empty button list hides the whole button row.
            if (!buttons.isNullOrEmpty()) {
                if (config.simpleCard) {
                    for (dialogButton in buttons) {
                        // The !! means the list may not contain null entries. Buttons with empty
                        // text are skipped.
                        val text = dialogButton!!.text
                        if (!TextUtils.isEmpty(text)) {
                            val style = dialogButton.type
                            // A null type counts as 0, and any negative type leaves that button
                            // out entirely.
                            if ((style ?: 0) > -1) {
                                // Simple cards have two styles: type 1 gives the primary-colour
                                // button, and everything else (0, null, 2 and up) gives the
                                // black-border button. The last ButtonClickListener argument
                                // differs per branch (0 and 1 here).
                                val view =
                                    when (if (style == null) 0 else style) {
                                        1 -> {
                                            LayoutInflater.from(activity).inflate(R.layout.color_primary_btn_layout, null)?.also {
                                                it.findViewById<MaterialButton>(R.id.colorPrimaryBtn)?.let { btn ->
                                                    btn.text = text
                                                    btn.setOnClickListener(
                                                        ButtonClickListener(
                                                            this,
                                                            dialogButton,
                                                            0,
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                        else -> {
                                            LayoutInflater.from(activity).inflate(R.layout.black_border_btn_layout, null)?.also {
                                                it.findViewById<AppCompatTextView>(R.id.blackBorderBtn)?.let { btn ->
                                                    btn.text = text
                                                    btn.setOnClickListener(
                                                        ButtonClickListener(
                                                            this,
                                                            dialogButton,
                                                            1,
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                // The same 10 dp top padding is set again after each added button,
                                // so the row gets one top gap, not one per button.
                                if (view != null) {
                                    binding?.content?.buttonLayout?.addView(view)
                                    binding?.content?.buttonLayout?.setPadding(0, dpToPx(context), 0, 0)
                                }
                            }
                        }
                    }
                } else if (config.headerCard) {
                    for (dialogButton in buttons) {
                        val text = dialogButton!!.text
                        if (!TextUtils.isEmpty(text)) {
                            val style = dialogButton.type
                            // Header cards map types as follows: 0–2 (and null) give a primary
                            // button, 5 gives a secondary button, and 3, 4 or anything above 5
                            // gives a black-border button. For example, type 4 gives a black
                            // border with listener tag 4.
                            if ((style ?: 0) > -1) {
                                val i = style ?: 0
                                val view =
                                        if (i < 3) {
                                            LayoutInflater.from(activity).inflate(R.layout.color_primary_btn_layout, null)?.also {
                                                it.findViewById<MaterialButton>(R.id.colorPrimaryBtn)?.let { btn ->
                                                    btn.text = text
                                                    btn.setOnClickListener(ButtonClickListener(this, dialogButton, 2))
                                                }
                                            }
                                        } else {
                                            when (i) {
                                                5 -> {
                                                    LayoutInflater.from(activity).inflate(R.layout.color_secondary_btn_layout, null)?.also {
                                                        it.findViewById<MaterialButton>(R.id.colorSecondaryBtn)?.let { btn ->
                                                            btn.text = text
                                                            btn.setOnClickListener(ButtonClickListener(this, dialogButton, 3))
                                                        }
                                                    }
                                                }

                                                else -> {
                                                    LayoutInflater.from(activity).inflate(R.layout.black_border_btn_layout, null)?.also {
                                                        it.findViewById<AppCompatTextView>(R.id.blackBorderBtn)?.let { btn ->
                                                            btn.text = text
                                                            btn.setOnClickListener(ButtonClickListener(this, dialogButton, 4))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                if (view != null) {
                                    binding?.content?.buttonLayout?.addView(view)
                                    binding?.content?.buttonLayout?.setPadding(0, dpToPx(context), 0, 0)
                                }
                            }
                        }
                    }
                } else {
                    // This branch is reached only by video cards that are neither simple nor
                    // header cards.
                    for (dialogButton in buttons) {
                        val text = dialogButton!!.text
                        if (!TextUtils.isEmpty(text)) {
                            val style = dialogButton.type
                            if ((style ?: 0) > -1) {
                                // A null type goes to the else branch here, since when(style)
                                // compares the nullable value directly. So 1–3 give a primary
                                // button, and 0, null and 4 or more give a black border.
                                val view =
                                        when (style) {
                                            1, 2, 3 -> {
                                                LayoutInflater.from(activity).inflate(R.layout.color_primary_btn_layout, null)?.also {
                                                    it.findViewById<MaterialButton>(R.id.colorPrimaryBtn)?.let { btn ->
                                                        btn.text = text
                                                        btn.setOnClickListener(ButtonClickListener(this, dialogButton, 5))
                                                    }
                                                }
                                            }

                                            else -> {
                                                LayoutInflater.from(activity).inflate(R.layout.black_border_btn_layout, null)?.also {
                                                    it.findViewById<AppCompatTextView>(R.id.blackBorderBtn)?.let { btn ->
                                                        btn.text = text
                                                        btn.setOnClickListener(ButtonClickListener(this, dialogButton, 6))
                                                    }
                                                }
                                            }
                                        }
                                if (view != null) {
                                    binding?.content?.buttonLayout?.addView(view)
                                    binding?.content?.buttonLayout?.setPadding(0, dpToPx(context), 0, 0)
                                }
                            }
                        }
                    }
                }
            } else {
                binding?.content?.buttonLayout?.visibility = View.GONE
            }
            // Card mode hides the whole classic layout and shows the custom card layout in its
            // place.
            binding?.confirmLayout?.visibility = View.GONE
            binding?.content?.customLayout?.visibility = View.VISIBLE
            // The close icon routes to onClick, which matches R.id.image_exit.
            if (config.showClose) {
                binding?.content?.exitImageView?.visibility = View.VISIBLE
                binding?.content?.exitImageView?.setOnClickListener(this)
            } else {
                binding?.content?.exitImageView?.visibility = View.GONE
            }
            val media = config.media
            // A null media leaves every image and player view in its layout default.
            if (media != null) {
                // Type 3 is a video; it is only played on video cards
                if (!config.videoCard || media.type != 3) {
                    // On non-video cards, or for non-video media, only a static banner is shown,
                    // and only when an image URL exists.
                    if (media.imageUrl == null || TextUtils.isEmpty(media.imageUrl)) {
                        binding?.content?.imageLayout?.visibility = View.GONE
                    } else {
                        binding?.content?.imageLayout?.visibility = View.VISIBLE
                        loadImage(media.imageUrl, false)
                    }
                } else {
                    // Only isAutoPlay == true starts playback at once; false and null both show
                    // the play button and thumbnail instead.
                    if (media.isAutoPlay == true) {
                        binding?.content?.playerView?.visibility = View.VISIBLE
                        playVideo(host, media)
                    } else {
                        binding?.content?.playButton?.visibility = View.VISIBLE
                        binding?.content?.thumbnailImageView?.visibility = View.VISIBLE
                    }
                    // The play button gets its listener even when autoplay is on. That way it
                    // still works after updatePlaybackState shows it again at the end of playback.
                    binding?.content?.playButton?.setOnClickListener(ViewClickListener(this, activity, media, 1))
                    // The image URL is loaded as the video thumbnail in both the autoplay and
                    // tap-to-play cases.
                    loadImage(media.imageUrl, true)
                }
            }
            // Posting to customLayout runs the task after the view is attached and laid out, not
            // during construction.
            binding?.content?.customLayout?.post(TaskRunnable(14, this, activity))
        } else {
            // A nonzero iconRes sets the classic icon; 0 hides it.
            if (iconRes != 0) {
                binding?.iconImage?.setImageResource(iconRes)
            } else {
                binding?.iconImage?.visibility = View.GONE
            }
            val negativeRes = config.negativeTextRes
            // Link mode swaps the plain negative button for alertNegativeButton, which shows
            // negativeTextRes with the linkText part clickable. negativeTextRes must be a valid
            // string resource here, because getString is called without a zero check.
            if (config.hasNegativeLink) {
                binding?.negativeButton?.visibility = View.GONE
                binding?.alertNegativeButton?.visibility = View.VISIBLE
                val negativeText = context.getString(negativeRes)
                val linkText = config.linkText
                // This uses the same case-sensitive first-match search as the message link. When
                // no match is found (start = -1), the text is shown without spans.
                val start = negativeText.indexOf(linkText, 0, false)
                val end = linkText.length + start
                val spannable = SpannableString(negativeText)
                if (start >= 0) {
                    spannable.setSpan(ActionLinkSpan(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, com.tortavex.uicomponents.R.color.btn_blue_color)
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                binding?.alertNegativeButton?.text = spannable
                binding?.alertNegativeButton?.movementMethod = LinkMovementMethod.getInstance()
            } else if (negativeRes != 0) {
                binding?.negativeButton?.setText(negativeRes)
                binding?.negativeButton?.setOnClickListener(this)
            } else {
                binding?.negativeButton?.visibility = View.GONE
            }
            // A null buttonText is treated as empty, so the positive button is hidden only when
            // the resource is also 0.
            var buttonText = config.buttonText ?: ""
            val positiveRes = config.positiveTextRes
            // With neither a resource nor text for the positive button, it is hidden and the
            // negative button shrinks to WRAP_CONTENT.
            if (positiveRes == 0 && TextUtils.isEmpty(buttonText)) {
                binding!!.negativeButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.positiveButton.visibility = View.GONE
            } else {
                val dialogBinding = binding!!
                // A nonzero positiveTextRes overrides buttonText. Resolving it goes through host,
                // so the activity must be a BaseActivity.
                if (positiveRes != 0) {
                    buttonText = host!!.getString(positiveRes)
                }
                dialogBinding.positiveButton.apply {
                    text = buttonText
                    setOnClickListener(this@ConfirmationDialog2)
                }
            }
            val arrayList = ArrayList<WebLinkMenu>()
            val menuItems = config.menuItems
            // A non-null menu list, even an empty one, switches to the support layout: support
            // title and icon are shown and the classic icon and title are hidden.
            if (menuItems != null) {
                binding?.moreOptionsLayout?.visibility = View.VISIBLE
                binding?.supportTitle?.visibility = View.VISIBLE
                binding?.supportIcon?.visibility = View.VISIBLE
                binding?.iconImage?.visibility = View.GONE
                binding?.titleText?.visibility = View.GONE
                if (!TextUtils.isEmpty(title)) {
                    binding?.supportTitle?.text = title
                }
                if (iconRes != 0) {
                    binding?.supportIcon?.setImageResource(iconRes)
                }
                // Only items whose showInPopup is exactly true are listed; false and null are
                // dropped.
                for (webLinkMenu in menuItems) {
                    if (webLinkMenu.showInPopup == true) {
                        arrayList.add(webLinkMenu)
                    }
                }
                // Sorting is skipped for zero or one item, because order cannot change then.
                if (arrayList.size > 1) {
                    arrayList.sortWith(SortingComparator(13))
                }
                val baseActivity = host
                // With no host no adapter is set, so the list stays empty. Item events go to an
                // ApiCallback holding this builder.
                binding?.optionRecyclerView?.adapter =
                        if (baseActivity != null) DashboardListAdapter(baseActivity, arrayList, ApiCallback(this, 19)) else null
                // A span count of 1 lays the menu out as a single column.
                binding?.optionRecyclerView?.layoutManager = GridLayoutManager(context, 1)
            }
            // The dialog takes 7/12 of the screen width on tablets, 10/12 otherwise
            val widthUnit: Int
            if (activity != null) {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                // Integer division sets the unit. For example, widthPixels 1080 gives 90, so the
                // card is 900 px on a phone and 630 px on a tablet. A null activity gives 0.
                widthUnit = metrics.widthPixels / 12
            } else {
                widthUnit = 0
            }
            // The card's layout params must be LinearLayout.LayoutParams, and the binding must be
            // non-null; otherwise this cast throws.
            val params = binding?.card?.layoutParams as LinearLayout.LayoutParams
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            params.width = if (AppUtils.isTablet(context)) widthUnit * 7 else widthUnit * 10
            binding?.card?.layoutParams = params
        }
        // The back key and outside touches will not cancel the dialog. It closes only through the
        // paths wired above.
        this.setCancelable(false)
    }

    /**
     * A null URL does nothing. Otherwise the image goes to the video thumbnail or the banner view,
     * and Glide loads it asynchronously into an ImageTransform wrapping that view.
     */
    fun loadImage(imageUrl: String?, isVideoThumbnail: Boolean) {
        if (imageUrl != null) {
            val view: AppCompatImageView? = if (isVideoThumbnail) binding?.content?.thumbnailImageView else binding?.content?.bannerImageView
            val transform = ImageTransform(1, view)
            val request = Glide.with(context).load(imageUrl)
            request.into(transform)

        }
    }

    /**
     * Reports a result with the dialog's resultCode. It is a no-op when no listener was given. The
     * positive button calls it with null.
     */
    fun deliverResult(result: Any?) {
        if (listener != null) {
            listener.dismissOnResult(resultCode, result)
        }
    }

    /**
     * Missing or empty video URLs hide the player. Otherwise a new controller plays into
     * playerView inside mediaFrame, and this builder is registered to receive its playback
     * updates.
     */
    fun playVideo(baseActivity: BaseActivity?, media: Media?) {
        if (media?.videoUrl == null || TextUtils.isEmpty(media?.videoUrl)) {
            binding?.content?.playerView?.visibility = View.GONE
        } else {
            val videoPlayerController =
                    VideoPlayerController(
                        context,
                        baseActivity,
                        media,
                        binding?.content?.playerView,
                        binding?.content?.mediaFrame,
                    )
            videoPlayerController.setupPlayer(true)
            videoPlayerController.listener = this
        }
    }

    /**
     * The inflated root becomes the dialog's content view only here, so dialogs must be built
     * through create() (or show(), which calls it).
     */
    override fun create(): AlertDialog {
        this.setView(binding?.root)
        return super.create()
    }

    /**
     * Always converts 10 dp, whatever the input, rounding half up. For example, density 2.0 gives
     * 10 × 2.0 + 0.5 = 20.5, which becomes 20 px.
     */
    fun dpToPx(context: Context): Int {
        return (10.0f * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Only the finished state is acted on, and isPlaying is ignored. At the end, the thumbnail and
     * play button come back and the player is hidden, ready for replay.
     */
    override fun updatePlaybackState(isPlaying: Boolean, isFinished: Boolean) {
        if (isFinished) {
            binding?.content?.playButton?.visibility = View.VISIBLE
            binding?.content?.thumbnailImageView?.visibility = View.VISIBLE
            binding?.content?.playerView?.visibility = View.GONE
        }
    }

    /**
     * Every click first releases the host's ExoPlayer, even clicks that match no id below. Only
     * clicks on the ids below report to the listener.
     */
    override fun onClick(v: View) {
        host?.exoPlayer?.release()
        when (v.id) {
            // The negative button and the close icon both report a plain selection with
            // resultCode, not a result.
            R.id.alert_negative_button,
            R.id.image_exit -> listener?.dismissOnSelect(resultCode)

            R.id.alert_positive_button -> deliverResult(null)
        }
    }
}
