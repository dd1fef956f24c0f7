/*
 * Shows one rating question as a seek bar from 0 to 10, with a label kept above the thumb.
 * onCreateView reads the current question index from the shared SurveyViewModel, restores any
 * saved position from surveyResults at that index, and sets up the seek bar. It then hands changes
 * to RatingSeekListener, which writes answers back into the same list. updateProgress moves the
 * label, both after a delayed restore and after each change.
 */
package app.runtime

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.SeekBarBinding
import app.survey.SurveyViewModel
import com.elsanix.brilator.campaign.model.Question
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R

class RatingQuestionFragment : Fragment() {

    var viewModel: SurveyViewModel? = null
    var binding: SeekBarBinding? = null
    var questionIndex: Int? = -1

    /**
     * Sets the label text to the seek bar's current progress and, unless that progress is 10,
     * moves rootLayout over the thumb. Only the argument drives the final x, computed in integer
     * math as seekBar.x + progress * (width - 2 * thumbOffset) / max + thumbOffset / 2. Example:
     * width 500, thumbOffset 25, max 10 and progress 4 give 450 * 4 / 10 = 180, so x = seekBar.x +
     * 192. A null argument places the label at seekBar.x + thumbOffset / 2.
     */
    fun updateProgress(progress: Int?) {
        var currentValue = binding?.seekBar?.progress?.toFloat()
        binding?.startValueText?.text = currentValue?.toInt().toString()
        // A value of zero is treated as half a step
        if (currentValue == 0f) {
            currentValue = 0.5f
        }
        if (currentValue != 0f && currentValue != 10f) {
            var x = 0
            val seekWidth = binding?.seekBar?.width ?: 0
            val seekMax = binding?.seekBar?.max ?: 0
            // Needs a nonzero max; onCreateView sets it to 10 before posting the first call.
            val stepWidth = seekWidth / seekMax
            binding?.rootLayout?.x = currentValue!! * stepWidth + 10
            val diff2 = progress
            if (diff2 != null) {
                val seekw = binding?.seekBar!!.width - binding?.seekBar?.thumbOffset!! * 2
                x = seekw * diff2
            }
            val diff1 = x / binding?.seekBar?.max!!
            binding?.rootLayout?.x =
                binding?.seekBar!!.x + diff1 + binding?.seekBar!!.thumbOffset / 2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        var selectedPos = -1
        binding = SeekBarBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this@RatingQuestionFragment.activity
        viewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)
        viewModel?.fragmentType?.k(CommonConstants.RATING_QUESTION_FRAGMENT_TYPE)
        // A missing index becomes -1, which skips both the restore and the question setup below.
        questionIndex = viewModel?.currentIndex?.d()
        if (questionIndex == null) questionIndex = -1
        // Restores only when the list already holds an entry at this index; a null entry or a null
        // selectedPos leaves -1.
        if (viewModel?.surveyResults != null && (questionIndex != -1 && viewModel!!.surveyResults!!.size > questionIndex!!)) {
            viewModel!!.surveyResults!![questionIndex!!].run {
                if (this != null && this.selectedPos != null) {
                    selectedPos = this.selectedPos!!
                }
            }
        }

        if (activity != null) {
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        }
        with(viewModel) {
            if (this?.selectedSurvey != null && questionIndex != -1 && this.selectedSurvey?.questions != null) {
                val question: Question? = this.selectedSurvey?.questions!![questionIndex!!]
                if (question != null) {
                    if (activity != null) {
                        val title = question.questionTitle ?: ""
                        viewModel?.isQuestionMandatory?.k(question.isMandatory == true)
                        viewModel?.questionTitle?.k(title)
                        binding?.endValueText?.text = question.questionTxt
                        // This is -1 when nothing was saved, and the seek bar clamps it to its
                        // minimum.
                        binding?.seekBar?.progress = selectedPos
                        binding?.seekBar?.max = 10
                        binding?.seekBar?.incrementProgressBy(0)
                        // The listener is attached after the restore, so the restored value is not
                        // written back to surveyResults.
                        binding?.seekBar?.setOnSeekBarChangeListener(RatingSeekListener(this@RatingQuestionFragment, question))
                        // Optional questions get a placeholder with no position and no options
                        // when the list has no entry at this index. It is appended at the end, so
                        // it lands at questionIndex only when the list is exactly that long.
                        if (question.isMandatory != true) {
                            if (viewModel!!.surveyResults!!.size > questionIndex!!) {
                                //Nothing to do here
                            } else {
                                val modalData = FragmentSurveyResult()
                                modalData.id = CommonConstants.RATING_QUESTION_TAG
                                modalData.selectedPos = null
                                modalData.options = listOf()
                                modalData.questionId = question.id.toString()
                                viewModel?.surveyResults!!.add(modalData)
                            }

                        }
                    }
                    // The 100 ms delay lets the seek bar be laid out, so updateProgress reads a
                    // real width.
                    if (selectedPos != -1) {
                        binding?.seekBar?.postDelayed(
                            { updateProgress(selectedPos) },
                            100
                        )
                        viewModel?.onSurveyResultsChanged()
                    }
                }
            }
        }

        binding?.footerLayout?.removeAllViews()
        // 0..10 gives 11 ticks, one per value. Weight 1 with a width of 1 spreads them evenly
        // across footerLayout, and each is 20 pixels tall.
        for (index in 0..10) {
            val view = TextView(requireActivity())
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.height = 20
            params.weight = 1f
            params.width = 1

            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_vertical_line)
            view.layoutParams = params
            view.alpha = 0.4f
            binding?.footerLayout?.addView(view)
        }
        return binding?.root
    }
}
