package app.servicebooking.callbacks

import androidx.work.WorkInfo

class WorkStateHandler(val mode: Int) : (WorkInfo?) -> Unit {
    companion object {
        val ZERO_MODE = WorkStateHandler(0)
        val ONE_MODE = WorkStateHandler(1)
    }

    /**
     * Both modes only read the state and discard it, so mode changes nothing.
     */
    override fun invoke(workInfo: WorkInfo?) {
        when (mode) {
            0 -> {
                // no-op
                workInfo?.state
            }

            else -> {
                // no-op
                workInfo?.state
            }
        }
    }
}
