package app.chars

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {

    // All empty ranges are equal to each other
    override fun equals(other: Any?): Boolean =
            other is CharRange && (first > last && other.first > other.last ||
                    first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1, matching equals. For example, 'a'..'b' gives 97 * 31 + 98 =
     * 3105.
     */
    override fun hashCode(): Int =
            if (first > last) -1 else (first.toInt() * 31 + last.toInt())

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Char. */
        val EMPTY = CharRange('\u0001', '\u0000')
    }
}
