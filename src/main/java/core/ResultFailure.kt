/*
 * Wraps a failure's exception. Two wrappers are equal, and hash alike, when their exceptions are
 * equal.
 */
package core

import java.io.Serializable

class ResultFailure(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean {
        return other is ResultFailure && this.exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Failure($exception)"
    }
}
