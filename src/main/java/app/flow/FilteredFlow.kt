package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Values are dropped while the predicate holds. After the first value it rejects, every later
 * value passes without being checked.
 */
class FilteredFlow(
    val state: Ref.BooleanRef,
    val upstream: FlowCollector<Any?>,
    val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // If we've already started emitting, just pass through.
        if (state.element) {
            upstream.emit(value)
            return
        }
        // If we're still in the "drop until predicate" phase, check the value.
        if (!predicate(value)) {
            // We've found a value that isn't dropped. Flip the latch and start emitting.
            state.element = true
            upstream.emit(value)
        }
    }
}
