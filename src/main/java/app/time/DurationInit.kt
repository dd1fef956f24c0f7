package app.time

/** Loaded before a duration is built; [token] is the loaded holder. */
object DurationInit {
    @JvmStatic
    val token: DurationInit get() = this
}
