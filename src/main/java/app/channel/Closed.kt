/*
 * A Failed result with an optional cause; equality, hash and text follow that cause alone.
 */
package app.channel

internal class Closed(
    val cause: Throwable?
) : Failed() {
    override fun equals(other: Any?): Boolean =
        other is Closed && cause == other.cause
    override fun hashCode(): Int =
        cause.hashCode()
    override fun toString(): String =
        "Closed($cause)"
}
