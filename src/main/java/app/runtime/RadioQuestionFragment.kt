/*
 * Shows a single-choice survey question as radio buttons built at runtime from the question's
 * answer options. onCreateView reads the current question index from the activity-scoped
 * SurveyViewModel and looks up any earlier answer in surveyResults. It then builds one styled
 * button plus a divider per named option and re-checks the button chosen before. It also passes
 * the question title, mandatory flag and answer-option state to the view model. For an optional
 * question with no stored result, it appends a placeholder result so that slot exists.
 */
package app.runtime

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CheckedChangeListener
import androidx.core.content.ContextCompat
import app.databinding.RadioGroupBinding
import androidx.core.content.res.ResourcesCompat
import app.survey.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.Question
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R

class RadioQuestionFragment : Fragment() {
    companion object {
        /**
         * Static, so every instance shares it and it keeps the last question shown even after this
         * fragment is destroyed. Each onCreateView that finds a question overwrites it.
         */
        var currentQuestion: Question? = null
    }


    var binding: RadioGroupBinding? = null
    var viewModel: SurveyViewModel? = null
    var selectedIndex: Int = -1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.triggered_survey_radio_box_question_fragment,
                container,
                false,
            )
        binding?.lifecycleOwner = activity
        viewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        viewModel?.fragmentType?.value = CommonConstants.RADIO_QUESTION_FRAGMENT_TYPE

        // A value of -1 means there is no current index, and all question setup below is then
        // skipped.
        selectedIndex = viewModel?.currentIndex?.value ?: -1

        // Position of the option chosen on an earlier visit, or -1. It is read from the stored
        // result only when one exists at this index.
        var selectedIndic = -1
        if (viewModel?.surveyResults != null && selectedIndex != -1 && (viewModel?.surveyResults?.size ?: 0) > selectedIndex) {
            viewModel?.surveyResults?.get(selectedIndex)?.let {
                selectedIndic = it.selectedPos ?: -1
            }
        }
        // List.get throws for an index past the end, so currentIndex must lie within the question
        // list.
        if (viewModel?.selectedSurvey != null && selectedIndex != -1 &&
            viewModel?.selectedSurvey?.questions?.get(selectedIndex) != null
        ) {
            currentQuestion = viewModel?.selectedSurvey?.questions?.get(selectedIndex)
            // The block runs only while the fragment is attached to an activity. The resources
            // used inside it are the activity's.
            activity?.run {
                val title = currentQuestion?.questionTitle ?: ""

                // Only an empty list counts here. A null answerOption leaves hasAnswerOptions and
                // isNextEnabled untouched.
                if (currentQuestion?.answerOption?.isEmpty() == true) {
                    viewModel?.let {
                        it.hasAnswerOptions.value = false
                        it.isNextEnabled.value = true
                    }
                }

                viewModel?.isQuestionMandatory?.value = currentQuestion?.isMandatory ?: false

                viewModel?.questionTitle?.value = title
                binding?.labelTextView?.text = currentQuestion?.questionTxt
                // Add new RadioBox Button

                resources.getDimension(R.dimen.radio_txt_padding_top)


                for (i in 0 until (currentQuestion?.answerOption?.size ?: 0)) {
                    val padSpace =
                        resources.getDimension(R.dimen.radio_txt_padding_left).toInt()

                    // Options with an empty name still create a button, but it is never configured
                    // or added to the group.
                    AppCompatRadioButton(activity).apply {
                        val params = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        val name = currentQuestion?.answerOption?.get(i)?.name
                        if (!TextUtils.isEmpty(name)) {
                            text = name
                            // getDimension returns pixels, hence the COMPLEX_UNIT_PX unit.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                requireActivity().resources.getDimension(R.dimen.title_txt_size)
                            )
                            gravity = Gravity.CENTER_VERTICAL
                            // Removing the default button image and putting the checked-state
                            // drawable in the end slot shows the indicator after the text, which
                            // is on the right in left-to-right layouts.
                            setButtonDrawable(null)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.survey_radio_box_checked_button
                                ),
                                null
                            )
                            setTypeface(
                                ResourcesCompat.getFont(
                                    requireActivity(),
                                    com.tortavex.uicomponents.R.font.roboto_regular
                                )
                            )
                            setPadding(padSpace, 0, padSpace, 0)
                            setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    com.tortavex.uicomponents.R.color.blackColor
                                )
                            )

                            // Set margin left & right position
                            params.setMargins(padSpace, 0, padSpace, 0)
                            layoutParams = params
                            // The tag keeps the original option index even when unnamed options
                            // are skipped. For options "Yes", "", "No" the buttons carry tags 0
                            // and 2, and the stored selectedPos is matched against these tags
                            // below.
                            tag = i
                            setOnCheckedChangeListener(CheckedChangeListener(this@RadioQuestionFragment, 1))
                            binding?.radioGroup?.addView(this)

                            // A divider follows each button, so the group's children alternate
                            // between button and divider.
                            View(activity).apply {
                                val height =
                                    resources.getDimension(R.dimen.div_height).toInt()
                                layoutParams = RadioGroup.LayoutParams(
                                    RadioGroup.LayoutParams.MATCH_PARENT,
                                    height
                                )
                                setBackgroundColor(
                                    ContextCompat.getColor(
                                        NissanApplication.instance?.applicationContext!!,
                                        R.color.grayColor
                                    )
                                )
                                binding?.radioGroup?.addView(this)
                            }
                        }
                    }
                }
                // findViewWithTag compares the boxed Int using equals. The listener is already
                // attached, so checking the button here also fires it.
                if (selectedIndic != -1) {
                    binding?.radioGroup
                        ?.findViewWithTag<RadioButton?>(selectedIndic)
                        ?.isChecked = true
                }

                // Mandatory questions get no placeholder here. The !! calls throw if surveyResults
                // is null. The entry is appended at the end, so it matches selectedIndex only when
                // the list length equals selectedIndex.
                if (currentQuestion?.isMandatory != true && viewModel!!.surveyResults!!.size <= selectedIndex) {
                    viewModel?.surveyResults?.add(
                        FragmentSurveyResult().apply {
                            id = CommonConstants.RADIO_QUESTION_TAG
                            selectedPos = null
                            options = emptyList()
                            // A null question id is stored as the string "null".
                            questionId = currentQuestion?.id.toString()
                        },
                    )
                }
            }
        }
        return binding?.root
    }



}
