/*
 * Builds a non-cancelable AlertDialog whose binding is filled entirely in the init block from a
 * DialogConfig, before create() hands binding.root to the dialog as its view. Modal or popup
 * configs get a dynamic list of styled buttons, an optional close image, optional image or video
 * media and a posted DispatchTask. Other configs get an icon, a width-limited title and up to two
 * buttons with resource text. Clicks come back to onClick or onButtonClicked, which dismiss
 * through the DialogStateHolder host. For promotion dialogs with stored user data, they also pass
 * the chosen AlertButtonData to BaseActivity.handleDialogAction.
 */
package app.fragments.content

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.base.DialogStateHolder
import androidx.core.text.HtmlCompat
import app.config.MediaPlaybackListener
import app.config.VideoPlayerController
import app.databinding.DialogButtonsBinding
import app.dialog.AlertButtonData
import app.dialog.DialogConfig
import app.dialog.ViewClickListener
import app.dispatch4.DispatchTask
import app.image.ImageTransform
import app.servicebooking.callbacks.ClickHandler
import com.google.android.material.button.MaterialButton
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.Media
import com.brilator.turkey.R
import java.lang.ref.WeakReference

/**
 * Extends AlertDialog.Builder with the BottomSheetTheme style and also acts as the click listener
 * for the close image and the standard positive and negative buttons.
 */
