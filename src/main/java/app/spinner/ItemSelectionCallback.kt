package app.spinner

/** Position picked in a selection list. */
interface ItemSelectionCallback {
    fun onItemSelected(i: Int)
}
