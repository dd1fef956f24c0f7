package coroutines.context

/** An element that runs blocks where they are, so dispatching is not allowed. */
abstract class DetailState : ContextElement()

/** Identity hash in hex, used to tell instances apart in toString. */
internal val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))
