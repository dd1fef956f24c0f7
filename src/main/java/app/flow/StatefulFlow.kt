package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a current value; a collector gets it and then every change, one step at a time. */
class StatefulFlow(initial: Any?) {
    val state = MutableStateFlow(initial)

    suspend fun process(collector: SuspendStep): Nothing = state.collect { value -> collector.step(value) }
}
