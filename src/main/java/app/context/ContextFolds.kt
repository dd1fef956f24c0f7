package app.context

/** The fold step that adds an element to a context, the newer element replacing one with the same key. */
object ContextFolds {
    @JvmField
    val combine: (KeyedContext, ContextElement) -> KeyedContext = { context, element ->
        val rest = context.fold<KeyedContext>(EmptyContext) { acc, e -> if (e.key == element.key) acc else Combined(acc, e) }
        if (rest === EmptyContext) element else Combined(rest, element)
    }

    private class Combined(val left: KeyedContext, val element: ContextElement) : KeyedContext {
        override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = operation(left.fold(initial, operation), element)
    }
}
