package app.flow

import app.datastore.coroutine.ValueCollector
import app.flow.internal.AbortFlowException
import app.util.Symbol
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

object FlowUtils {

    @JvmField
    val NONE = Symbol("NONE", 0)

    @JvmField
    val PENDING = Symbol("PENDING", 0)

    /**
     * Returns the first value emitted by [flow].
     * Throws [NoSuchElementException] when the flow completes without emitting.
     */
    @JvmStatic
    suspend fun first(flow: Flow<Any?>): Any? {
        val result = Ref.ObjectRef<Any?>()
        result.element = NONE
        val collector = ValueCollector(result, 1)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // Only the abort raised by our own collector ends collection normally.
            if (e.owner !== collector) {
                throw e
            }
        }
        // Still NONE here means the flow completed without emitting.
        val value = result.element
        if (value === NONE) {
            throw NoSuchElementException("Expected at least one element")
        }
        return value
    }
}
