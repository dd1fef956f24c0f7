/*
 * An abstract read-only List whose subclasses supply size and get, while the search and comparison
 * methods here walk the elements through ReadOnlyListIterator, started at index 0 or at a given
 * index. equals and hashCode follow the java.util.List contract, ordered element-wise equality
 * with any List and the 31-based hash, so an instance matches a standard list holding the same
 * elements. subList returns a ReadOnlySubList view that shifts indexes into this list instead of
 * copying elements.
 */
package readonlylist

import app.servicebooking.callbacks.ObserverDispatcher

abstract class ReadOnlyList<E> : List<E> {
    abstract override val size: Int

    /**
     * This is a linear scan using ==, which calls equals and lets a null argument match a null
     * element.
     */
    override fun contains(element: E): Boolean {
        if (isEmpty()) {
            return false
        }
        val iterator = iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                return true
            }
        }
        return false
    }

    /**
     * An empty argument is contained in every list, even an empty one; otherwise each element is
     * checked with contains, stopping at the first miss.
     */
    final override fun containsAll(elements: Collection<E>): Boolean {
        if (elements.isEmpty()) {
            return true
        }
        val iterator = elements.iterator()
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false
            }
        }
        return true
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }
        // element-wise comparison in order
        if (size == other.size) {
            val otherIterator = other.iterator()
            val thisIterator = iterator()
            while (thisIterator.hasNext()) {
                if (thisIterator.next() != otherIterator.next()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    final override fun hashCode(): Int {
        val iterator = iterator()
        var result = 1
        while (iterator.hasNext()) {
            val element = iterator.next()
            // For example, [1, 2] gives (1*31+1)*31+2 = 994, and a null element adds 0.
            result = result * 31 + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun indexOf(element: E): Int {
        val iterator = iterator()
        var index = 0
        while (iterator.hasNext()) {
            if (iterator.next() == element) {
                return index
            }
            index++
        }
        return -1
    }

    final override fun isEmpty(): Boolean {
        return size == 0
    }

    override fun iterator(): Iterator<E> {
        return ReadOnlyListIterator(this, 0)
    }

    override fun lastIndexOf(element: E): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                // After previous() returns the element at index i, nextIndex() is i; e.g.
                // searching [a, b, a] for a returns 2.
                return iterator.nextIndex()
            }
        }
        return -1
    }

    final override fun listIterator(): ListIterator<E> {
        return ReadOnlyListIterator(this, 0)
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }

    final override fun toString(): String {
        return joinToString(", ", "[", "]", transform = { ObserverDispatcher(this, 5)(it) as CharSequence })
    }

    final override fun listIterator(index: Int): ListIterator<E> {
        return ReadOnlyListIterator(this, index)
    }
}
