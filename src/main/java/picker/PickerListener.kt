package picker

/** Receives taps on a document tile: [selected] is true for its more button, false for the tile itself. */
interface PickerListener {
    fun onDocumentSelected(position: Int, selected: Boolean)
}
