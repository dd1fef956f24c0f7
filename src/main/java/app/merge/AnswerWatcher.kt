package app.merge

import org.json.JSONArray

/** JSON helpers of the rules parser. */
object AnswerWatcher {
    /** Each element of [array], in order, passed through [transform]. */
    @JvmStatic
    fun <T> mapJsonArray(array: JSONArray, transform: (Any) -> T): List<T> = (0 until array.length()).map { transform(array.get(it)) }
}
