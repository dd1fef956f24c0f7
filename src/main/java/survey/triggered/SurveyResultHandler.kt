/*
 * Reacts to values observed by the triggered survey activity, with the branch chosen by kind: a
 * loading flag that shows or dismisses a progress dialog, a survey submission result wrapped in
 * DataWrapper, or a text that hides the first label when empty. On success it tracks the completed
 * state, saves the popup opened date and completed state under the survey id, then builds a
 * confirmation dialog, stores it as the activity's activeDialog and shows it. On error it either
 * hands the exception to the activity or shows a generic error dialog, then reports the backend
 * result.
 */
package survey.triggered

import android.app.AlertDialog
import android.text.TextUtils
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.survey.activity.TriggeredSurveyActivity
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import kotlin.jvm.internal.Lambda
import app.ui.state.SurveyViewModel

/**
 * kind is fixed at construction; 0 and 1 select their own branches and every other value falls to
 * the label branch.
 */
class SurveyResultHandler(
    val activity: TriggeredSurveyActivity,
    val kind: Int,
): Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The expected type of value depends on kind: Boolean? for 0, DataWrapper? for 1 and String?
     * otherwise, and a value of another type makes the cast throw ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val dialog: AlertDialog
        when (this.kind) {
            0 -> {
                // Null and false both dismiss the progress dialog; only true shows it with the
                // loading text.
                val value = value as Boolean?
                if (value != null && value) {
                    val supportFragmentManager = this.activity.supportFragmentManager
                    val string = this.activity.getText(R.string.loading)

                    d_2.showProgressDialog(supportFragmentManager, string)
                } else {
                    val supportFragmentManager = this.activity.supportFragmentManager
                    d_2.dismissProgressDialog(supportFragmentManager)
                }
            }
            1 -> {
                val value = value as DataWrapper<Any?>?
                this.activity.viewModel?.hideProgress()
                if (value != null) {
                    // Statuses other than SUCCESS and ERROR do nothing beyond hiding progress.
                    if (value.status == DataWrapper.Status.SUCCESS) {
                        NissanApplication.instance?.adobeTracker?.trackState("Survey_Completed_Pop")
                        if (activity.viewModel != null) {
                            // A missing id becomes the text "null".
                            val survey_id = "${activity.viewModel?.surveyId?.value}"
                            SurveyViewModel.saveSurveyPopupOpenedDate(survey_id)
                        }
                        if (activity.viewModel != null) {
                            val survey_status_id = "${activity.viewModel?.surveyId?.value}"
                            SurveyViewModel.saveSurveyPopupState(survey_status_id, CommonConstants.SURVEY_POPUP_STATE.COMPLETED)
                        }
                        val viewModel = this.activity.viewModel
                        val dialogMessage: String
                        // TextUtils.isEmpty counts null as empty, so a missing viewModel also
                        // takes this default-text branch.
                        if (TextUtils.isEmpty(viewModel?.thanksTitle) && TextUtils.isEmpty(viewModel?.actionMessage)) {
                            dialogMessage = this.activity.getString(R.string.triggered_survey_submit_success_content)
                            // Each branch that builds a dialog calls dismissDialog first, before
                            // the new dialog is created and assigned.
                            this.activity.dismissDialog()
                            val config = DialogConfig(
                                R.id.dialog_triggered_survey_success_popup_id,
                                R.drawable.ic_success_tick,
                                dialogMessage,
                                "",
                                R.string.action_ok,
                                0,
                            )
                            dialog = ConfirmationDialog2(
                                this.activity,
                                config,
                                this.activity,
                            ).create()
                        } else {
                            // Without a primary message the secondary one becomes the title and the body stays empty
                            val primaryMessage = "${if (TextUtils.isEmpty(viewModel?.thanksTitle)) viewModel?.actionMessage else viewModel?.thanksTitle}"
                            // For example, thanksTitle "Thanks" with actionMessage "See you" gives
                            // title "Thanks" and body "See you"; an empty thanksTitle with the
                            // same actionMessage gives title "See you" and body "".
                            val message = "${if (TextUtils.isEmpty(viewModel?.thanksTitle)) "" else viewModel?.actionMessage}"
                            this.activity.dismissDialog()
                            val config2 = DialogConfig(
                                R.id.dialog_triggered_survey_success_popup_id,
                                R.drawable.ic_success_tick,
                                primaryMessage,
                                message,
                                R.string.action_ok,
                                0,
                            )
                            dialog = ConfirmationDialog2(
                                this.activity,
                                config2,
                                this.activity,
                            ).create()
                        }
                        // The activity keeps a reference to the dialog before it is shown.
                        this.activity.activeDialog = dialog
                        dialog.show()
                        // Success is reported to the tracker only after the dialog is shown.
                        NissanApplication.instance?.adobeTracker?.trackBackendResult("API_ServiceUserSurvey", "User", "Success")
                    } else if (value.status == DataWrapper.Status.ERROR) {
                        val apiError = value.exception
                        if (apiError != null) {
                            // When an exception is present, the activity handles it and no dialog
                            // is built here.
                            this.activity.handleApiError(apiError)
                        } else {
                            val str = this.activity.getString(R.string.login_unknown_error_title)
                            this.activity.dismissDialog()
                            // This dialog has no icon (0) and a null body, with only the generic
                            // error title.
                            val config4 = DialogConfig(
                                R.id.dialog_do_nothing_id,
                                0,
                                str,
                                null,
                                R.string.action_ok,
                                0,
                            )
                            val dialog3 = ConfirmationDialog2(
                                this.activity,
                                config4,
                                this.activity,
                            ).create()
                            this.activity.activeDialog = dialog3
                            dialog3.show()
                        }
                        // Runs after both error paths; when there is no exception, the reported
                        // error code is null.
                        NissanApplication.instance?.adobeTracker?.trackBackendResult("API_ServiceUserSurvey", "User", apiError?.errorCode)
                    }
                }
            }
            else -> {
                // Both null and "" count as empty; a non-empty value leaves the label's visibility
                // unchanged.
                if (TextUtils.isEmpty(value as String?)) {
                    val labelView = this.activity.binding?.firstLabelView
                    // 8 is View.GONE, so the label also stops taking layout space.
                    labelView?.setVisibility(8)
                }
            }
        }
        return Unit
    }
}
