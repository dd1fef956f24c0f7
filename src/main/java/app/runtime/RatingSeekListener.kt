/*
 * Writes a rating question's answer into the fragment's shared surveyResults list whenever the
 * seek bar moves, whether the user or code moves it. It then refreshes the fragment's label
 * through updateProgress, using the viewModel and questionIndex of the fragment it was created
 * with.
 */
package app.runtime

import android.widget.SeekBar
import com.elsanix.brilator.campaign.model.Question
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants

class RatingSeekListener(
    val fragment: RatingQuestionFragment,
    val question: Question
) : SeekBar.OnSeekBarChangeListener {

    /**
     * A nonzero progress is stored as selectedPos and, one higher, as the single option; progress
     * 7 gives selectedPos 7 and options ["8"].
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        with(fragment){
            // At zero, a stored answer is cleared and onSurveyResultsChanged is skipped. Then only
            // the mandatory flag is touched before the label update below.
            if (progress == 0) {
                // Clearing happens only if an entry already exists; with no entry, nothing is
                // added.
                if (viewModel?.surveyResults!!.size > questionIndex!!) {
                    viewModel?.surveyResults!![questionIndex!!].options = listOf()
                    viewModel?.surveyResults!![questionIndex!!].selectedPos = null
                }
                if (viewModel?.isQuestionMandatory?.d() == true) {
                    viewModel?.isQuestionMandatory?.k(true)
                } else {
                    viewModel?.isQuestionMandatory?.k(false)
                }
            } else {
                // The entry at questionIndex is overwritten in place. Otherwise empty entries fill
                // any gap and a new one is appended at questionIndex.
                if (viewModel?.surveyResults!!.size > questionIndex!!) {
                    viewModel?.surveyResults!![questionIndex!!].options = arrayOf((progress + 1).toString()).asList()
                    viewModel?.surveyResults!![questionIndex!!].id = CommonConstants.RATING_QUESTION_TAG
                    viewModel?.surveyResults!![questionIndex!!].selectedPos = progress
                    viewModel?.surveyResults!![questionIndex!!].questionId = question.id.toString()
                } else {

                    // Pads with blank entries so the new one lands at questionIndex: with size 2
                    // and index 4, blanks go in at 2 and 3, then the answer at 4.
                    while (viewModel?.surveyResults!!.size < questionIndex!!) {
                        viewModel?.surveyResults!!.add(FragmentSurveyResult())
                    }
                    val modalData = FragmentSurveyResult()
                    modalData.id = CommonConstants.RATING_QUESTION_TAG
                    modalData.selectedPos = progress
                    modalData.options = arrayOf((progress + 1).toString()).asList()
                    modalData.questionId = question.id.toString()
                    viewModel?.surveyResults!!.add(modalData)
                }
                viewModel?.onSurveyResultsChanged()
            }
            with(fragment) { updateProgress(binding?.seekBar?.progress) }
        }
    }

    /**
     * Touch start and stop need no handling, since every change, including one made by code,
     * arrives in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
