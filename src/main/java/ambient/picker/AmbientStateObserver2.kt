/*
 * Observes a boolean flag and restyles the colour picker fragment according to the mode chosen at
 * construction. Mode 0 reacts only to true: it either unchecks the common checkbox with a pending
 * update flagged, or applies the favourite and rebuilds the view directly, then shows the title
 * and hides the host's Bluetooth icon. Mode 1 enables or dims the brightness slider, red swatch,
 * colour picker and colour list. Any other mode does the same for the saturation slider and green
 * swatch. Dimmed controls use alpha 0.2, active ones 1.0.
 */
package ambient.picker

import android.view.View
import com.elsanix.brilator.ambientlight.activity.AmbientLightActivity

class AmbientStateObserver2(private val fragment: AmbientColorPickerFragment2, private val mode: Int) :
    Function1<Boolean, Unit> {


    override fun invoke(isOn: Boolean): Unit {

        when (mode) {
            0 -> {
                // QUICK SETUP OBSERVER
                if (isOn) {
                    // The flag set before unchecking is read by AmbientSwitchListener's common
                    // branch, which then applies the favourite instead of rebuilding the split
                    // ambients.
                    if (fragment.binding.enabledCheckBox.isChecked()) {
                        // Unchecking triggers the common switch listener, which applies the pending favorite
                        fragment.hasPendingUpdate = true
                        fragment.binding.enabledCheckBox.setChecked(false)
                    } else {
                        // Apply the favorite immediately
                        fragment.hasPendingUpdate = false
                        fragment.applyFavorite()
                        fragment.setupView()
                    }
                    // Shown in both branches, after the favourite has been handled.
                    fragment.binding.titleText.setVisibility(View.VISIBLE)

                    // A detached fragment skips the icon change; a host of another activity type
                    // makes the cast throw.
                    if (fragment.activity != null) {
                        val ambientActivity = fragment.activity as AmbientLightActivity?
                        if (ambientActivity != null) {
                            ambientActivity.binding.imgBluetooth.setVisibility(View.GONE)
                        }
                    }
                }

            }
            1 -> {
                // BRIGHTNESS OBSERVER
                fragment.binding.brightnessSeekBar.setEnabled(isOn)
                if (isOn) {
                    fragment.binding.brightnessSeekBar.setAlpha(1.0f)
                    fragment.binding.redSwatch.setAlpha(1.0f)
                    fragment.binding.colorPicker.setAlpha(1.0f)
                } else {
                    fragment.binding.brightnessSeekBar.setAlpha(0.2f)
                    fragment.binding.redSwatch.setAlpha(0.2f)
                    fragment.binding.colorPicker.setAlpha(0.2f)
                }

                // Same alpha rule as above, written inline: false gives 0.2, true gives 1.0.
                fragment.binding.colorList.setAlpha(if (isOn) 1.0f else 0.2f)
            }
            else -> {
                // SATURATION OBSERVER
                fragment.binding.saturationSeekBar.setEnabled(isOn)
                if (isOn) {
                    fragment.binding.saturationSeekBar.setAlpha(1.0f)
                } else {
                    fragment.binding.saturationSeekBar.setAlpha(0.2f)
                }

                // The green swatch is only dimmed, never disabled.
                fragment.binding.greenSwatch.setAlpha(if (isOn) 1.0f else 0.2f)
            }
        }
    }

}
