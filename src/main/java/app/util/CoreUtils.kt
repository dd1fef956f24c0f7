/*
 * Collects static helpers on an abstract callback class whose subclasses receive a CheckoutSession
 * or a Throwable. Several helpers call one another. A Blowfish block routine uses reverseArray to
 * flip the subkeys. Version comparison is built from preReleaseRank, parsePreReleaseNumber and
 * parseTruncatedInt. JSON unwrapping recurses through unwrapJson, jsonArrayToList and
 * jsonObjectToMap. Duration encoding stores nanoseconds shifted left with a clear low bit, or
 * milliseconds with the low bit set by toTaggedLong. The rest are clamps, list comparison,
 * context-element helpers and a bounded random pick, and no helper keeps state of its own.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import app.builders.ClickListener
import app.chars.DateRangeChecker
import app.chars.LongSpan
import app.context.ContextElementKey
import app.context.ContextElement
import app.context.ContextFolds
import app.context.EmptyContext
import app.context.KeyedContext
import app.core.CheckoutSession
import app.core.UnitConversions
import app.text.StringUtils2
import app.time.DelayedRunnable
import app.time.DurationInit
import app.time.DurationSupport
import app.util.random.AnswerWatcher
import data.sessions.UploadListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class CoreUtils {

    abstract fun onResult(handler: CheckoutSession)

    abstract fun onError(cause: Throwable)

    companion object {
        // Blowfish block; the subkeys are reversed while decrypting
        @JvmStatic
        fun blowfishCrypt(left: Int, right: Int, encrypt: Boolean, rounds: Int, subkeys: IntArray, sBoxes: Array<IntArray>, out: IntArray) {
            // Round r uses subkeys[r] and the last two entries whiten the output, so subkeys needs
            // at least rounds entries plus those two; each of the four sBoxes is indexed by one
            // byte of the mixed word and needs 256 entries.
            var xl = left
            var xr = right
            // The caller's own array is reversed in place while the call runs and put back before
            // returning, so one key schedule serves both directions.
            if (!encrypt) {
                CoreUtils.reverseArray(subkeys)
            }
            var round = 0
            while (round < rounds) {
                val mixed = xl xor subkeys[round]
                // ushr keeps the top-byte index within 0 to 255 even for negative words, and the
                // additions wrap on Int overflow, matching Blowfish's addition modulo 2^32.
                val sum = sBoxes[0][mixed ushr 24] + sBoxes[1][mixed ushr 16 and 0xFF]
                xl = xr xor ((sBoxes[2][mixed ushr 8 and 0xFF] xor sum) + sBoxes[3][mixed and 0xFF])
                // The halves swap every round: the keyed old left half becomes the new right half,
                // and the new left half is the old right half mixed with the round function.
                round++
                xr = mixed
            }
            val finalLeft = xl xor subkeys[subkeys.size - 2]
            val finalRight = xr xor subkeys[subkeys.size - 1]
            if (!encrypt) {
                CoreUtils.reverseArray(subkeys)
            }
            // The halves are written crossed, undoing the swap left by the last round.
            out[0] = finalRight
            out[1] = finalLeft
        }

        @JvmStatic
        fun reverseArray(values: IntArray) {
            // Swaps mirror pairs up to the midpoint; an odd length leaves the middle entry in
            // place and an empty array is untouched.
            for (i in 0 until values.size / 2) {
                val j: Int = values[i]
                values[i] = values[values.size - i - 1]
                values[values.size - i - 1] = j
            }
        }

        @JvmStatic
        fun finishBuffer(builder: ClickListener): ClickListener {
            // A builder with a non-null backing throws; otherwise it is marked read-only, and an
            // empty one is replaced by the shared ClickListener.EMPTY.
            if (builder.backing != null) throw IllegalStateException()
            builder.checkIsMutable()
            builder.isReadOnly = true
            return if (builder.length > 0) builder else ClickListener.EMPTY
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            // If min exceeds max, values below min return min and all others return max; a NaN
            // value fails both tests and comes back unchanged.
            return if (value < min) min else if (value > max) max else value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            // Example: clampInt(15, 0, 10) is 10 and clampInt(-3, 0, 10) is 0.
            return if (value < min) min else if (value > max) max else value
        }

        @JvmStatic
        fun compareIntLists(first: List<Int?>, second: List<Int?>): Int {
            val i = first.size
            val j = second.size
            for (k in 0 until Math.max(i, j)) {
                // Positions past the end of the shorter list count as 0, so [1, 2] and [1, 2, 0]
                // compare equal; a null element makes the cast throw.
                var a = if (k < i) first.get(k) as Int else 0
                var b = if (k < j) second.get(k) as Int else 0
                if (a > b) return 1
                if (a < b) return -1
            }
            return 0
        }

        @JvmStatic
        fun compareVersions(first: String, second: String): Int {
            // Two empty strings are equal; otherwise only the pre-release labels are compared,
            // never numeric version parts: "1.0-beta2" ranks 3 and "1.0-rc1" ranks 4, giving -1,
            // and an empty string ranks 5, above any pre-release.
            if (first.length > 0 || second.length > 0) {
                val i = CoreUtils.preReleaseRank(first)
                val j = CoreUtils.preReleaseRank(second)
                if (i > j) return 1
                if (i < j) return -1
                // Reached only with equal ranks; ranks 5 and 0 carry no number, while "beta2"
                // against "beta10" compares 2 with 10 and returns -1.
                if (i != 5 && i != 0) {
                    val k = CoreUtils.parsePreReleaseNumber(i, first)
                    val m = CoreUtils.parsePreReleaseNumber(j, second)
                    if (k > m) return 1
                    if (k < m) return -1
                }
            }
            return 0
        }

        @JvmStatic
        fun buildDatabase(context: Context, databaseClass: Class<*>, name: String?): UploadListener {
            // require throws IllegalArgumentException for a null or empty name before
            // UploadListener is constructed.
            require(!StringUtils2.isNullOrEmpty(name)) {
                "Cannot build a database with null or empty name." +
                        " If you are trying to create an in memory database, use Room" +
                        ".inMemoryDatabaseBuilder"
            }
            return UploadListener(context, databaseClass, name)
        }

        // shifts the value left and sets the low bit as a tag
        @JvmStatic
        fun toTaggedLong(value: Long): Long {
            val initToken = DurationInit.token
            val supportToken = DurationSupport.token
            // Example: 5 becomes 11. The set low bit marks milliseconds, while the nanosecond
            // paths in timesInt and timesLong shift without adding it.
            return (value shl 1) + 1L
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun unwrapJson(o: Any?): Any? {
            // JSONObject.NULL maps to Kotlin null, objects and arrays recurse through
            // jsonObjectToMap and jsonArrayToList, and any other value passes through unchanged.
            return if (o == null || o === JSONObject.NULL) {
                null
            } else if (o is JSONObject) {
                jsonObjectToMap(o)
            } else if (o is JSONArray) {
                jsonArrayToList(o)
            } else {
                o
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(arr: JSONArray?): ArrayList<Any?>? {
            // A null array gives null and an empty one an empty list; element order is kept.
            if (arr == null) return null
            val list = ArrayList<Any?>()
            for (i in 0 until arr.length()) {
                list.add(unwrapJson(arr.get(i)))
            }
            return list
        }

        @JvmStatic
        fun startsWithDigit(string: String): Boolean {
            // The trim drops spaces and control characters at both ends, so "  7a" is true while
            // "", "   " and "a7" are false; isDigit also accepts non-ASCII Unicode digits.
            val trimmed = string.trim { it <= ' ' }
            return trimmed.isNotEmpty() && trimmed[0].isDigit()
        }

        @JvmStatic
        fun preReleaseRank(s: String): Int {
            // Labels are tested in the order rc, beta, alpha, snapshot, so the first match wins:
            // "1.0-rc1" is 4, "1.0-prealpha" is 1 because "pre" precedes "alpha", "1.0-alpha" is
            // 2, "1.0-SNAPSHOT" is 0, and no label gives 5.
            return if (s.isEmpty()) 5
            else {
                val lowercase = s.lowercase()
                when {
                    lowercase.contains("rc") -> 4
                    lowercase.contains("beta") -> 3
                    lowercase.contains("alpha") -> {
                        val beforeAlpha = lowercase.substring(0, lowercase.indexOf("alpha"))
                        if (beforeAlpha.contains("pre")) 1 else 2
                    }
                    lowercase.contains("snapshot") -> 0
                    else -> 5
                }
            }
        }

        @JvmStatic
        fun parsePreReleaseNumber(rank: Int, s: String): Int {
            val sub =
                when (rank) {
                    // sub points just past the label, found ignoring case; other ranks start at
                    // index 0.
                    4 -> s.indexOf("rc", ignoreCase = true) + 2
                    3 -> s.indexOf("beta", ignoreCase = true) + 4
                    2, 1 -> s.indexOf("alpha", ignoreCase = true) + 5
                    else -> 0
                }

            // A number is read only if a digit sits in the first two characters after the label,
            // allowing one separator: "beta.3" gives 3, "rc12" gives 12, while "alpha-x1" and a
            // bare "beta" give 0.
            if (sub < s.length) {
                val snippet = s.substring(sub, minOf(sub + 2, s.length))
                if (snippet.any { it.isDigit() }) {
                    val buf = StringBuilder()
                    for (j in sub until s.length) {
                        val c = s[j]
                        // Collection stops at the first non-digit once digits begin; the snippet
                        // check ensures buf holds at least one digit before parsing.
                        if (c.isDigit()) buf.append(c)
                        else if (j == sub) {
                            /* ignore a non-digit right after the label */
                        } else break
                    }
                    return parseTruncatedInt(buf.toString())
                }
            }
            return 0
        }

        // parses at most the first nine characters
        @JvmStatic
        fun parseTruncatedInt(s: String): Int {
            // Nine digits reach at most 999,999,999, which fits an Int, so "1234567890" parses as
            // 123456789; an empty or non-numeric string throws NumberFormatException.
            return (if (s.length > 9) s.substring(0, 9) else s).toInt()
        }

        @JvmStatic
        fun setTooltipText(view: View, textSequence: CharSequence?) {
            // Below API 26 TooltipCompat clears an existing tooltip on this view first; empty text
            // also removes the view's long-click and hover listeners.
            androidx.appcompat.widget.TooltipCompat.setTooltipText(view, textSequence)
        }

        @JvmStatic
        fun timesInt(duration: Int, unit: DelayedRunnable): Long {
            // Units ordered at or below SECONDS are converted straight to nanoseconds and shifted,
            // leaving the low bit clear; larger units go through the range check in timesLong.
            return if (unit.compareTo(DelayedRunnable.SECONDS) <= 0) {
                val result = UnitConversions.convert(duration.toLong(), unit, DelayedRunnable.NANOSECONDS) shl 1
                val initToken = DurationInit.token
                val supportToken = DurationSupport.token
                result
            } else timesLong(duration.toLong(), unit)
        }

        // stored as nanoseconds when in range, else as clamped milliseconds
        @JvmStatic
        fun timesLong(duration: Long, unit: DelayedRunnable): Long {
            val nanosUnit = DelayedRunnable.NANOSECONDS
            // The nanosecond bound is expressed in the caller's unit so the range test runs before
            // converting duration.
            val maxInUnit = UnitConversions.convert(4611686018426999999L, nanosUnit, unit)
            if (LongSpan(-maxInUnit, maxInUnit).contains(duration)) {
                // Example: a converted value of 3,000,000,000 nanoseconds is stored as
                // 6,000,000,000, low bit clear.
                val nanos = UnitConversions.convert(duration, unit, nanosUnit) shl 1
                val initToken = DurationInit.token
                val supportToken = DurationSupport.token
                return nanos
            }
            val millisUnit = DelayedRunnable.MILLISECONDS
            // Out-of-range durations are converted to milliseconds and clamped before toTaggedLong
            // shifts and tags them.
            return toTaggedLong(
                millisUnit.timeUnit.convert(duration, unit.timeUnit).coerceIn(
                    -4611686018427387903L,
                    4611686018427387903L
                )
            )
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject?): HashMap<String, Any?>? {
            // A null object gives null; keys land in a HashMap, so their order is not kept, and
            // nested values are unwrapped recursively.
            if (obj == null) return null
            val map = HashMap<String, Any?>()
            for (key in obj.keys()) {
                map[key] = unwrapJson(obj.get(key))
            }
            return map
        }

        @JvmStatic
        fun get(element: ContextElement, key: ContextElementKey<*>): ContextElement? {
            // Keys are compared with equals; a match returns the element itself, any other key
            // null.
            return if (element.key != key) null else element
        }

        @JvmStatic
        fun minusKey(element: ContextElement, key: ContextElementKey<*>): KeyedContext {
            // Removing the element's own key leaves EmptyContext.instance; any other key leaves
            // the element as it is.
            return if (element.key == key) EmptyContext.instance else element
        }

        @JvmStatic
        fun singleton(value: Any?): List<Any?> = java.util.Collections.singletonList(value)

        @JvmStatic
        fun randomIntInRange(random: AnswerWatcher, range: DateRangeChecker): Int {
            // The branches avoid last + 1 overflowing: 3..7 calls nextBetween(3, 8); a range
            // ending at Int.MAX_VALUE lowers first by one, keeps last and adds 1 to the result;
            // only the full Int range uses nextInt.
            if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
            var first = range.first
            var last = range.last
            return if (last < Int.MAX_VALUE) {
                last++
                random.nextBetween(first, last)
            } else if (first > Int.MIN_VALUE) {
                first--
                random.nextBetween(first, last) + 1
            } else {
                random.nextInt()
            }
        }

        @JvmStatic
        fun plus(element: ContextElement, context: KeyedContext): KeyedContext {
            // The identity test means adding to the empty context returns element alone; otherwise
            // element is the initial value of a fold over context with ContextFolds.combine.
            return if (context !== EmptyContext.instance) context.fold(element, ContextFolds.combine) as KeyedContext else element
        }
    }
}
