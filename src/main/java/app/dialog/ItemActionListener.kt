package app.dialog

/** Receives the type of the button pressed in a button-list dialog. */
interface ItemActionListener {
    fun onItemAction(id: Int, `object`: Any?)
}
