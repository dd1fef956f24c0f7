package app.dialog

/** Receives the terms dialog's answer: the two consents given and which of them were offered, or a decline. */
interface TermsDialogListener {
    fun onConfirm(
        dialogId: Int,
        clarificationAgreed: Boolean,
        explicitAgreed: Boolean,
        clarificationAvailable: Boolean,
        explicitAvailable: Boolean
    )

    fun onNegativeClick(dialogId: Int)
}
