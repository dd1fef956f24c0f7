package app.dialog

/** One button of a dialog's button list: its label and the type reported when it is pressed. */
class AlertButtonData(val label: String?, val type: Int)
