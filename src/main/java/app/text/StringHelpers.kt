/*
 * Standalone helpers that join strings through StringBuilder, map small integer codes to names and
 * back, do index arithmetic and start an activity. The code-to-name functions either throw or
 * return the literal text "null" for codes they do not know, so callers must pass only the listed
 * codes or check for that text. StringHelpers forwards part of these functions with @JvmStatic, so
 * Java code can call them as static methods. No function keeps state between calls.
 */
package app.text

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

/**
 * Codes 1 to 3 give false and 4 to 5 give true; any other code throws NullPointerException instead
 * of returning.
 */
fun isRetryableState(state: Int): Boolean {
    return when (state) {
        1,
        2,
        3 -> false
        4 -> true
        5 -> true
        else -> throw NullPointerException()
    }
}

/**
 * Integer division truncates toward zero: value 17, start 5, step 4, offset 1 gives 12 / 4 + 1 =
 * 4. A value below start gives -2 / 4 = 0, not -1, and a step of 0 throws ArithmeticException.
 */
fun computeIndex(value: Int, start: Int, step: Int, offset: Int): Int =
    (value - start) / step + offset

/**
 * Counts from the end with 1 as the last element: size 5 and index 2 reads position 3. An index of
 * 0 points past the end and throws.
 */
fun getFromEnd(index: Int, list: ArrayList<*>): Any? =
    list.get(list.size - index)

/**
 * The prefix comes first in the output even though it is the second parameter:
 * concatIntAndString(7, "id=") gives "id=7".
 */
fun concatIntAndString(value: Int, prefix: String): String =
    StringBuilder(prefix).append(value).toString()

fun concatObjectAndString(obj: Any?, prefix: String): String =
    StringBuilder(prefix).append(obj).toString()

fun concatStringAndException(str: String, e: Exception): String =
    StringBuilder(str).append(e).toString()

/**
 * A null argument is appended as the text "null", so concatTwo(null, "x") gives "nullx".
 */
fun concatTwo(a: String?, b: String?): String =
    StringBuilder().append(a).append(b).toString()

fun concatThree(a: String?, b: String?, c: String?): String =
    StringBuilder().append(a).append(b).append(c).toString()

fun concatFour(a: String, b: String, c: String, d: String): String =
    StringBuilder(a).append(b).append(c).append(d).toString()

fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

/**
 * Appends to the caller's builder, so the returned string includes its earlier content and the
 * builder keeps the new text.
 */
fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendFourAndToString(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

/**
 * Returns the builder rather than a string, so callers can keep appending.
 */
fun newBuilderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun newBuilderThree(a: String, b: String, c: String): StringBuilder =
    StringBuilder(a).append(b).append(c)

fun newBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

fun launchActivity(activity: Activity, parentClass: Class<*>) =
    activity.startActivity(Intent(activity, parentClass))

/**
 * Only fills the caller's builder and returns nothing.
 */
fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String) {
    sb.append(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
}

fun equalsUpperCaseLocale(upperTag: String, lowerTag: String, upperBox: String, message: String): Boolean =
    TextUtils.equals(message, lowerTag.uppercase(Locale.getDefault()))

/**
 * Int addition wraps on overflow without an error.
 */
fun sumFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

fun replaceByRegex(regex: String, global: String, replacement: String, pre: String, post: String): String {
    return Pattern.compile(regex).matcher(replacement).replaceAll(pre)
}

/**
 * Any code other than 1 or 2 throws NullPointerException.
 */
fun toHttpMethod(requestProperties: Int): String =
    when (requestProperties) {
        1 -> "GET"
        2 -> "POST"
        else -> throw NullPointerException()
    }

/**
 * Uses the same mapping as toHttpMethod.
 */
fun toHttpMethodAlt(connectionTimeoutMillis: Int): String =
    when (connectionTimeoutMillis) {
        1 -> "GET"
        2 -> "POST"
        else -> throw NullPointerException()
    }

/**
 * An unknown code returns the four-character text "null", not a null reference.
 */
fun toSourceName(newData: Int): String =
    when (newData) {
        1 -> "REFERRER"
        2 -> "LIFECYCLE"
        else -> "null"
    }

/**
 * Codes 1 to 7 map to names; any other code returns the text "null".
 */
fun toErrorCode(radius: Int): String =
    when (radius) {
        1 -> "INVALID_SOURCE"
        2 -> "ZIP_EXTRACTION_FAILED"
        3 -> "CANNOT_CREATE_TEMP_DIR"
        4 -> "CANNOT_STORE_IN_TEMP_DIR"
        5 -> "NOT_MODIFIED"
        6 -> "NO_DATA"
        7 -> "SUCCESS"
        else -> "null"
    }

/**
 * Reverses toHttpMethod: "GET" gives 1 and "POST" gives 2. The match is exact and case-sensitive,
 * null throws with a message, and any other name throws IllegalArgumentException.
 */
fun parseHttpMethod(name: String?): Int {
    if (name == null) {
        throw NullPointerException("Name is null")
    }
    return when (name) {
        "GET" -> 1
        "POST" -> 2
        else -> throw IllegalArgumentException(
            "No enum constant com.adobe.marketing.mobile.services.HttpConnectionHandler.Command.$name"
        )
    }
}

/** The helpers above under the name the callers use. */
object StringHelpers {
    /**
     * Two Strings passed to concat resolve to this overload, and the first one goes after the
     * prefix, so concat("a", "b") returns "ba".
     */
    @JvmStatic fun concat(obj: Any?, prefix: String): String = concatObjectAndString(obj, prefix)
    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = concatThree(a, b, c)
    /**
     * Gives the same result as concatIntAndString under a second name.
     */
    @JvmStatic fun concatNumber(value: Int, prefix: String): String = concatIntAndString(value, prefix)
    /**
     * The package-qualified call reaches the top-level function; an unqualified call would resolve
     * to this member and call itself.
     */
    @JvmStatic fun concatIntAndString(value: Int, prefix: String): String = app.text.concatIntAndString(value, prefix)
    @JvmStatic fun concatObjectAndString(obj: Any?, prefix: String): String = app.text.concatObjectAndString(obj, prefix)
    @JvmStatic fun concatStringAndException(str: String, e: Exception): String = app.text.concatStringAndException(str, e)
    @JvmStatic fun concatTwo(a: String?, b: String?): String = app.text.concatTwo(a, b)
    @JvmStatic fun concatThree(a: String?, b: String?, c: String?): String = app.text.concatThree(a, b, c)
    @JvmStatic fun launchActivity(activity: Activity, parentClass: Class<*>) = app.text.launchActivity(activity, parentClass)
}
