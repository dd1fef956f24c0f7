package app.context

/** The key a context element of type [E] is stored under. */
interface ContextElementKey<E : ContextElement>
