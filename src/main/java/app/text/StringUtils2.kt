/*
 * Static wrappers over Kotlin's null-safe helpers for Java callers; two nulls count as equal.
 */
package app.text

/** Null-safe text comparisons. */
object StringUtils2 {
    @JvmStatic
    fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
