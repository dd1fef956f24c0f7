package readonlylist

/** Walks [list] both ways from [index]; the list can't be changed through it. */
class ReadOnlyListIterator<E>(private val list: List<E>, private var index: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < list.size
    override fun hasPrevious(): Boolean = index > 0
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }
    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        return list[--index]
    }
    override fun nextIndex(): Int = index
    override fun previousIndex(): Int = index - 1
}
