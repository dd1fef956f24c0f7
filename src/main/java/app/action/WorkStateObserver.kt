/*
 * Reads the state of a non-null WorkInfo without storing or using it.
 */
package app.action

import androidx.work.WorkInfo

object WorkStateObserver : Function1<WorkInfo?, Unit> {

    override fun invoke(workInfo: WorkInfo?) {
        workInfo?.state
    }
}
