package app.mil

import app.util.string.StringUtils2
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import java.io.Serializable
import java.util.function.Predicate

/**
 * A class that represents a custom Predicate for matching objects based on specific criteria.
 *
 * This constructor creates a new instance of MilMatchPredicate with the specified kind and operand.
 *
 * @property kind an integer representing the type of match predicate.
 * @property operand a serializable object used in the matching process.
 */
class MilMatchPredicate(
    private val kind: Int,
    private val operand: Serializable
) :
    Predicate<Any> {

    /**
     * Tests the provided element based on the configured match predicate type and operand.
     *
     * This method evaluates whether the element matches the specified criteria.
     *
     * @param elem the element to be tested.
     * @return true if the element matches the criteria, false otherwise.
     */
    override fun test(elem: Any): Boolean {
        // Kind 0 needs MalfunctionIndicator elements and a String operand. Any other kind needs an
        // operand that is a function of the element. Otherwise the casts throw ClassCastException.
        return when(kind) {
            0 -> StringUtils2.containsIgnoreCase((elem as MalfunctionIndicator).severity, operand as String, true)
            else -> (operand as (Any) -> Boolean).invoke(elem)
        }
    }
}
