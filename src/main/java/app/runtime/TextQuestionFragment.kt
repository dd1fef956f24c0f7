/*
 * Shows a free-text question and saves its answer into the shared SurveyViewModel. onCreateView
 * inflates the layout, records the fragment type and the current question index, then posts an
 * ActionRunnable. saveTextAnswer writes the trimmed text into surveyResults at that index and
 * notifies the view model.
 */
package app.runtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.InputFieldBinding
import app.dispatch.ActionRunnable
import app.survey.SurveyViewModel
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R

class TextQuestionFragment : Fragment() {
    var viewModel: SurveyViewModel? = null
    var binding: InputFieldBinding? = null
    var questionIndex: Int? = -1

    /**
     * Expects a loaded survey and a questionIndex that points into its questions, since the index
     * is used on them with no bounds check.
     */
    fun saveTextAnswer() {
        val question = viewModel!!.selectedSurvey!!.questions!![questionIndex!!]
        // Trims spaces and control characters from both ends, so "  good\n" is stored as "good";
        // an all-blank input is stored as an empty string.
        val text = "${binding!!.inputEditText.text}".trim { it <= ' ' }
        // Overwrites an existing entry in place. Otherwise it appends without the padding the
        // rating listener does, so the entry lands at questionIndex only when the list is exactly
        // that long.
        if (viewModel!!.surveyResults!!.size > questionIndex!!) {
            viewModel!!.surveyResults!![questionIndex!!].options = arrayOf(text).asList()
            viewModel!!.surveyResults!![questionIndex!!].id = CommonConstants.TEXT_QUESTION_TAG
            viewModel!!.surveyResults!![questionIndex!!].selectedPos = null
            viewModel!!.surveyResults!![questionIndex!!].questionId = question.id.toString()
        } else {
            val modalData = FragmentSurveyResult()
            modalData.id = CommonConstants.TEXT_QUESTION_TAG
            modalData.selectedPos = null
            modalData.questionId = question.id.toString()
            modalData.options = arrayOf(text).asList()
            viewModel!!.surveyResults!!.add(modalData)
        }
        viewModel!!.onSurveyResultsChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.triggered_survey_text_question_fragment, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        viewModel!!.fragmentType!!.value = CommonConstants.TEXT_QUESTION_FRAGMENT_TYPE
        // The page answers the question the survey is showing.
        questionIndex = viewModel!!.currentIndex?.value ?: -1
        binding!!.lifecycleOwner = activity
        // Posted so it runs after the view is set up: the page shows its question, records the
        // current text, and then records each change of it.
        binding!!.inputEditText.post(ActionRunnable(this, 2))
        return binding!!.root
    }

}
