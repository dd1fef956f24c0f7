/*
 * A function object over a nullable WorkInfo that reads its state.
 */
package app.parking.location

import androidx.work.WorkInfo

object WorkStateChecker : (WorkInfo?) -> Unit {
    override operator fun invoke(workInfo: WorkInfo?) {
        workInfo?.state
    }
}
