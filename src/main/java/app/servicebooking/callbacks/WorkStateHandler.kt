package app.servicebooking.callbacks

import y0.y_2

class WorkStateHandler(val mode: Int) : (y_2?) -> Unit {
    companion object {
        val ZERO_MODE = WorkStateHandler(0)
        val ONE_MODE = WorkStateHandler(1)
    }

    /**
     * Both modes only read b and discard it, so mode changes nothing.
     */
    override fun invoke(workInfo: y_2?) {
        when (mode) {
            0 -> {
                // no-op
                workInfo?.b
            }

            else -> {
                // no-op
                workInfo?.b
            }
        }
    }
}
