/*
 * Deferred action: kind 0 ticks the enable checkbox, and any other kind sets the view model's type
 * command to true.
 */
package ambient.picker

class AmbientDelayedTask(val owner: AmbientColorPickerFragment, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            owner.binding.enabledCheckBox.isChecked = true
        } else {
            owner.viewModel.typeCommand.setValue(true)
        }
    }
}
