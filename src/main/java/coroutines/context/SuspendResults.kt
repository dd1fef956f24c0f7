package coroutines.context

/** The marker of a completion still waiting for children, and the unwrapping of a boxed state. */
object SuspendResults {
    @JvmField val PENDING = Any()

    /** The state a boxed incomplete state stands for; any other state as it is. */
    @JvmStatic
    fun unbox(state: Any?): Any? = if (state is Box) state.state else state

    class Box(@JvmField val state: Any?)
}
