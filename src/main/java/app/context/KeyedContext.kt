package app.context

/** A set of context elements, each stored under its own key. */
interface KeyedContext {
    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R
}
