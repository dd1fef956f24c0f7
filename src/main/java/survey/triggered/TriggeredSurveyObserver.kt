/*
 * Updates the triggered survey activity's progress and next-button state from observed values,
 * with kind choosing the branch. For kind 0 a page position moves the progress indicator and
 * passes the one-based step as text to progressText through k; for other kinds a flag is negated
 * and passed to isNextEnabled through k.
 */
package survey.triggered

import androidx.lifecycle.Observer
import com.elsanix.brilator.survey.activity.TriggeredSurveyActivity
import androidx.lifecycle.k

class TriggeredSurveyObserver(
    val activity: TriggeredSurveyActivity,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                val position = value as Int?
                if (position != null && this.activity.fragments != null) {
                    val binding = this.activity.binding
                    val indicator = binding?.progressIndicator
                    indicator?.progress = position + 1
                    val viewModel = this.activity.viewModel
                    if (viewModel != null) {
                        val value = viewModel.progressText
                        if (value != null) {
                            value.k((position + 1).toString())
                        }
                    }
                }
                return
            }
            else -> {
                // A null flag throws NullPointerException at the !! below whenever viewModel and
                // isNextEnabled exist.
                val flag = value as Boolean?
                val viewModel = this.activity.viewModel
                if (viewModel != null) {
                    val state = viewModel.isNextEnabled
                    if (state != null) {
                        // The state holds the negation of the observed flag
                        state.k(!flag!!)
                    }
                }
                return
            }
        }
    }
}
