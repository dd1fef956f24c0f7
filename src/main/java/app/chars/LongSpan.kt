package app.chars

/** The whole numbers from [first] to [last], both included. */
class LongSpan(val first: Long, val last: Long) {
    operator fun contains(value: Long): Boolean = value in first..last
}
