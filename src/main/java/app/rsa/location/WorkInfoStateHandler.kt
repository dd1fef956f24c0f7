package app.rsa.location

import androidx.work.WorkInfo

/**
 * Observer of [WorkInfo] updates; reads the state of the work.
 */
object WorkInfoStateHandler : (WorkInfo?) -> Unit {

    override fun invoke(workInfo: WorkInfo?) {
        // Null updates are ignored; only the state is read.
        if (workInfo != null) {
            val state: WorkInfo.State = workInfo.state
        }
    }
}
