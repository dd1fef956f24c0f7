package core

import java.io.Serializable

/**
 * A value that is a ResultFailure marks a failure; any other value, including null, counts as
 * success.
 */
class ResultWrapper<out T> @PublishedApi internal constructor(@JvmField val value: Any?) :
    Serializable {

    /**
     * Returns `Failure(x)` if [value] is a [ResultFailure], where `x` is a string representation
     * of the exception, or `Success(v)` otherwise, where `v` is a string representation of [value].
     */
    override fun toString(): String =
        when (value) {
            is ResultFailure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    companion object {
        /**
         * Returns the exception held by [value] if it is a [ResultFailure], or `null` otherwise.
         */
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is ResultFailure -> value.exception
                else -> null
            }
    }

    /**
     * Returns `true` if [other] is a [ResultWrapper] holding an equal value.
     */
    override fun equals(other: Any?): Boolean =
        other is ResultWrapper<*> && value == other.value

    /**
     * Returns the hash code of the held value, or 0 if it is `null`.
     */
    override fun hashCode(): Int =
        value.hashCode()
}
