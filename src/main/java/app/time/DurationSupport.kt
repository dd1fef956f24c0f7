package app.time

/** Loaded before a duration is built; [token] is the loaded holder. */
object DurationSupport {
    @JvmStatic
    val token: DurationSupport get() = this
}
