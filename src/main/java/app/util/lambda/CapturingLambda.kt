package app.util.lambda

import com.elsanix.brilator.mil.model.MalfunctionIndicator
import java.io.Serializable

/**
 * Search filter that keeps the text it was built with: an indicator matches when its name
 * contains that text, ignoring case.
 */
class CapturingLambda(private val text: String, kind: Int) : (Any) -> Boolean, Serializable {
    override fun invoke(elem: Any): Boolean =
        (elem as MalfunctionIndicator).indicatorName?.contains(text, true) == true
}
