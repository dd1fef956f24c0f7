package app.flow.internal

import java.util.concurrent.CancellationException

/** Thrown by a collector to stop collection once it has what it needs; [owner] is that collector. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}
