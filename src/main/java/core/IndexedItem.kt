package core

import java.io.Serializable

/**
 * Equality and hash both use index and value, so equal items always share a hash.
 */
class IndexedItem(val index: Any?, val value: Any?) : Serializable {
    /**
     * Returns a string representation of this [IndexedItem].
     */
    override fun toString(): String {
        return "(${index}, ${value})"
    }

    /**
     * Returns `true` if [other] is an [IndexedItem] with the same [index] and
     * [value] as this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedItem) return false

        if (this.index != other.index) return false
        if (this.value != other.value) return false

        return true
    }

    /**
     * Returns a hash code value for this indexed value.
     */
    override fun hashCode(): Int {
        // A null index or value hashes as 0, since the nullable hashCode extension returns 0 for
        // null.
        var result = index.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
