package coroutine

/** One value, compared by it in SortingComparator's value-holder order. */
class ValueHolder<T>(val value: T)
