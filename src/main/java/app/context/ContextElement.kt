package app.context

/** A context holding just itself, under its [key]. */
interface ContextElement : KeyedContext {
    val key: ContextElementKey<*>

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = operation(initial, this)
}
