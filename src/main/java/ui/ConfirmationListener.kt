package ui

/** Told when the user confirms the screen's pending question, e.g. cancelling the "looking" dialog of a scan. */
interface ConfirmationListener {
    fun onConfirm()
}
