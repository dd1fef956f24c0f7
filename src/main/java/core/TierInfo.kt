package core

import java.io.Serializable

/**
 * Serializable triple of a required string and two optional ints.
 */
class TierInfo(
    @JvmField val first: String,
    @JvmField val second: Int?,
    @JvmField val third: Int?
) : Serializable {
    /**
     * Returns a string representation of this [TierInfo] as triple of its components.
     */
    override fun toString(): String = "($first, $second, $third)"

    /**
     * Returns `true` if [other] is a [TierInfo] of the same components. Otherwise,
     * returns `false`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TierInfo) return false

        return first == other.first &&
                second == other.second &&
                third == other.third
    }

    /**
     * Returns a hash code for this [TierInfo].
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        // Null and 0 both hash as 0, so (a, null, null) and (a, 0, 0) collide yet are not equal.
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }
}
