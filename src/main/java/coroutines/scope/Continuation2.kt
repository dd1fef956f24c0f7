package coroutines.scope

/** A coroutine that can be completed once with a result, answering its new state. */
abstract class Continuation2 {
    abstract fun tryComplete(result: Any?): Any?
}
