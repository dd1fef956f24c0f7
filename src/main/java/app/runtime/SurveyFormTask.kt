/*
 * Fills a form question screen in two passes over the fragment's shared state. Mode 0 resets the
 * layout, reads the current question index and copies any stored answers into formAnswers. It then
 * posts mode 1 onto the root layout, so that pass runs on a later turn of the UI message queue.
 * Mode 1 reads the question at that index and inflates one input row per answer option. Each row
 * is prefilled from formAnswers and watched by text watchers. For an optional question with no
 * stored result, it also appends a result entry backed by the same formAnswers map.
 */
package app.runtime

import app.databinding.TextInputBinding
import app.text.StringHelpers
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import java.util.TreeMap

/**
 * Mode 0 loads the saved form answers of the selected question and then posts mode 1,
 * which builds one input row per answer option of that question.
 */
internal class SurveyFormTask(
    private val frag: FormQuestionFragment,
    private val mode: Int
) : Runnable {
    
    override fun run() {
        if (mode == 0) {
            frag.binding!!.rootLayout.removeAllViews()
            // A missing current index becomes -1, and the later checks treat -1 as "no question".
            frag.selectedIndex = frag.viewModel?.currentIndex?.value
            if (frag.selectedIndex == null) {
                frag.selectedIndex = -1
            }
            frag.formAnswers = TreeMap<String, String>()

            // Stored answers are used only when the index lies inside surveyResults and that entry
            // has a non-empty form map. For example, with 3 results, index 2 loads results[2];
            // index 3 leaves the fresh empty map.
            if (frag.viewModel?.surveyResults != null &&
                (frag.selectedIndex == null || frag.selectedIndex != -1) &&
                frag.viewModel!!.surveyResults!!.size > frag.selectedIndex!! &&
                frag.viewModel!!.surveyResults!![frag.selectedIndex!!] != null &&
                frag.viewModel!!.surveyResults!![frag.selectedIndex!!].formQuestion != null &&
                frag.viewModel!!.surveyResults!![frag.selectedIndex!!].formQuestion!!.size > 0
            ) {
                frag.formAnswers = frag.viewModel!!.surveyResults!![frag.selectedIndex!!].formQuestion
            }

            if (frag.formAnswers == null) {
                frag.formAnswers = TreeMap<String, String>()
            }
            frag.binding!!.rootLayout.removeAllViews()
            // Mode 1 depends on selectedIndex and formAnswers having been set above, so it is only
            // ever queued from here.
            frag.binding!!.rootLayout.post(SurveyFormTask(frag, 1))
        } else {
            if (frag.viewModel?.selectedSurvey != null) {
                if ((frag.selectedIndex == null || frag.selectedIndex != -1) &&
                    frag.viewModel!!.selectedSurvey!!.questions != null &&
                    frag.viewModel!!.selectedSurvey!!.questions!![frag.selectedIndex!!] != null
                ) {
                    val questionVO = frag.viewModel!!.selectedSurvey!!.questions!![frag.selectedIndex!!]

                    if (questionVO != null && frag.activity != null) {
                        val title = if (questionVO.questionTitle != null) questionVO.questionTitle!! else ""
                        // A null mandatory flag on the question counts as not mandatory.
                        frag.viewModel?.isQuestionMandatory?.let { it.value = if (questionVO.isMandatory != null) questionVO.isMandatory!! else false }
                        frag.viewModel?.questionTitle?.value = title
                        frag.binding!!.textView.text = if (questionVO.questionTxt != null) questionVO.questionTxt!! else ""
                        val inflater = frag.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val answerSize = if (questionVO.answerOption != null) questionVO.answerOption!!.size else 0
                        
                        for (j in 0 until answerSize) {
                            val answerOption = if (questionVO.answerOption != null) questionVO.answerOption!![j] else null
                            // The option's position as a string is the key for its mandatory mark,
                            // its input tags and its saved answer.
                            val fid = j.toString()
                            
                            // Mandatory option keys are added to the fragment's results set, and
                            // the label below reads that set to choose between the star suffix and
                            // the optional label.
                            if (answerOption?.isMandatory != null && answerOption.isMandatory!!) {
                                frag.results.add(fid)
                            }

                            val itemB: TextInputBinding = DataBindingUtil.inflate(inflater, R.layout.input_text_layout, null, false)
                            if (!TextUtils.isEmpty(fid) && !TextUtils.isEmpty(answerOption?.name)) {
                                val answerType = answerOption?.type.toString()
                                // Type 5 options get the empty_str resource as a prefix to their
                                // name; all other types get no prefix.
                                val ton = if (answerOption?.type.toString() == "5") frag.getString(R.string.empty_str) else ""

                                val optionName = StringHelpers.concatTwo(ton, answerOption?.name)
                                itemB.label.text = when {
                                    frag.results.contains(fid) -> optionName + " " + frag.getString(R.string.star_symbol)
                                    else -> StringHelpers.concatTwo(optionName, frag.getString(R.string.optional_label))
                                }
                                
                                // Both inputs of a row carry the same option key, so either one
                                // can be traced back to its option.
                                itemB.firstInput.tag = fid
                                itemB.secondInput.tag = fid
                                val xm = itemB.firstInput

                                // When formAnswers is empty, the prefill is an empty string.
                                // Otherwise it is the stored value for this key, which may be null
                                // if that key was never saved.
                                val pre = if (frag.formAnswers != null && frag.formAnswers!!.size > 0) frag.formAnswers!![fid] else ""
                                xm.post(AnswerPrefiller(answerType, itemB, pre))

                                val alphaView = itemB.firstLayout
                                val textView = itemB.secondLayout

                                // Both layouts start hidden. A type outside 1 to 5 therefore adds
                                // a row whose two inputs stay hidden and show only the label.
                                alphaView.visibility = View.GONE
                                textView.visibility = View.GONE
                                
                                // Type 1 is a name field limited to letters and at most 50
                                // characters, and type 3 is a phone field limited to digits and at
                                // most 10. Types 2 and 4 change only the keyboard, and type 5
                                // shows the second layout instead.
                                when (answerType) {
                                    "1" -> {
                                        alphaView.visibility = View.VISIBLE
                                        xm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                        xm.filters = arrayOf(frag.alphaFilter, InputFilter.LengthFilter(50))
                                    }
                                    "5" -> {
                                        textView.visibility = View.VISIBLE
                                    }
                                    "2" -> {
                                        alphaView.visibility = View.VISIBLE
                                        xm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                    }
                                    "3" -> {
                                        alphaView.visibility = View.VISIBLE
                                        xm.inputType = InputType.TYPE_CLASS_PHONE
                                        xm.filters = arrayOf(frag.digitFilter, InputFilter.LengthFilter(10))
                                    }
                                    "4" -> {
                                        alphaView.visibility = View.VISIBLE
                                        xm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                    }
                                }
                                // The last argument tells the two watchers apart: 0 for the first
                                // input and 1 for the second.
                                xm.addTextChangedListener(TagTextWatcher(xm, frag, 0))
                                itemB.secondInput.addTextChangedListener(TagTextWatcher(itemB.secondInput, frag, 1))
                                frag.binding!!.rootLayout.addView(itemB.root)
                            }
                        }

                        // An optional question without a stored result gets an empty user-input result
                        if ((questionVO.isMandatory == null || !questionVO.isMandatory!!) && frag.viewModel!!.surveyResults!!.size <= frag.selectedIndex!!) {
                            if (frag.formAnswers == null) {
                                frag.formAnswers = TreeMap<String, String>()
                            }
                            // The entry is appended at the end of the list, not at selectedIndex.
                            // With 2 stored results and index 2 it lands at position 2, but with
                            // index 4 it still lands at position 2.
                            val quesResult = FragmentSurveyResult()
                            quesResult.id = CommonConstants.USER_INPUT_TAG
                            quesResult.selectedPos = null
                            // The result holds the same map object as formAnswers, not a copy, so
                            // later writes to formAnswers show up in this result.
                            quesResult.formQuestion = frag.formAnswers as TreeMap<String, String>
                            quesResult.questionId = questionVO.id.toString()
                            frag.viewModel!!.surveyResults!!.add(quesResult)
                        }
                    }
                }
            }
        }
    }
}
