package app.mil

import app.util.lambda.CapturingLambda
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.mil.activity.MILManualListActivity
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import java.util.stream.Collectors

/**
 * Class for handling search functionality for malfunction indicators.
 *
 * This constructor creates a new instance of MilSearchHandler with the specified activity.
 *
 * @property activity the instance of MILManualListActivity.
 */
class MilSearchHandler(private val activity: MILManualListActivity) : (String) -> Unit {

    /**
     * Handles the search text and updates the view model accordingly.
     *
     * This method filters the selected indicators based on the search text.
     *
     * @param text the search text to be processed.
     */
    override fun invoke(text: String) {
        // The page is tracked on every call, including for short or empty text.
        NissanApplication.getInstance()?.adobeTracker?.trackPage("MIL_DigitalManual_Search_List", "MALFUCTIONS INDICATOR")

        // Text shorter than three characters, including empty text, clears the filter instead of
        // searching.
        if (text.isNotEmpty() && text.length >= 3) {
            activity.viewModel.apply {
                active.value = true
                scanning.value = true
                connected.value = true

                // A null or empty selection yields an empty ArrayList, so paused is never null
                // after this. Kind 1 requires CapturingLambda to be usable as a function of the
                // element.
                paused.value = selected.value?.takeIf(List<*>::isNotEmpty)
                    ?.stream()
                    ?.filter(MilMatchPredicate(1, CapturingLambda(text, 8)))
                    ?.collect(Collectors.toList<MalfunctionIndicator>()) ?: arrayListOf<MalfunctionIndicator>()
            }
        } else {
            activity.viewModel.apply {
                // With no selection nothing is reset, so the flags set by an earlier search stay
                // as they were.
                if (selected.value != null) {
                    result.value = false
                    active.value = false
                    scanning.value = false
                    connected.value = false
                    // Re-emit the current selection to restore the unfiltered list
                    selected.value = selected.value
                }
            }
        }
    }
}
