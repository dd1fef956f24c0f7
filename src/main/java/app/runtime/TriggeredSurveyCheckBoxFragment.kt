/*
 * Builds the screen for a multiple-choice survey question: it reads the current question index
 * from the activity-scoped SurveyViewModel, looks that question up in the selected survey, and
 * adds one styled check box plus a gray divider to the check-box layout for each option with a
 * non-empty name. Selections already stored for the same index are rechecked once the boxes exist.
 * The title, the mandatory flag and, for an empty option list, two extra flags go to the view
 * model. For an optional question with no stored result yet, an empty result is appended to the
 * shared result list.
 */
package app.runtime

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.adapters.SurveyOptionListener
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import app.databinding.CheckBoxBindingBase
import androidx.core.content.res.ResourcesCompat
import app.survey.SurveyViewModel

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.AnswerOption
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R

class TriggeredSurveyCheckBoxFragment : Fragment() {

    /**
     * Index into both the survey's question list and the result list; -1 means no index was
     * available, which skips restoring selections and building options.
     */
    var questionIndex: Int = -1
    lateinit var binding: CheckBoxBindingBase
    lateinit var viewModel: SurveyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.triggered_survey_check_box_question_fragment,
            container,
            false
        )
        // The activity, not the fragment's view, owns the binding's lifecycle, so bound data
        // follows the activity.
        binding.lifecycleOwner = activity

        // Scoping the provider to the activity gives every question fragment of that activity the
        // same SurveyViewModel, which is how the index and results are shared between questions.
        viewModel = ViewModelProvider(requireActivity())[SurveyViewModel::class.java]

        // Report the shown question type to the shared view model.
        viewModel.fragmentType.k(CommonConstants.CHECKBOX_QUESTION_FRAGMENT_TYPE)

        // Stays empty unless a stored result with a selection list exists for this index, so the
        // recheck loop below does nothing for an unanswered question.
        var selectedOptionList: List<Int> = ArrayList()
        // A null index falls back to -1.
        questionIndex = viewModel.currentIndex.d() ?: -1

        // Restore the options already chosen for this question.
        if (viewModel.surveyResults != null && questionIndex != -1
            && viewModel.surveyResults!!.size > questionIndex
            && viewModel.surveyResults!![questionIndex] != null
            && viewModel.surveyResults!![questionIndex].selectedPosList != null
        ) {
            // These stored positions are used below as child positions in the check-box layout.
            selectedOptionList = viewModel.surveyResults!![questionIndex].selectedPosList
        }

        if (viewModel.selectedSurvey != null) {
            if (questionIndex != -1 && viewModel.selectedSurvey!!.questions != null && viewModel.selectedSurvey!!.questions!!.get(
                    questionIndex
                ) != null
            ) {
                var questionTitle = ""
                var options: List<AnswerOption>?
                var isRequired: Boolean

                val question = viewModel.selectedSurvey!!.questions!!.get(questionIndex)


                // The activity is checked here because the requireActivity calls below throw when
                // the fragment is detached.
                if(question!=null && activity!=null) {
                    questionTitle = question.questionTitle ?: ""

                    options = question.answerOption
                    // Only an empty, non-null list reaches this branch; a null list skips it, and
                    // the loop below then runs zero times.
                    if (options?.isEmpty() == true) {
                        viewModel.hasAnswerOptions.k(false)
                        viewModel.isNextEnabled.k(true)
                    }
                    viewModel.questionTitle.k(questionTitle)
                    isRequired = question.isMandatory == true
                    viewModel.isQuestionMandatory.k(isRequired)
                    binding.quesDescTextView.text = question.questionTxt


                    // Both dimensions are read once, outside the loop, and reused as each box's
                    // padding and side margins.
                    val sidePadding = resources.getDimension(R.dimen.radio_txt_padding_left).toInt()
                    val topPadding = resources.getDimension(R.dimen.radio_txt_padding_top).toInt()

                    for (i in 0 until (question.answerOption?.size ?: 0)) {
                        val appCompatCheckBox = AppCompatCheckBox(requireActivity(), null)
                        val l = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val text: String? = question.answerOption?.get(i)?.name
                        // An option with a null or empty name gets neither a check box nor a
                        // divider.
                        if (!TextUtils.isEmpty(text)) {
                            appCompatCheckBox.text = text
                            // Clearing the default button and setting the custom drawable in the
                            // end slot puts the check mark after the text, on the right in
                            // left-to-right layouts.
                            appCompatCheckBox.buttonDrawable = null

                            appCompatCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.survey_check_box_button
                                ),
                                null
                            )

                            // getDimension already returns pixels, so the unit is PX to avoid
                            // scaling the size a second time.
                            appCompatCheckBox.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                requireActivity().resources.getDimension(R.dimen.title_txt_size)
                            )
                            appCompatCheckBox.gravity = Gravity.CENTER_VERTICAL
                            appCompatCheckBox.setTypeface(
                                ResourcesCompat.getFont(
                                    requireActivity(),
                                    com.tortavex.uicomponents.R.font.roboto_regular
                                )
                            )
                            appCompatCheckBox.setPadding(
                                sidePadding,
                                topPadding,
                                sidePadding,
                                topPadding
                            )
                            appCompatCheckBox.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    com.tortavex.uicomponents.R.color.blackColor
                                )
                            )
                            l.setMargins(sidePadding, 0, sidePadding, 0)
                            appCompatCheckBox.layoutParams = l
                            // The AnswerOption itself is kept as the view's tag.
                            appCompatCheckBox.tag = question.answerOption?.get(i)
                            // Each box gets its own SurveyOptionListener, built from the constant
                            // 1, this fragment and the whole question.
                            appCompatCheckBox.setOnCheckedChangeListener(
                                SurveyOptionListener(
                                    1, this,
                                    question
                                )
                            )

                            binding.checkBoxLayout.addView(appCompatCheckBox)
                            // A full-width divider of div_height pixels follows every added box,
                            // colored gray through the application context.
                            val view = View(activity)
                            val height = resources.getDimension(R.dimen.div_height).toInt()
                            view.layoutParams =
                                RadioGroup.LayoutParams(
                                    RadioGroup.LayoutParams.MATCH_PARENT,
                                    height
                                )
                            view.setBackgroundColor(
                                ContextCompat.getColor(
                                    NissanApplication.instance!!.applicationContext,
                                    com.tortavex.uicomponents.R.color.gray
                                )
                            )
                            binding.checkBoxLayout.addView(view)
                        }
                    }

                    // Runs after all boxes exist so getChildAt can find them, and each stored
                    // position must name a check-box child because of the cast; with two named
                    // options the children are box, divider, box, divider, so 0 and 2 are boxes.
                    // The listeners are already attached, so each recheck also reaches
                    // SurveyOptionListener.
                    for (i in selectedOptionList) {
                        (binding.checkBoxLayout.getChildAt(i) as AppCompatCheckBox).isChecked = true
                    }


                    // An optional question gets an empty result when none is stored yet.
                    if (question.isMandatory != true && viewModel.surveyResults!!.size <= questionIndex) {
                        // The placeholder carries the check-box tag as its id, no single position
                        // and no options, an empty mutable position list, and the question id as
                        // text; add appends it, so it sits at questionIndex only when the list
                        // length equals that index.
                        val fragmentSurveyResult = FragmentSurveyResult()
                        fragmentSurveyResult.id = CommonConstants.CHECKBOX_QUESTION_TAG
                        fragmentSurveyResult.selectedPos = null
                        fragmentSurveyResult.options = null
                        fragmentSurveyResult.selectedPosList = mutableListOf()
                        fragmentSurveyResult.questionId = question.id.toString()
                        viewModel.surveyResults!!.add(fragmentSurveyResult)
                    }

                }

            }
        }
        // Returned even when no survey or question was found, leaving only the inflated layout.
        return binding.root
    }
}
