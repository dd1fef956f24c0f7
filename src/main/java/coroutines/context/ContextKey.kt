/*
 * A context key that carries a cast function and the innermost base key, flattened through nested
 * ContextKeys.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class ContextKey<E: Element>(baseKey:Key<*>, val castFunction:(Element) -> E?):Key<E> {
    val unwrappedKey:Key<*> = if (baseKey is ContextKey<*>) baseKey.unwrappedKey else baseKey
}
