/*
 * Copies user-made frequency slider changes into the fragment's current ambient, pushes it to the
 * view model, sets typeState true and logs a tracking event.
 */
package ambient.picker

import android.widget.SeekBar
import com.elsanix.brilator.application.NissanApplication

class FrequencySeekListener(val owner: AmbientColorPickerFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Set on every progress change, including programmatic ones and those made when no ambient
        // exists.
        owner.viewModel.isFirstCommand = true
        if (owner.currentAmbient != null) {
            // Programmatic setProgress calls and unchanged values leave the ambient untouched.
            if (fromUser && owner.currentAmbient?.getFrequency() != progress) {
                owner.currentAmbient?.setFrequency(progress)
                owner.viewModel.setSelectedAmbient(owner.currentAmbient)
                owner.viewModel.typeState.setValue(true)
                NissanApplication.getInstance()?.adobeTracker?.trackActivity("Ambient_Slider_Frequency", "Data", "Data", "AMBIENT LAMP")
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
