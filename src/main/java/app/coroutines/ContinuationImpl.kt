package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The context defaults to the completion's context; if it is null, the context getter throws.
 */
abstract class ContinuationImpl(completion: Continuation<Any?>?, private val _context: CoroutineContext?): BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * This cached result is transient, so it is not serialized with the continuation.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = this._context!!

    /**
     * The interceptor is looked up once and the result cached; with no interceptor, this
     * continuation stands for itself.
     */
    fun intercepted(): Continuation<Any?> {
        var continuation: Continuation<Any?>? = this.intercepted
        if (continuation == null) {
            val interceptor = this.context[ContinuationInterceptor]
            continuation = if (interceptor != null) {
                T6.h_2(interceptor as CoroutineDispatcher, this)
            } else {
                this
            }
            this.intercepted = continuation
        }
        return continuation
    }

    override fun releaseIntercepted() {
        val intercepted: Continuation<Any?>? = this.intercepted
        // There is nothing to release when nothing was intercepted or no interceptor wrapped this
        // continuation.
        if (intercepted != null && intercepted !== this) {
            this.context[ContinuationInterceptor]!!
            val dispatched = intercepted as T6.h_2<*>
            // Spin while the reusable continuation is claimed, then detach it
            var updater = T6.h_2.h
            while (updater.get(dispatched) === T6.a_2.d) {
                updater = T6.h_2.h
            }
            val obj = updater.get(dispatched) as? O6.m_2<*>
            if (obj != null) {
                obj.p()
            }
        }
        // This marker makes later intercepted() calls return it instead of looking up the
        // interceptor again.
        this.intercepted = CompletedContinuation
    }
}
