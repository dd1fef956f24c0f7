package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.core.text.HtmlCompat
import app.config.CarImageConfigHolder
import app.databinding.CardItemBinding
import com.google.android.material.button.MaterialButton
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

/**
 * Help Info Dialog Handler Class
 *
 * This class [HelpInfoDialog] extends [AlertDialog.Builder]that helps on showing a Help Info Dialog
 *
 *
 * @param activity Activity context
 * @param config Dialog Object that stores dialog attributes
 * @param listener  Interface Listener that listen for button click event
 */
class HelpInfoDialog(
    activity: Activity,
    config: DialogConfig,
    val listener: ItemActionListener
) : AlertDialog.Builder(activity, R.style.customAlertDialog) {

    /**
     * Read once at construction, so later changes to config do not affect this dialog.
     */
    val dialogId: Int = config.dialogId

    /**
     * Inflated with no parent, so the view is only attached when create() passes the root to
     * setView.
     */
    private val binding: CardItemBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.help_info_alert_dialog,
            null,
            false
        )

    init {

        val title = config.title

        // A null or empty title removes the subtitle view entirely. The title goes into
        // subtitleTextView, not titleTextView.
        if (title != null && !TextUtils.isEmpty(title))
            binding?.subtitleTextView?.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        else
            binding?.subtitleTextView?.visibility = View.GONE

        val message = config.message

        // Unlike the title, an empty message keeps its view visible with blank text, so its space
        // in the layout stays.
        if (message != null && !TextUtils.isEmpty(message))
            binding?.titleTextView?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        else
            binding?.titleTextView?.text = ""

        val iconRes = config.iconRes

        // A resource id of 0 means no icon and hides the image view.
        if (iconRes != 0)
            binding?.iconImageView?.setImageResource(iconRes)
        else
            binding?.iconImageView?.visibility = View.GONE

        val displayMetrics = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The screen width is split into twelve columns with integer division. For example, 1080
        // px gives 90 px per column, so the card is 810 px on a phone and 630 px on a tablet. 1085
        // px also gives 90.
        val width = displayMetrics.widthPixels / 12

        // The cast requires the card's layout params to be FrameLayout.LayoutParams, so the card
        // must sit directly in a FrameLayout in this layout.
        val cardLayoutParams = binding?.cardView?.layoutParams as FrameLayout.LayoutParams
        val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config

        // The card spans 7/12 of the screen width on tablets and 9/12 otherwise
        cardLayoutParams.width = if (AppUtils.isTablet(activity)) width * 7 else width * 9

        // Assigning the params back makes the card request a new layout with the changed width.
        binding?.cardView?.layoutParams = cardLayoutParams

        val buttons = config.buttons
        // A null or empty list adds no buttons.
        if (!buttons.isNullOrEmpty()) {

            for (btnData in buttons) {

                val btnTitle = btnData.text

                // Buttons with empty text are skipped. A null style counts as 0 and passes, so
                // only a negative style drops a button.
                if (TextUtils.isEmpty(btnTitle).not() && (btnData.type ?: 0) > -1) {

                    var buttonLayout: View? = null
                    var textView: TextView? = null

                    // Style 1 gets the filled primary button, any other style the bordered one
                    val onClickListener: View.OnClickListener
                    onClickListener = if (btnData.type == 1) {
                        buttonLayout = LayoutInflater.from(activity)
                            .inflate(R.layout.color_primary_btn_layout, null)
                        textView = buttonLayout?.findViewById<MaterialButton>(R.id.colorPrimaryBtn)
                        textView?.text = btnTitle
                        ItemClickListener(this, btnData, 0)
                    } else {
                        buttonLayout = LayoutInflater.from(activity)
                            .inflate(R.layout.black_border_btn_layout, null)
                        textView = buttonLayout?.findViewById<AppCompatTextView>(R.id.blackBorderBtn)
                        textView?.text = btnTitle
                        ItemClickListener(this, btnData, 1)
                    }

                    // The listener goes on the inner button rather than on the inflated layout
                    // root, so taps on the layout's padding do nothing.
                    textView?.setOnClickListener(onClickListener)


                    // Buttons are appended in list order. The top padding is set again for each
                    // button to the same value, so it does not accumulate. With density 2.0 it is
                    // 10 * 2 + 0.5 = 20.5, which truncates to 20 px.
                    if(buttonLayout != null) {
                        binding?.containerLayout?.addView(buttonLayout)
                        binding?.containerLayout?.setPadding(
                            0,
                            (10f * context.resources.displayMetrics.density + 0.5f).toInt(),
                            0,
                            0
                        )
                    }
                }
            }
        }

        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false)
    }


    /**
     * It inflates the [AlertDialog.Builder] with the root view of the binding
     *
     * @return [AlertDialog] after the creation of [AlertDialog.Builder]
     */
    override fun create(): AlertDialog {

        // The view is attached here, after init has filled it, and must happen before
        // super.create() builds the dialog.
        setView(binding?.root)
        return super.create()
    }

}
