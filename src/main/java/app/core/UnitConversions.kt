package app.core

import app.time.DelayedRunnable

/** Converts a count between duration units, saturating like TimeUnit.convert. */
object UnitConversions {
    @JvmStatic
    fun convert(value: Long, from: DelayedRunnable, to: DelayedRunnable): Long = to.timeUnit.convert(value, from.timeUnit)
}
