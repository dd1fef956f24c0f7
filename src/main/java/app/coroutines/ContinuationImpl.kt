/*
 * A continuation that holds a coroutine context, builds its interceptor-wrapped form once and
 * caches it, and returns that wrapper to the interceptor when released. The secondary constructor
 * takes the context from the completion. resumeWith passes a failed Result through failure(...)
 * and a successful Result as its plain value to resumeRaw.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContinuationImpl(completion: Continuation<Any?>?, private val _context: CoroutineContext?): BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * This is null when the single-argument constructor got a null completion, and reading it then
     * throws.
     */
    override val context: CoroutineContext
        get() = this._context!!

    final override fun resumeWith(result: Result<Any?>) {
        resumeRaw(result.exceptionOrNull()?.let { failure(it) } ?: result.getOrNull())
    }

    /**
     * Looks up the ContinuationInterceptor once and caches what it returns. With no interceptor
     * the cache holds this itself, so later calls return the same object.
     */
    fun intercepted(): Continuation<Any?> {
        var continuation: Continuation<Any?>? = this.intercepted
        if (continuation == null) {
            val interceptor = this.context[ContinuationInterceptor]
            continuation = interceptor?.interceptContinuation(this) ?: this
            this.intercepted = continuation
        }
        return continuation
    }

    override fun releaseIntercepted() {
        val intercepted: Continuation<Any?>? = this.intercepted
        // Only a wrapper made by the interceptor is handed back; this object itself is never
        // passed to releaseInterceptedContinuation.
        if (intercepted != null && intercepted !== this) {
            this.context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns CompletedContinuation instead of consulting the
        // interceptor again.
        this.intercepted = CompletedContinuation
    }
}
