package app.datastore.coroutine

import app.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Stores the first value emitted into [result], then aborts the collection. */
class ValueCollector(@JvmField val result: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
