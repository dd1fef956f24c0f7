package app.internal

import kotlin.coroutines.CoroutineContext

/**
 * A node of a doubly linked list of fixed-size segments; [id] numbers the segments in order and
 * [pointers] counts the references that keep this segment alive.
 */
abstract class BindingTarget(@JvmField val id: Long, prev: BindingTarget?, pointers: Int) {
    @Volatile
    var prev: BindingTarget? = prev
    @Volatile
    var pointers: Int = pointers

    abstract fun segmentSize(): Int

    abstract fun onCancellation(index: Int, context: CoroutineContext)

    /** Drops the link to the previous segment so it can be collected. */
    fun cleanPrev() {
        prev = null
    }
}

/**
 * Hands [element] to the undelivered-element handler [onClose]. Returns what it threw (added to
 * [undelivered] when given), or [undelivered] when it ran normally.
 */
@Suppress("UNCHECKED_CAST")
fun tryResumeWaiter(onClose: Function1<Nothing, Unit>, element: Any?, undelivered: Throwable?): Throwable? {
    try {
        (onClose as (Any?) -> Unit)(element)
    } catch (ex: Throwable) {
        if (undelivered != null && undelivered.cause !== ex) {
            undelivered.addSuppressed(ex)
            return undelivered
        }
        return RuntimeException("Exception in undelivered element handler for $element", ex)
    }
    return undelivered
}
