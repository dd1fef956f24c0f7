package app.chars

/** The whole numbers from [first] to [last], both included, every [step]; empty when first is past last. */
class DateRangeChecker @JvmOverloads constructor(val first: Int, val last: Int, val step: Int = 1) : Iterable<Int> {
    private val progression get() = IntProgression.fromClosedRange(first, last, step)
    fun isEmpty(): Boolean = progression.isEmpty()
    operator fun contains(value: Int): Boolean = if (step == 1) value in first..last else progression.contains(value)
    fun isInRange(value: Int): Boolean = contains(value)
    override fun iterator(): Iterator<Int> = progression.iterator()
    override fun toString(): String = if (step == 1) "$first..$last" else "$first..$last step $step"
}
