/*
 * Turns the result of a customer onboarding request into the next sign-in step for the given
 * SignInActivity, as a function that takes a DataWrapper. On success it stores the returned
 * onboarding record in preferences and copies the phone number into the view model, then picks a
 * choice dialog, a submitted-state dialog, the rental sign-in or the access code screen from
 * loginEnabled, customerType, rentalMode and verificationStatus. On failure it maps the exception
 * type to an inline error, a dialog or a short toast. Both paths report the outcome to the
 * analytics tracker, with a rental-specific event name when rentalMode is true.
 */
package app.login.handlers

import android.text.TextUtils
import android.widget.Toast
import app.config.CarImageConfigHolder
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.model.CustomerOnboardResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

/**
 * Handles onboarding API responses.
 */
class OnboardResponseHandler(
    private val activity: SignInActivity
) : (DataWrapper<*>) -> Unit {

    override fun invoke(wrapper: DataWrapper<*>) {
        var errorMessage = ""
        // Reset on every response, success or failure, before any branch runs.
        activity.viewModel.surveyResult.value = false

        if (wrapper.status == DataWrapper.Status.SUCCESS) {

            run {
                // A success with a missing customer record or a null customerId is treated as an
                // unknown error, not as a new customer.
                if ((wrapper.data as CustomerOnboardResponse?)?.customerId != null) {
                    (wrapper.data as CustomerOnboardResponse?)?.customerId = activity.viewModel.userId.value
                    NissanApplication.getInstance()?.preferences?.saveUserOnboard(wrapper.data as CustomerOnboardResponse?)
                    if ((wrapper.data as CustomerOnboardResponse?) != null) {
                        // Set at once: the dialogs and the code screen below read rememberMe.value.
                        activity.viewModel.rememberMe.setValue((wrapper.data as CustomerOnboardResponse?)?.phoneNo ?: "")
                        // With loginEnabled, customerType 1 and 2 both show choice dialog kind 2
                        // with the phone number formatted into the text, and type 3 goes straight
                        // to the access code screen; any other type leaves the screen unchanged.
                        if (activity.viewModel.loginEnabled.value ?: false) {
                            if ((wrapper.data as CustomerOnboardResponse?)?.customerType == 1) {
                                val title: String = activity.getString(R.string.alert_title_nissan_owner)
                                val description: String = String.format(activity.getString(R.string.alert_desc_nissan_owner), activity.viewModel.rememberMe.value)
                                activity.showChoiceDialog(2, title, description)
                            } else if ((wrapper.data as CustomerOnboardResponse?)?.customerType == 2) {
                                val title: String = activity.getString(R.string.alert_title_nissan_owner)
                                val description: String = String.format(activity.getString(R.string.rental_heading), activity.viewModel.rememberMe.value)
                                activity.showChoiceDialog(2, title, description)
                            } else if ((wrapper.data as CustomerOnboardResponse?)?.customerType == 3) {
                                activity.openAccessCodeScreen()
                            }
                        } else {
                            // A type 2 customer already in rental mode does not take this branch;
                            // it falls through to the verificationStatus checks below, as every
                            // type other than 3 does.
                            if ((wrapper.data as CustomerOnboardResponse?)?.customerType == 2 && activity.viewModel.rentalMode.value == false) {
                                activity.openRentalSignIn()
                            } else if ((wrapper.data as CustomerOnboardResponse?)?.customerType == 3) {
                                val customerId = (wrapper.data as CustomerOnboardResponse?)?.phoneNo
                                val title: String = activity.getString(R.string.alert_title_login_guest)
                                val description: String = String.format(activity.getString(R.string.alert_desc_login_guest), activity.viewModel.rememberMe.value)
                                activity.showChoiceDialog(1, title, description)
                            } else {
                                // Status 2 shows a submitted dialog whose action id does nothing,
                                // and status 4 offers a call-us action; any other status, null
                                // included, opens the access code screen.
                                if ((wrapper.data as CustomerOnboardResponse?)?.verificationStatus == 2) {
                                    val description: String = activity.getString(R.string.resubmitting_error_desc)
                                    activity.showSubmittedDialog(R.id.dialog_do_nothing_id, 0, description)
                                } else if ((wrapper.data as CustomerOnboardResponse?)?.verificationStatus == 4) {
                                    val description: String = activity.getString(R.string.onboard_process_navigated_to_callcenter)
                                    activity.showSubmittedDialog(R.id.dialog_new_cus_call_center_navigation, R.string.call_us_label, description)
                                } else {
                                    activity.openAccessCodeScreen()
                                }
                            }
                        }
                    } else {
                        activity.showCustomerIdError()
                    }
                } else {
                    activity.showUnknownErrorDialog()
                }
            }
            // Success is tracked after the navigation step, whichever branch was taken above.
            if (activity.viewModel.rentalMode.value == true) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_UserProfileOnboarding_Rental", "User", "Success")
            } else {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_UserProfileOnboarding", "User", "Success")
            }
            if (CarImageConfigHolder.carImageConfig == null) {
            }
        } else {
            // A null exception reports a null error code to the tracker.
            if (activity.viewModel.rentalMode.value == true) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_UserProfileOnboarding_Rental", "User", wrapper.exception?.errorCode)
            } else {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_UserProfileOnboarding", "User", wrapper.exception?.errorCode)
            }
            // Checked before loginEnabled, so an expired session always shows the unknown error
            // dialog and never the customer id error.
            if (wrapper.exception?.type === ApiException.TYPE.SESSION_EXPIRED) {
                activity.showUnknownErrorDialog()
                return
            }
            // With loginEnabled, every other failure shows the customer id error and skips the
            // type mapping below.
            if (activity.viewModel.loginEnabled.value ?: false) {
                activity.showCustomerIdError()
                return
            }
            // A null exception type reaches the else branch and gives the unknown error toast.
            when (wrapper.exception?.type) {
                ApiException.TYPE.NOT_A_RENTAL_USER -> {
                    val inputError = activity.getString(R.string.rental_mobile_number_error)
                    // Shown on the input field, so errorMessage stays empty and no toast follows.
                    activity.showInputError(inputError)
                }
                ApiException.TYPE.NO_INTERNET -> errorMessage = activity.getString(R.string.no_internet_error_msg)
                ApiException.TYPE.SESSION_EXPIRED -> activity.showCustomerIdError()
                ApiException.TYPE.SERVICE_UNAVAILABLE -> errorMessage = (activity.resources.getString(R.string.warning_alert_service_unavailable))
                ApiException.TYPE.NO_DATA_FOUND -> activity.showCustomerIdError()

                ApiException.TYPE.ALREADY_NEW_CUSTOMER_REQ_SUBMITTED -> {
                    val description = activity.getString(R.string.new_owner_req_submitted_desc)
                    // activeDialog is replaced below; dismissing first keeps the earlier dialog
                    // from staying on screen with no reference left to it.
                    activity.dismissDialog()
                    val config = DialogConfig(R.id.dialog_new_cus_duplicate_req, R.drawable.ic_success_tick, activity.getString(R.string.new_owner_req_submitted_label), description, R.string.rsa_call_customer_support, R.string.action_cancel)
                    activity.activeDialog = ConfirmationDialog2(activity, config, activity).create()
                    activity.activeDialog?.show()
                }
                else -> errorMessage = activity.getString(R.string.login_unknown_error_title)

            }
            // An empty message means the case was already handled by a dialog or an inline error,
            // so only the toast-setting types reach this line with text.
            if (!TextUtils.isEmpty(errorMessage)) {
                Toast.makeText(activity.applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
