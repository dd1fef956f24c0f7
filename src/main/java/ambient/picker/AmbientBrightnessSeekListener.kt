/*
 * Relays user drags of a seek bar into the fragment's current ambient: the new position is stored
 * as its frequency, the ambient is pushed to the shared view model as the selected one, and the
 * change is reported to the tracker.
 */
package ambient.picker

import android.widget.SeekBar
import com.elsanix.brilator.application.NissanApplication

class AmbientBrightnessSeekListener(private val fragment: AmbientColorPickerFragment2) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(sb: SeekBar, value: Int, isUser: Boolean) {
        // Progress set from code, a missing ambient, or a position equal to the stored frequency
        // sends nothing, so redrawing the slider does not resend a command.
        if (fragment.currentAmbient != null && isUser && fragment.currentAmbient?.frequency != value) {
            fragment.viewModel.isFirstCommand = true
            fragment.currentAmbient?.frequency = value
            fragment.viewModel.setSelectedAmbient(fragment.currentAmbient)
            fragment.viewModel.typeState.setValue(true)
            NissanApplication.getInstance()?.adobeTracker
                ?.trackActivity("Ambient_Slider_Frequency", "Data", "Data", "AMBIENT LAMP")
        }
    }

    override fun onStartTrackingTouch(sb: SeekBar) {
        //do nothing on start
    }

    override fun onStopTrackingTouch(sb: SeekBar) {
        //do nothing on stop
    }
}
