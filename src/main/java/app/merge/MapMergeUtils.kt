package app.merge

object MapMergeUtils {
    /** Maps are merged only when every key is a String. */
    @JvmStatic
    fun hasValidKeys(keys: Collection<*>): Boolean = keys.all { it is String }

    /** Adds the entries of [next] to a copy of [current]; a key in both takes the [DeepMerger] result. */
    @JvmStatic
    fun mergeMaps(current: Map<*, *>, next: Map<*, *>, keepMergedValue: Boolean): Map<Any?, Any?> {
        val merged = HashMap<Any?, Any?>(current)
        val merger = DeepMerger(keepMergedValue)
        for ((key, value) in next) {
            merged[key] = if (merged.containsKey(key)) merger(merged[key], value) else value
        }
        return merged
    }
}
