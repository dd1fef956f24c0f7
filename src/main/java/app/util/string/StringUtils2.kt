/*
 * Null text never matches; otherwise a plain contains check with optional case.
 */
package app.util.string

object StringUtils2 {
    @JvmStatic
    fun containsIgnoreCase(text: String?, part: String, ignoreCase: Boolean): Boolean =
        text?.contains(part, ignoreCase) == true
}
