/*
 * Implements a coroutine context element that is registered under the ContinuationInterceptor key
 * and also acts as the interceptor. Its get and minusKey overrides answer lookups by a plain key
 * and by a ContextKey, which wraps a base key. A ContextKey matches through its base key, and its
 * cast function then decides whether this element fits. Subclasses supply dispatch.
 */
package coroutines.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Using ContinuationInterceptor.Key means that adding this element to a context replaces any other
 * interceptor already there.
 */
abstract class ContextElement:AbstractCoroutineContextElement(ContinuationInterceptor.Key), ContinuationInterceptor{

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)
    /**
     * Returns false only when the instance is a DetailState; subclasses may override this.
     */
    open fun isDispatchAllowed(): Boolean = this !is DetailState


    @Suppress("UNCHECKED_CAST")
    public final override fun <E : Element> get(key: Key<E>): E? {
        // A ContextKey matches when it is this element's key or when its unwrapped base key is,
        // and castFunction may still reject the element. For example, ContextElement.Key unwraps
        // to ContinuationInterceptor.Key and its cast succeeds, so get returns this.
        return when {
            key is ContextKey<*> -> {
                @Suppress("UNCHECKED_CAST")
                key as Key<E>
                if (this.key === key || key.unwrappedKey === this.key) key.castFunction(this) as? E
                else null
            }
            else -> {
                return when (ContinuationInterceptor.Key === key) {
                    true -> this as E?
                    else -> null
                }
            }
        }
    }


    /**
     * Mirrors get: the element is removed, leaving EmptyCoroutineContext, in the same key cases
     * where get finds it; otherwise the context comes back unchanged.
     */
    public final override fun minusKey(key: Key<*>): CoroutineContext = when {
        key is ContextKey<*> -> when ((this.key === key
                || key.unwrappedKey === this.key)
            && key.castFunction(this) != null) {
            true -> EmptyCoroutineContext
            else -> this
        }
        else -> when (ContinuationInterceptor.Key === key) {
            true -> EmptyCoroutineContext
            else -> this
        }
    }

    public override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress}"

    companion object{

        /**
         * Only ContextElement instances pass the cast.
         */
        val Key: ContextKey<ContextElement> = ContextKey(
            baseKey = ContinuationInterceptor.Key,
            castFunction = { it as? ContextElement }
        )

    }
}
