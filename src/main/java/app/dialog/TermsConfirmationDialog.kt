/*
 * Builds a non-cancelable alert dialog that asks for clarification and explicit consent and
 * reports the answers to a TermsDialogListener. The init block turns part of each consent sentence
 * into a bold blue link handled by ConsentLinkSpan. It also hides any consent whose stored
 * accepted version already reaches the version in the saved terms, and wires the checkboxes to
 * ConsentCheckListener and the buttons to this class. The layout becomes the dialog's view only in
 * create(), and onClick reads the checkbox states at tap time rather than tracking them as they
 * change.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.core.text.HtmlCompat
import app.databinding.ConfirmAlertBindingBase
import androidx.core.content.ContextCompat
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class TermsConfirmationDialog(
    val activity: Activity,
    config: DialogConfig,
    private val callback: TermsDialogListener?,

    ) : AlertDialog.Builder(activity), View.OnClickListener {

    private val binding: ConfirmAlertBindingBase =
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.terms_confirmation_alert_dialog,
            null,
            false
        )

    private val dialogId: Int = config.dialogId
    /**
     * Set to true in init when the clarification consent is already accepted at the current
     * version and its row is hidden. onConfirm receives it as clarificationAvailable.
     */
    var clarificationAgreed: Boolean = false
    var explicitAgreed: Boolean = false

    init {
        val clarificationText = activity.getString(R.string.understood_clarification_txt)
        val clarificationIdPart = activity.getString(R.string.clarification_text)
        val clarificationTextView: AppCompatTextView = binding.clarificationTv
        applyClickableLink(clarificationText, clarificationIdPart, clarificationTextView)

        val explicitText = activity.getString(R.string.agreed_explicit_consent)
        val explicitIdPart = activity.getString(R.string.explicit_consent_text)
        val explicitTextView: AppCompatTextView = binding.explicitTv
        applyClickableLink(explicitText, explicitIdPart, explicitTextView)
        val preferences = NissanApplication.instance!!.preferences!!
        val termsAndConditionsResponse =
            preferences.termsCondition

        val explicitConsentCheckBox = binding.explicitCheckBox
        val clarificationCheckBox = binding.clarificationCheckBox

        // Consents already accepted at the current version are hidden
        termsAndConditionsResponse?.let { terms ->
            val version1 = (terms.appClarificationText?.version)?.toFloat() ?: 0F
            val version2 = (terms.explicitConsent?.version)?.toFloat() ?: 0F
            val realClarificationVersion = NissanApplication.instance?.preferences?.clarifyText ?: 0F
            val realExplicitVersion = NissanApplication.instance?.preferences?.explicitText ?: 0F
            // A row is hidden when the saved terms' version is not above the stored one: with
            // terms version 2.0 and stored 1.5 the row shows, and with stored 2.0 it hides. With
            // neither value present both sides are 0, so the row is hidden too.
            if (version1 <= realClarificationVersion) {
                clarificationAgreed = true
                clarificationCheckBox.visibility = View.GONE
                clarificationTextView.visibility = View.GONE
            }
            if (version2 <= realExplicitVersion) {
                explicitAgreed = true
                explicitConsentCheckBox.visibility = View.GONE
                explicitTextView.visibility = View.GONE
            }
        }

        // Both listeners only report taps to the tracker; the chosen state is read from isChecked
        // in onClick.
        clarificationCheckBox.setOnCheckedChangeListener(ConsentCheckListener(0))
        explicitConsentCheckBox.setOnCheckedChangeListener(ConsentCheckListener(1))
        val title = config.title
        if (title != null && !TextUtils.isEmpty(title))
            binding.titleTv.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        else
            binding.titleTv.visibility = View.GONE

        val message = config.message
        // Unlike the title, an empty message is still shown, as empty text.
        if (message != null)
            binding.messageTv.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
        else
            binding.messageTv.visibility = View.GONE

        val iconRes = config.iconRes
        if (iconRes != 0)
            binding.iconIv.setImageResource(iconRes)
        else
            binding.iconIv.visibility = View.GONE

        val negativeRes = config.negativeTextRes
        // Without a negative label, the positive button shrinks to its content and the negative
        // button is hidden. The positive branch below mirrors this, so a zero for both hides both
        // buttons.
        if (negativeRes != 0) {
            binding.textButton.setText(negativeRes)
            binding.textButton.setOnClickListener(this)
        } else {
            binding.materialButton.layoutParams.width =
                LinearLayout.LayoutParams.WRAP_CONTENT
            binding.textButton.visibility = View.GONE
        }

        val positiveRes = config.positiveTextRes
        if (positiveRes != 0) {
            binding.materialButton.setText(positiveRes)
            binding.materialButton.setOnClickListener(this)
        } else {
            binding.textButton.layoutParams.width =
                LinearLayout.LayoutParams.WRAP_CONTENT
            binding.materialButton.visibility = View.GONE
        }

        setCancelable(false)
    }

    private fun applyClickableLink(
        fullText: String,
        idPart: String,
        textView: AppCompatTextView
    ) {
        val startIndexOfClickText: Int = fullText.indexOf(idPart)
        val endIndexOfClickText: Int = startIndexOfClickText + idPart.length
        val spannableString = SpannableString(fullText)
        // The span receives the whole sentence, which it compares with the clarification string to
        // choose the document to open.
        val clickableSpan = ConsentLinkSpan(this@TermsConfirmationDialog, fullText)

        spannableString.setSpan(
            clickableSpan,
            startIndexOfClickText,
            endIndexOfClickText,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndexOfClickText,
            endIndexOfClickText,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    com.tortavex.uicomponents.R.color.btn_blue_color
                )
            ),
            startIndexOfClickText,
            endIndexOfClickText,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun create(): AlertDialog {
        setView(binding.root)
        return super.create()
    }

    /**
     * Dispatches on the clicked view's id. A hidden row's checkbox is still read here, so the
     * callback gets both its checked state and whether it was already accepted.
     */
    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.alert_positive_button -> {
                val clarificationAgreed = binding.clarificationCheckBox.isChecked
                val explicitAgreed = binding.explicitCheckBox.isChecked
                callback?.onConfirm(
                    dialogId = dialogId,
                    clarificationAgreed = clarificationAgreed,
                    explicitAgreed = explicitAgreed,
                    clarificationAvailable = this@TermsConfirmationDialog.clarificationAgreed,
                    explicitAvailable = this@TermsConfirmationDialog.explicitAgreed
                )
            }
            R.id.alert_negative_button -> callback?.onNegativeClick(dialogId)
        }
    }
}
