package app.chars

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(first: Char, last: Char, val step: Int) : Iterator<Char> {
    val finalElement: Char = last
    /**
     * Empty when first is past last in the step's direction; next is then parked on finalElement
     * and the first next() throws.
     */
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next: Char = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        // Returning finalElement clears hasNext, so a later call throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
