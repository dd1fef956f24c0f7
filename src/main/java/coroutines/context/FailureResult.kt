package coroutines.context

/** The state of a coroutine that ended with [cause]; [handled] once the failure was dealt with. */
class FailureResult(@JvmField val cause: Throwable, handled: Boolean) {
    @JvmField var handled = handled
}
