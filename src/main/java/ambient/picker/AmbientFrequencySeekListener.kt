/*
 * Turns user drags of a seek bar into brightness changes on the fragment's current ambient, pushes
 * the ambient to the view model, schedules the fragment's delayed refresh and reports the change
 * to the tracker.
 */
package ambient.picker

import android.widget.SeekBar
import com.elsanix.brilator.application.NissanApplication

class AmbientFrequencySeekListener(private val fragment: AmbientColorPickerFragment2) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(sb: SeekBar, value: Int, isUser: Boolean) {
        // Runs on every progress callback, including programmatic or unchanged ones that the guard
        // below then ignores.
        fragment.viewModel.commandMode = 2
        if (fragment.currentAmbient != null && isUser && fragment.currentAmbient!!.brightness != value) {
            fragment.currentAmbient?.setBrightness(value)
            fragment.viewModel.setSelectedAmbient(fragment.currentAmbient)
            // Called after the selection is updated, so any refresh it schedules sees the new
            // brightness.
            fragment.scheduleDelayedRefresh()
            fragment.viewModel.typeState.setValue(true)
            NissanApplication.getInstance()?.adobeTracker
                ?.trackActivity("Ambient_Slider_Bright", "Data", "Data", "AMBIENT LAMP")
        }
    }

    override fun onStartTrackingTouch(sb: SeekBar) {
        //do nothing on start
    }

    override fun onStopTrackingTouch(sb: SeekBar) {
        //do nothing on stop
    }
}
