/*
 * Folding it yields the initial value, so it adds no elements.
 */
package app.context

/** The context without elements. */
object EmptyContext : KeyedContext {
    @JvmStatic
    val instance: EmptyContext get() = this

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial
}
