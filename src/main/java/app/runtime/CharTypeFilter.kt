/*
 * Keeps or drops each edit to a text field depending on whether all the inserted characters are
 * ASCII letters or all are ASCII digits, chosen by the type given at construction.
 */
package app.runtime

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Rejects the whole input when a character is not a letter (type 0) or not a digit (any other type).
 */
class CharTypeFilter : InputFilter {
    internal var type = 0

    constructor(type: Int) {
        this.type = type
    }

    /**
     * Every character from start to end must match the class. Returning an empty string drops the
     * whole insertion, and returning null keeps it. A deletion has start equal to end, so it runs
     * no loop and is always kept.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        when (this.type) {
            TYPE_ALPHA -> {
                var i = start
                while (i < end) {
                    // Only A–Z and a–z pass, so accented letters, spaces and digits reject the
                    // edit.
                    val p = Pattern.compile(
                        "[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz]*"
                    )
                    val m = p.matcher(source[i].toString())
                    if (!m.matches()) {
                        return ""
                    }
                    i++
                }
            }
            else -> {
                var i = start
                while (i < end) {
                    val q = Pattern.compile("[0123456789]*")
                    if (!q.matcher(source[i].toString()).matches()) {
                        return ""
                    }
                    i++
                }
            }
        }
        return null
    }

    companion object {
        const val TYPE_ALPHA = 0
    }
}
