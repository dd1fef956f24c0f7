package app.dialog

/** Receives a dialog's buttons: dismissOnSelect for cancel or close, dismissOnResult for a choice with its data. */
interface DialogListener {
    fun dismissOnSelect(id: Int)

    fun dismissOnResult(id: Int, result: Any?)
}
