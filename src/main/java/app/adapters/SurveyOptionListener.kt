/*
 * Handles a checked-change in one of two ways, picked by kind. For 0, it stores the toggle state
 * on the alert, logs a page view and passes the item to the row holder's listener with code 2. For
 * any other kind, it rebuilds the whole check-box answer from the fragment's layout and writes it
 * into the view model's survey results. The payload and extra must match the casts for that kind,
 * or a ClassCastException is thrown.
 */
package app.adapters

import android.widget.CheckBox
import android.widget.CompoundButton
import app.runtime.TriggeredSurveyCheckBoxFragment
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.Question
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants

/**
 * Checked-change listener shared by the car alert toggle (kind 0)
 * and the survey check-box question (any other kind).
 */
class SurveyOptionListener(
    val kind: Int,
    val payload: Any,
    val extra: Any
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val item = payload as AlertDetail
                val holder = extra as SurveyItemViewHolder
                NissanApplication.instance?.adobeTracker
                    ?.trackPage("CarAlerts_Geofence_Toggle", "CAR ALERTS")
                // The state is set before the listener is called, so the listener sees the new
                // value.
                item.hasEnabled = isChecked
                holder.listener?.onItemClickListener(
                    2,
                    item
                )
            }
            else -> {
                val fr = payload as TriggeredSurveyCheckBoxFragment
                val questionData = extra as Question
                val questionId = questionData.id
                val checkedIndex: ArrayList<Int> = ArrayList<Int>()
                val options: ArrayList<String> = ArrayList<String>()
                // With no layout or no children, the method returns and nothing is stored.
                if (fr.binding?.checkBoxLayout == null || fr.binding!!.checkBoxLayout.childCount == 0) return
                // Every child is scanned, not just buttonView, so the answer always lists all
                // boxes that are checked now. Children that are not CheckBoxes are skipped but
                // still use up an index: a label at 0 with checked boxes at 1 and 2 gives [1, 2].
                for (i in 0 until fr.binding!!.checkBoxLayout.childCount) {
                    if (fr.binding!!.checkBoxLayout.getChildAt(i) is CheckBox) {
                        val cbCurrent = fr.binding!!.checkBoxLayout.getChildAt(i)
                        val cb = cbCurrent as CheckBox?
                        if (cb!!.isChecked) {
                            checkedIndex.add(i)
                            options.add(cb.text.toString())
                        }
                    }
                }
                val viewModel = fr.viewModel!!
                val mSurveyResults = viewModel.surveyResults!!
                // An entry at the question index is overwritten in place. Otherwise a new entry is
                // appended at the end, whatever the index: with size 2, index 1 updates entry 1,
                // but index 5 adds entry 2.
                if (mSurveyResults.size > fr.questionIndex!!) {
                    mSurveyResults[fr.questionIndex!!].options = options
                    mSurveyResults[fr.questionIndex!!].id =
                        CommonConstants.CHECKBOX_QUESTION_TAG
                    mSurveyResults[fr.questionIndex!!].selectedPosList = checkedIndex
                    // Check-box answers use selectedPosList, so the single position is cleared.
                    mSurveyResults[fr.questionIndex!!].selectedPos = null
                    val result = mSurveyResults[fr.questionIndex!!]
                    viewModel.onSurveyResultsChanged()
                    result.questionId = questionId
                } else {
                    val result = FragmentSurveyResult()
                    result.id = CommonConstants.CHECKBOX_QUESTION_TAG
                    result.selectedPos = null
                    result.options = options
                    result.selectedPosList = checkedIndex
                    result.questionId = questionId
                    mSurveyResults.add(result)
                    viewModel.onSurveyResultsChanged()
                }
            }
        }
    }
}
