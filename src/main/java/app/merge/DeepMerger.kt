package app.merge

class DeepMerger(
    // Whether the current value is kept and nested values are merged
    val keepMergedValue: Boolean
) : (Any?, Any?) -> Any? {
    override fun invoke(current: Any?, next: Any?): Any? {
        if (
            current is Map<*, *> &&
            next is Map<*, *>
        ) {
            // This starts as next, so a failed key check or a merge exception yields the new map
            // unchanged.
            var merged: Any? = next
            // Only merge maps when both key sets pass the key check.
            // If anything goes wrong during the merge, fall back to simply using the new object.
            if (MapMergeUtils.hasValidKeys(current.keys) && MapMergeUtils.hasValidKeys(next.keys)) {
                try {
                    merged = MapMergeUtils.mergeMaps(current, next, keepMergedValue)
                } catch (e: Exception) {
                }
            }
            return merged
        }
        // For non-map pairs, the newer value wins when keepMergedValue is false. When it is true,
        // current is kept, except that two collections become a PairList.
        return when {
            // Otherwise use the latest value, or keep the current one and combine collections.
            this.keepMergedValue -> when {
                // When both values are collections, combine them.
                current is Collection<*> &&
                        next is Collection<*> -> PairList(current, next)

                else -> current
            }

            else -> next
        }
    }
}
