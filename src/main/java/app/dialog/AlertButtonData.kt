package app.dialog

/** One button of a dialog's button list: its label, the type reported when it is pressed, and the feature it opens. */
class AlertButtonData @JvmOverloads constructor(val text: String?, val type: Int, val deeplink: String? = null)
