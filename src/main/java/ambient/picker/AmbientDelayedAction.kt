/*
 * Posted work for the colour picker fragment: action 0 raises typeCommand, and any other value
 * checks the enabled checkbox.
 */
package ambient.picker

class AmbientDelayedAction(val fragment: AmbientColorPickerFragment2, val action: Int): Runnable {
    override fun run() {
        when (action) {
            0 -> {
                fragment.viewModel.typeCommand.value = true
            }

            else -> {
                fragment.binding.enabledCheckBox.setChecked(true)
            }
        }
    }
}
