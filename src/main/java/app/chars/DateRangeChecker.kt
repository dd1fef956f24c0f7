package app.chars

/** The whole numbers from [first] to [last], both included; empty when first is past last. */
class DateRangeChecker(val first: Int, val last: Int) : Iterable<Int> {
    fun isEmpty(): Boolean = first > last
    operator fun contains(value: Int): Boolean = value in first..last
    override fun iterator(): Iterator<Int> = (first..last).iterator()
    override fun toString(): String = "$first..$last"
}
