package ambient.colorpicker

/** Told each colour the picker settles on; [fromUser] is true for a touch on the wheel. */
interface ColorPickerListener {
    fun onColorPicked(color: Int, fromUser: Boolean, shouldScrollHsl: Boolean)
}
