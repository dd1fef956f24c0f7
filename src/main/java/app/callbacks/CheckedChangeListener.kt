/*
 * Routes checked-state changes from compound buttons to one of several screens, with the
 * constructor's mode fixing both the expected target type and the reaction. The emergency-contact
 * branch may undo the check and ask for confirmation. The survey branch records the chosen radio
 * option in the view model's result list, and the payment branches copy the checked flag onto a
 * field of the target.
 */
package app.callbacks

import android.app.AlertDialog
import android.widget.CompoundButton
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.AddOtherContactActivity
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.runtime.RadioQuestionFragment
import paymentmodes.PaymentModeHolder
import paymentmodes.UpiPaymentModeView

/**
 * Shared checked-change listener; [mode] selects which kind of [target] reacts to the toggle.
 */
class CheckedChangeListener(
    val target: Any,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * mode picks the target type: 0 AddOtherContactActivity, 1 RadioQuestionFragment, 5
     * UpiPaymentModeView, and 3, 4 and any other value PaymentModeHolder. A target of another type
     * throws ClassCastException.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (mode) {
            0 -> {
                val activity: AddOtherContactActivity = target as AddOtherContactActivity

                // The tracker call runs on every toggle, on or off, before the state is examined.
                NissanApplication.getInstance()?.adobeTracker?.trackActivityData("MyAccount_Contact_Set_EmergContact", "Data", "AddFlow", "MY ACCOUNT")
                // A check made while otherSelected is false is reverted at once and a confirmation
                // dialog is shown instead. An uncheck, or a check while otherSelected is true,
                // clears otherSelected.
                if (checked && !activity.otherSelected) {
                    activity.binding.rememberCheckBox.setChecked(false)
                    NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_Contact_Other_EmergContact_Pop")
                    activity.dismissDialog()
                    val dialogConfig: DialogConfig = DialogConfig(R.id.dialog_error_id, R.drawable.ic_emergency_popup,
                        activity.getString(R.string.label_emergency_contact), activity.getString(R.string.save_number_as_emergency_contact),
                        R.string.action_yes, R.string.action_cancel)
                    dialogConfig.showIcon = true
                    val dialog: AlertDialog? = ConfirmationDialog2(activity, dialogConfig, activity).create()
                    activity.activeDialog = dialog
                    if (dialog != null) dialog.show()
                } else {
                    activity.otherSelected = false
                }
                // Reads the box rather than checked, so after the revert above the input is false
                // even though checked arrived true.
                activity.viewModel.isEmergencyInput.value = activity.binding.rememberCheckBox.isChecked
            }
            1 -> {
                val r: RadioQuestionFragment = target as RadioQuestionFragment
                // Unchecks are ignored; an answer is recorded only when the button becomes
                // checked.
                if (checked) {
                    // The tag must be an Int option position; it indexes the current question's
                    // answer options, and a missing name is stored as an empty string.
                    val pos: Int = button.tag as Int
                    val optionTxt: String? = RadioQuestionFragment.currentQuestion?.answerOption?.get(pos)?.name
                    val size = r.viewModel?.surveyResults?.size ?: 0
                    // An entry already at selectedIndex is overwritten in place; otherwise a new
                    // one is appended. Example: with 2 results and selectedIndex 2, the new result
                    // is added and lands at index 2.
                    if (size > r.selectedIndex) {
                        (r.viewModel?.surveyResults?.get(r.selectedIndex) as FragmentSurveyResult?)?.options = listOf(optionTxt ?: "")
                        (r.viewModel?.surveyResults?.get(r.selectedIndex) as FragmentSurveyResult?)?.id = CommonConstants.RADIO_QUESTION_TAG
                        (r.viewModel?.surveyResults?.get(r.selectedIndex) as FragmentSurveyResult?)?.selectedPos = pos
                        (r.viewModel?.surveyResults?.get(r.selectedIndex) as FragmentSurveyResult?)?.questionId = RadioQuestionFragment.currentQuestion?.id.toString()
                    } else {
                        val result: FragmentSurveyResult = FragmentSurveyResult()
                        result.id = CommonConstants.RADIO_QUESTION_TAG
                        result.selectedPos = pos
                        result.options = listOf(optionTxt ?: "")
                        // A null question id becomes the text "null" through toString.
                        result.questionId = RadioQuestionFragment.currentQuestion?.id.toString()
                        r.viewModel?.surveyResults?.add(result)
                    }
                    // Runs after either path so the view model is notified of the updated list.
                    r.viewModel?.onSurveyResultsChanged()
                }
            }
            // 2: material Chip's private checked-change lambda (library internal, no project code constructs it).
            3 -> (target as PaymentModeHolder).saveEnabled = checked
            4 -> (target as PaymentModeHolder).saveEnabled = checked
            5 -> (target as UpiPaymentModeView).active = checked
            else -> (target as PaymentModeHolder).saveEnabled = checked
        }
    }
}
