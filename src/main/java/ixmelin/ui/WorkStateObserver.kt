package ixmelin.ui

import androidx.work.WorkInfo

/**
 * Observer that only reads the state of the received work info.
 * [kind] tells the two shared instances apart.
 */
class WorkStateObserver(private val kind: Int) : Function1<WorkInfo?, Unit> {

    companion object {
        val primaryInstance   = WorkStateObserver(kind = 0)
        val secondaryInstance = WorkStateObserver(kind = 1)
    }

    override fun invoke(workInfo: WorkInfo?) {
        // Both kinds take the same path, and a null work info is ignored.
        when (kind) {
            0 -> workInfo?.state
            else -> workInfo?.state
        }
    }
}
