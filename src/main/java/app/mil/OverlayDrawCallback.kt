package app.mil

import android.graphics.Canvas
import com.elsanix.brilator.mil.activity.MILDetectorActivity

/**
 * Draw step of the detector's tracking overlay: paints the tracked boxes over the preview.
 */
class OverlayDrawCallback(private val activity: MILDetectorActivity) {
    fun draw(canvas: Canvas) {
        activity.tracker?.draw(canvas)
    }
}
