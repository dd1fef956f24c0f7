/*
 * Copies the brightness seek bar's position into the fragment's current ambient when the user
 * drags it. It then pushes the changed ambient to the view model, schedules a mode update, raises
 * typeState and reports the slider use to the tracker.
 */
package ambient.picker

import android.widget.SeekBar
import com.elsanix.brilator.application.NissanApplication

class BrightnessSeekBarListener(private val controller: AmbientColorPickerFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // commandMode is set on every progress callback before the early return, including
        // programmatic changes and calls made with no ambient.
        controller.viewModel.commandMode = 2

        // Code-driven changes are ignored, so they never write back. For example, setProgress(50)
        // from code while brightness is 30 leaves the ambient at 30. Unchanged values and a
        // missing ambient are also skipped.
        if (controller.currentAmbient == null || !fromUser || controller.currentAmbient?.brightness == progress) {
            return
        }
        controller.currentAmbient?.brightness = progress
        controller.viewModel.setSelectedAmbient(controller.currentAmbient)
        controller.scheduleModeUpdate()

        // typeState becomes true only after an accepted user change.
        controller.viewModel.typeState.value = true
        // When the application instance or its tracker is null, tracking is skipped with no error.
        val application = NissanApplication.getInstance()
        if (application != null) {
            val tracker = application.adobeTracker
            if (tracker != null) {
                if (controller.isEditMode) {
                    tracker.trackActivity("Ambient_Slider_Bright", "Data", "Data", "AMBIENT LAMP")
                } else {
                    tracker.trackActivity("Ambient_Slider_Bright", "Data", "Data", "AMBIENT LAMP")
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
