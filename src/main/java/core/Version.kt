/*
 * Every instance encodes the fixed version 1.9.20 as one integer: (1 shl 16) + (9 shl 8) + 20 =
 * 65536 + 2304 + 20 = 67860. All instances therefore compare, equal and hash alike.
 */
package core

class Version : Comparable<Version> {
    private val code: Int

    init {
        require(
            1 in IntRange(0, 255) && 9 in IntRange(0, 255) && 20 in IntRange(0, 255)
        ) { "Version components are out of range: 1.9.20" }
        this.code = (1 shl 16) + (9 shl 8) + 20
    }

    override fun toString(): String {
        return "1.9.20"
    }

    override fun compareTo(other: Version): Int {
        return this.code - other.code
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other as? Version)?.code == this.code)
    }

    override fun hashCode(): Int {
        return this.code
    }

    companion object {
        @JvmField
        val current: Version = Version()
    }
}
