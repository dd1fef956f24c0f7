/*
 * Reacts to a Boolean state change on the color picker screen, and kind picks the effect. Kinds 0
 * and 1 enable or fade a group of the host's controls, and any other kind hands the selected
 * ambient back to the view model.
 */
package ambient.picker

class AmbientStateObserver(private val host: AmbientColorPickerFragment, private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        when (kind) {
            // Disabled controls are dimmed to 20% opacity.
            0 -> {
                val active = value
                // Only the seek bar's enabled flag changes. The swatch, color picker and color
                // list are only faded, so false gives each of them alpha 0.2.
                host.binding.brightnessSeekBar.isEnabled = active
                val alpha = if (active) 1.0f else 0.2f
                host.binding.brightnessSeekBar.alpha = alpha
                host.binding.redSwatch.alpha = alpha
                host.binding.colorPicker.alpha = alpha
                host.binding.colorList.alpha = alpha
            }
            1 -> {
                val active = value
                host.binding.saturationSeekBar.isEnabled = active
                val alpha = if (active) 1.0f else 0.2f
                host.binding.saturationSeekBar.alpha = alpha
                host.binding.greenSwatch.alpha = alpha
            }
            else -> {
                // This branch ignores the Boolean and resubmits the current selection through
                // setSelectedAmbient. It is skipped when nothing is selected.
                if (host.viewModel.selectedAmbient.value != null) {
                    host.viewModel.setSelectedAmbient(host.viewModel.selectedAmbient.value)
                }
            }
        }
    }
}
