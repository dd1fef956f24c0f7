/*
 * Provides a read-only window over list from fromIndex up to but excluding toIndex, checked
 * against list.size on creation.
 */
package readonlylist

import app.files.AndroidUtils
import java.util.RandomAccess

class ReadOnlySubList<E>(
    val list: ReadOnlyList<E>,
    val fromIndex: Int,
    toIndex: Int
) : ReadOnlyList<E>(), RandomAccess {

    init {
        AndroidUtils.checkRangeBounds(fromIndex, toIndex, list.size)
    }

    override val size: Int = toIndex - fromIndex

    /**
     * Indexes are shifted by fromIndex; e.g. with fromIndex 2, get(1) reads list[3].
     */
    override fun get(index: Int): E {
        val size = size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return list[fromIndex + index]
    }
}
