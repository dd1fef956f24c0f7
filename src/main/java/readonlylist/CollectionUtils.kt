/*
 * Thin static wrappers over the Kotlin standard collection functions, callable from Java.
 * sortedCopy, toList, toArrayList and readOnlyCopy each build a new list. first throws
 * NoSuchElementException on an empty list.
 */
package readonlylist

/** Collection helpers the minifier merged into one place; each returns a new collection. */
object CollectionUtils {
    @JvmStatic fun <T> sortedCopy(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
    @JvmStatic fun toIntArray(items: Collection<Int>): IntArray = items.toIntArray()
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
    @JvmStatic fun <T> readOnlyCopy(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)
}