class PromotionDialog(
    activity: Activity,
    config: DialogConfig,
    callback: DialogStateHolder
) : AlertDialog.Builder(
    activity,
    R.style.BottomSheetTheme
), View.OnClickListener {

    private val activity: BaseActivity?
    val callback: DialogCallback?
    val binding: DialogButtonsBinding

    /**
     * Copy of config.dialogId; onButtonClicked forwards button data only when it equals
     * R.id.dialog_promotion.
     */
    private val dialogType: Int

    init {
        dialogType = config.dialogId
        // The field is declared nullable, but this cast throws ClassCastException for any Activity
        // that is not a BaseActivity, so after construction it is never null.
        this.activity = activity as BaseActivity
        // Stores the DialogStateHolder; onClick and onButtonClicked cast it back to
        // DialogStateHolder to reach its host, so any value stored here must be one.
        this.callback = callback

        // Inflated without a parent and not attached; the view joins a window only when create()
        // passes binding.root to setView, and the cast requires the generated binding to be
        // DialogButtonsBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                this.activity
            ),
            R.layout.promotion_dialog,
            null,
            false
        ) as DialogButtonsBinding

        val message = config.message
        // A null or empty message hides both messageText and the content titleText; otherwise both
        // show the same HTML parsed in compact mode.
        if (message != null && !TextUtils.isEmpty(message)) {
            binding.messageText.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.contentBinding.titleText.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT))
        } else {
            binding.messageText.visibility = View.GONE
            binding.contentBinding.titleText.visibility = View.GONE
        }
        val title = config.title
        // The title follows the same rule, filling or hiding titleText and the content videoView
        // together.
        if (title != null && !TextUtils.isEmpty(title)) {
            binding.titleText.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.contentBinding.videoView.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT))
        } else {
            binding.titleText.visibility = View.GONE
            binding.contentBinding.videoView.visibility = View.GONE
        }
        // Modal and popup configs use the content layout with dynamic buttons; every other config
        // falls to the icon and two-button layout in the else branch.
        if (config.isModal || config.isPopup) {
            binding.contentBinding.buttonsLayout.visibility = View.VISIBLE
            binding.contentBinding.buttonsLayout.visibility = View.VISIBLE
            // Clears any earlier children so only buttons built from config.buttons remain.
            binding.contentBinding.buttonsLayout.removeAllViews()

            // Unchecked cast: config.buttons must be non-null here, since casting null to a
            // non-null List throws.
            val buttons = config.buttons as List<AlertButtonData>
            if (buttons.size > 0) {
                // The modal and popup loops build the same views and differ only in the listener
                // attached to each button.
                if (config.isModal) {
                    for (buttonData in buttons) {
                        // Buttons with null or empty text are skipped and add no view.
                        if (!TextUtils.isEmpty(buttonData.text)) { // Check if the button text is not empty
                            // The !! means a button with text but a null type throws
                            // NullPointerException; types of -1 or lower are skipped.
                            val buttonStyle = buttonData.type!!
                            if (buttonStyle > -1) {
                                val buttonText = buttonData.text

                                // Types 1, 2 and 3 use the primary-colour layout, while 0 and
                                // anything above 3 use the black-border layout; for example, type
                                // 2 gives a MaterialButton and type 5 a bordered
                                // AppCompatTextView.
                                val tempView = when (buttonStyle) {
                                    1, 2, 3 -> LayoutInflater.from(this.activity)
                                        .inflate(R.layout.color_primary_btn_layout, null)

                                    else -> LayoutInflater.from(this.activity)
                                        .inflate(R.layout.black_border_btn_layout, null)
                                }

                                tempView?.let { tempView ->
                                    when (buttonStyle) {
                                        1, 2, 3 -> {
                                            val button =
                                                tempView.findViewById<MaterialButton>(R.id.colorPrimaryBtn)
                                            // If the inflated layout lacks the expected id, the
                                            // view is still added below, but with no text or
                                            // listener.
                                            if (button != null) {
                                                button.text = buttonText
                                                button.setOnClickListener(
                                                    PromotionButtonListener(
                                                        this, buttonData, 0
                                                    )
                                                )
                                            }
                                        }

                                        else -> {
                                            val button =
                                                tempView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.blackBorderBtn)
                                            if (button != null) {
                                                button.text = buttonText
                                                button.setOnClickListener(
                                                    ClickHandler(
                                                        this,
                                                        2
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                // Views are added in list order, so the first usable entry in
                                // config.buttons appears first in buttonsLayout.
                                if (tempView != null) {
                                    binding.contentBinding.buttonsLayout.addView(tempView)
                                    // Same padding for every added button; with density 2.0 it is
                                    // 10 * 2 + 0.5 = 20.5, truncated to 20 px.
                                    binding.contentBinding.buttonsLayout.setPadding(
                                        0, (10f * context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Popup buttons attach PromotionButtonListener with type 1 or 2, which it
                    // treats like any other type, so a tap calls onButtonClicked with that
                    // button's data.
                    for (buttonData in buttons) {
                        if (!TextUtils.isEmpty(buttonData.text)) { // Check if the button text is not empty
                            val buttonStyle = buttonData.type!!
                            if (buttonStyle > -1) {
                                val buttonText = buttonData.text

                                val tempView = when (buttonStyle) {
                                    1, 2, 3 -> LayoutInflater.from(this.activity)
                                        .inflate(R.layout.color_primary_btn_layout, null)

                                    else -> LayoutInflater.from(this.activity)
                                        .inflate(R.layout.black_border_btn_layout, null)
                                }

                                tempView?.let { tempView ->
                                    when (buttonStyle) {
                                        1, 2, 3 -> {
                                            val button =
                                                tempView.findViewById<MaterialButton>(R.id.colorPrimaryBtn)
                                            if (button != null) {
                                                button.text = buttonText
                                                button.setOnClickListener(
                                                    PromotionButtonListener(
                                                        this, buttonData, 1
                                                    )
                                                )
                                            }
                                        }

                                        else -> {
                                            val button =
                                                tempView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.blackBorderBtn)
                                            if (button != null) {
                                                button.text = buttonText
                                                button.setOnClickListener(
                                                    PromotionButtonListener(
                                                        this, buttonData, 2
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                tempView?.let {
                                    binding.contentBinding.buttonsLayout.addView(it)
                                    // The value is the same each time, so repeating the call per
                                    // button leaves a single top padding of 10 dp in pixels.
                                    binding.contentBinding.buttonsLayout.setPadding(
                                        0, (10f * context.resources.displayMetrics.density + 0.5f).toInt(), 0, 0
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Hides the standard button row so only the content layout and its dynamic buttons
            // show.
            binding.buttonContainer.visibility = View.GONE
            binding.contentBinding.parentLayout.visibility = View.VISIBLE

            val closeImage = binding.contentBinding.imgBanner
            // The close image routes to onClick, which releases the activity's player before
            // matching the view id.
            if (config.showClose) {
                closeImage.visibility = View.VISIBLE
                closeImage.setOnClickListener(this)
            } else {
                closeImage.visibility = View.GONE
            }

            // Media of type 3 is handled as video; any other type is shown as one image when it
            // has an image URL, and null media leaves the media views as the layout defines them.
            config.media?.let { media ->
                if ((config.isModal || config.isPopup) && media.type == 3) {
                    // Modal Popup Video
                    val hostActivity = this.activity!!
                    config.media?.let { media ->
                        if (media.isAutoPlay == true) {
                            binding.contentBinding.exoplayerView.visibility = View.VISIBLE
                            setupVideo(hostActivity, media)
                        } else {
                            binding.contentBinding.imgExit.visibility = View.VISIBLE
                            binding.contentBinding.imgThumbnail.visibility = View.VISIBLE
                            binding.contentBinding.imgExit.setOnClickListener(
                                ViewClickListener(
                                    this, hostActivity, media, 8
                                )
                            )
                            loadImage(media.imageUrl, true)
                        }
                    }
                } else {
                    //  Modal Popup Image
                    if (config.media!!.imageUrl != null && !TextUtils.isEmpty(config.media!!.imageUrl)) {
                        // Reached only for a non-empty imageUrl, which loads into videoPlayButton
                        // through loadImage with false; a null or empty URL hides videoViewLayout
                        // instead.
                        binding.contentBinding.videoViewLayout.visibility = View.VISIBLE
                        loadImage(config.media!!.imageUrl, false)
                    } else {
                        binding.contentBinding.videoViewLayout.visibility = View.GONE
                    }
                }
            }

            // View.post queues the task on the UI thread, so it runs after init returns rather
            // than during construction.
            binding.contentBinding.parentLayout.post(DispatchTask(18, this, this.activity))
        } else {
            // An iconRes of 0 means no icon and hides the image view.
            val iconRes = config.iconRes
            if (iconRes != 0) {
                binding.iconImage.setImageResource(iconRes)
            } else {
                binding.iconImage.visibility = View.GONE
            }

            var buttonwith = 0

            // Get screen width
            if (this.activity != null) {
                val displayMetrics = DisplayMetrics()
                this.activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The title width is one twelfth of the screen width in pixels, so 1080 px gives
                // 90 px.
                buttonwith = displayMetrics.widthPixels / 12
            }

            // The cast requires titleText to sit in a LinearLayout; any other parent throws
            // ClassCastException.
            val params = binding.titleText.layoutParams as LinearLayout.LayoutParams
            params.width = buttonwith
            binding.titleText.setLayoutParams(params)

            // A text resource of 0 hides that button and lets the other wrap its content; if both
            // are 0, both buttons are hidden.
            if (config.positiveTextRes == 0) {
                binding.negativeButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.positiveButton.visibility = View.GONE
            } else {
                binding.positiveButton.setText(config.positiveTextRes)
                binding.positiveButton.setOnClickListener(this)
            }

            if (config.negativeTextRes == 0) {
                binding.positiveButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.negativeButton.visibility = View.GONE
            } else {
                binding.negativeButton.setText(config.negativeTextRes)
                binding.negativeButton.setOnClickListener(this)
            }
        }

        // Back presses and outside touches cannot dismiss the dialog, so it closes only through
        // the dismissDialog calls in the click paths.
        setCancelable(false)
    }

    // Helper function to load image with transform
    fun loadImage(url: String?, isAutoPlay: Boolean) {
        // A null url loads nothing; the flag only picks the target, with true drawing into
        // imgThumbnail for the non-autoplay video and false into videoPlayButton for plain image
        // media.
        url?.let {
            val imageView = if (isAutoPlay) binding.contentBinding.imgThumbnail else binding.contentBinding.videoPlayButton
            val imageTransform = ImageTransform(1, imageView)
            // Glide is bound to the builder's context and delivers the image through
            // ImageTransform rather than straight into the view.
            com.bumptech.glide.Glide.with(context).load(url).into(imageTransform)

        }
    }


    /**
     * setView must run before super.create so the dialog uses the layout built in init; every call
     * passes that same root view.
     */
    override fun create(): AlertDialog {
        setView(binding.root)
        return super.create()
    }

    fun setupVideo(appActivity: BaseActivity, media: Media) {
        // Without a non-empty videoUrl, no controller is created and the player view is hidden.
        if (media.videoUrl != null && !TextUtils.isEmpty(media.videoUrl)) {
            val context = appActivity.applicationContext
            val playerView = binding.contentBinding.exoplayerView
            val playerContainer = binding.contentBinding.presentationView
            val controller = VideoPlayerController(
                context, appActivity, media, playerView, playerContainer
            )
            // The values go to the constructor and are assigned again to the controller's
            // properties, with the activity held only through a WeakReference.
            controller.context = context
            controller.activityRef = WeakReference(appActivity)
            controller.media = media
            controller.playerView = playerView
            controller.container = playerContainer
            // Playback events reach the activity only when it implements MediaPlaybackListener.
            if (appActivity is MediaPlaybackListener) {
                controller.listener = appActivity
            }
            controller.setupPlayer(true)
        } else {
            binding.contentBinding.exoplayerView.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // Every click handled here first releases the activity's exoPlayer, if any; ids not
        // matched below only release it.
        activity?.exoPlayer?.release()
        when (v.id) {
            // The positive button sends null data, so a promotion dialog forwards null to
            // handleDialogAction after dismissing.
            R.id.alert_positive_button -> this.onButtonClicked(null)
            // The exit image and the negative button both just dismiss through the host, without
            // calling onButtonClicked.
            R.id.image_exit -> callback?.let { callback ->
                (callback as DialogStateHolder).host.dismissDialog()
            }

            R.id.alert_negative_button -> callback?.let { callback ->
                (callback as DialogStateHolder).host.dismissDialog()
            }
        }
    }

    /**
     * With a null callback nothing happens, not even dismissal; otherwise the dialog is dismissed
     * first and data is forwarded only as checked below.
     */
    fun onButtonClicked(`object`: Any?) {
        if (callback != null) {
            val host: BaseActivity = (callback as DialogStateHolder).host
            host.dismissDialog()
            if (dialogType == R.id.dialog_promotion) {
                val buttonData = `object` as AlertButtonData?
                val preferences = NissanApplication.instance!!.preferences!!
                // Preferences are read with !!, so a null application instance or null preferences
                // throws after the dialog is already dismissed; without userData, the click only
                // dismisses.
                if (preferences.userData != null) {
                    BaseActivity.handleDialogAction(
                        host, buttonData
                    )
                }
            }
        }
    }
}
