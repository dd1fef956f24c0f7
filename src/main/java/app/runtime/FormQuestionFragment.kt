/*
 * Collects typed answers for a form-style survey question and decides whether the survey may move
 * on. onCreateView inflates the layout and binds to the activity-scoped SurveyViewModel, which
 * holds survey state shared with sibling fragments. It then marks the current fragment type and
 * queues a SurveyFormTask on the root layout. Each later recordAnswer call writes one field into
 * the TreeMap stored on the current question's FragmentSurveyResult, then re-runs validation to
 * set isNextEnabled. selectedIndex must hold a valid question position before recordAnswer runs.
 */
package app.runtime

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.TriggeredSurveyFormQuestionFragmentBinding
import app.survey.SurveyViewModel
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import java.util.TreeMap

class FormQuestionFragment : Fragment() {

    var binding: TriggeredSurveyFormQuestionFragmentBinding? = null
    var viewModel: SurveyViewModel? = null
    /**
     * Starts at -1, which recordAnswer cannot use as an index, so it has to be set to the current
     * question's position first.
     */
    var selectedIndex: Int? = -1
    /**
     * Holds the field map last written. Keys are option positions as strings, and TreeMap sorts
     * them as text, so "10" comes before "2".
     */
    var formAnswers: TreeMap<String, String>? = TreeMap()
    val results = ArrayList<String>()

    val alphaFilter = CharTypeFilter(CharTypeFilter.TYPE_ALPHA)
    val digitFilter = CharTypeFilter(1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.triggered_survey_form_question_fragment, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        viewModel?.fragmentType?.value = CommonConstants.USER_INPUT_FRAGMENT_TYPE
        binding!!.lifecycleOwner = activity
        // post defers the task to a later turn of the UI thread's message queue instead of running
        // it inside onCreateView.
        binding!!.rootLayout.post(SurveyFormTask(this, 0))
        return binding!!.root
    }

    /**
     * Stores the value of one form field for the current question and
     * updates whether the user may move on.
     */
    fun recordAnswer(key: String, value: String) {
        val question = viewModel?.selectedSurvey!!.questions!![selectedIndex!!]
        val answers = viewModel?.surveyResults!!
        // A stored result already exists for this question, so its map is reused to keep earlier
        // fields and the entry is updated in place.
        if (answers.size > selectedIndex!!) {
            formAnswers = answers[selectedIndex!!].formQuestion ?: TreeMap()
            formAnswers!![key] = value
            answers[selectedIndex!!].let { answer ->
                answer.formQuestion = formAnswers as TreeMap<String, String>
                answer.id = CommonConstants.USER_INPUT_TAG
                answer.selectedPos = null
                answer.questionId = question.id.toString()
            }
        } else {
            // No result exists yet, so a new entry is appended at the end of the list. It lines up
            // with selectedIndex only while the list length equals selectedIndex.
            formAnswers = formAnswers ?: TreeMap()
            formAnswers!![key] = value
            answers.add(
                FragmentSurveyResult().apply {
                    id = CommonConstants.USER_INPUT_TAG
                    selectedPos = null
                    formQuestion = formAnswers as TreeMap<String, String>
                    questionId = question.id.toString()
                },
            )
        }

        // Validation runs when the mandatory flag is true or not yet set. Only an explicit false
        // skips it and enables Next at once.
        if (null == viewModel?.isQuestionMandatory?.value as Boolean? || viewModel!!.isQuestionMandatory.value != false) {
            viewModel?.let {
                // Mandatory fields that are filled in must also pass the check for their type
                val hasInvalidData = question.answerOption?.filterIndexed { i, item ->
                    val view = i.toString()
                    if (TextUtils.isEmpty(view) || TextUtils.isEmpty(item?.name)) {
                        return@filterIndexed false
                    }

                    if ((formAnswers?.size ?: 0) == 0) return@filterIndexed false
                    // Field keys are option positions as strings, e.g. "0" for the first option. A
                    // mandatory field with no entry yet counts as invalid, and an optional one
                    // is skipped.
                    val text = formAnswers!![view] ?: return@filterIndexed (item?.isMandatory ?: false)
                    if (!(item?.isMandatory ?: false)) return@filterIndexed false
                    if (text.isEmpty()) return@filterIndexed true

                    // A null type becomes the string "null" and falls through to valid. Example: a
                    // mandatory type "3" field holding "12345678" has length 8 and fails, so
                    // hasInvalidData is non-empty and Next is disabled; "123456789" passes.
                    val isValid = when (item?.type.toString()) {
                        "1", "4" -> text.isNotEmpty()
                        "2" -> AppUtils.isValidEmail(text)
                        "3" -> text.length >= 9
                        else -> true
                    }

                    return@filterIndexed !isValid
                }
                // A question whose answerOption is null yields null here, which also enables Next.
                it.isNextEnabled.value = hasInvalidData?.isEmpty() ?: true
            }
        } else {
            viewModel?.isNextEnabled?.value = true
        }
    }
}
