/*
 * Receives colors from the color picker and forwards them to one of two fragment types chosen by
 * kind. When the color differs from the current ambient's picker color, it is stored, the default
 * color code is cleared, the ambient is pushed to the view model, an update is scheduled and
 * typeState becomes true. The color is then applied and tracked even when unchanged.
 */
package ambient.picker

import ambient.colorpicker.ColorPickerListener
import android.util.Log
import androidx.fragment.app.Fragment
import com.elsanix.brilator.application.NissanApplication

class ColorPickedListener(val host: Fragment, val kind: Int) : ColorPickerListener {
    override fun onColorPicked(color: Int, fromUser: Boolean, shouldScrollHsl: Boolean) {
        if (kind == 0) {
            // The cast throws if kind 0 is paired with any other fragment type.
            val self = host as AmbientColorPickerFragment
            Log.d("ColorCode", "Color: $color")
            // For this fragment, commandMode 3 is set only when the color actually changes.
            if (self.currentAmbient?.getSelectedPickerColorCode() != color) {
                self.viewModel.commandMode = 3
                self.currentAmbient?.setSelectedPickerColorCode(color)
                self.currentAmbient?.setSelectedDefaultColorCode(0)
                self.viewModel.setSelectedAmbient(self.currentAmbient)
                self.scheduleModeUpdate()
                self.viewModel.typeState.setValue(true)
            }
            self.applyColor(
                color,
                false
            )
            NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                "Ambient_QuickColour",
                "Data",
                "Data",
                "AMBIENT LAMP"
            )
            return
        }

        val self = host as AmbientColorPickerFragment2
        Log.d("ColorCode", "Color: $color")
        // Unlike kind 0, commandMode 3 is set before the comparison, so it changes even for a
        // repeated color.
        self.viewModel.commandMode = 3
        if (self.currentAmbient != null && self.currentAmbient?.getSelectedPickerColorCode() != color) {
            self.currentAmbient?.setSelectedPickerColorCode(color)
            self.currentAmbient?.setSelectedDefaultColorCode(0)
            self.viewModel.setSelectedAmbient(self.currentAmbient)
            self.scheduleDelayedRefresh()
            self.viewModel.typeState.setValue(true)
        }
        // Applied on every call, so the swatch follows the picker even when the ambient already
        // held this color.
        self.applyPickerColor(
            color,
            false
        )
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "Ambient_QuickColour",
            "Data",
            "Data",
            "AMBIENT LAMP"
        )
    }
}
