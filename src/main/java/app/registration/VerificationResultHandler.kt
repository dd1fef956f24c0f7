/*
 * Handles observed values for the vehicle verification screen, and the kind given at construction
 * picks the branch. Kind 0 sets the submit button's opacity. Kind 1 turns a document upload result
 * into a success or failure dialog plus a tracker event. Any other kind shows or dismisses a
 * progress dialog. Every branch works on state that belongs to the activity: its binding, view
 * model, activeDialog slot and fragment manager.
 */
package app.registration

import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.registration.activity.VehicleVerificationActivity
import com.brilator.turkey.R

import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig

/**
 * Each instance serves one kind, and invoke casts value to the type its branch expects, so a value
 * of any other type throws.
 */
class VerificationResultHandler(
    private val activity: VehicleVerificationActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { // Enabled state of the action button
                val isEnabled = value as Boolean
                // Example: false gives alpha 0.5. The button's enabled flag is not changed here.
                activity.binding.submitButton.alpha = if (isEnabled) 1.0f else 0.5f
            }
            1 -> { // onDocumentUploaded
                // A null resource shows no dialog but still reaches hideProgress below.
                val resource = value as DataWrapper<*>?

                if (resource != null) {
                    // Every status other than SUCCESS takes the failure branch.
                    if (resource.getStatus() == DataWrapper.Status.SUCCESS) {
                        NissanApplication.getInstance()?.adobeTracker
                            ?.trackState("Login_VerifyVehicle_Submit_Success_Pop")

                        // This runs before activeDialog is reassigned, so it acts on the dialog
                        // held until now.
                        activity.dismissDialog()
                        val dialogConfig = DialogConfig(
                            R.id.dialog_error_id,
                            R.drawable.ic_success_tick,
                            activity.getString(R.string.documents_uploaded),
                            activity.getString(R.string.verifying_the_documents),
                            R.string.go_to_home,
                            R.string.support_call_us
                        )
                        dialogConfig.hasNegativeLink = true
                        dialogConfig.linkText = activity.getString(R.string.call_us_label)

                        // create() may return null; that null is still stored in activeDialog, and
                        // show() is then skipped.
                        val alertDialog2 = ConfirmationDialog2(activity, dialogConfig, activity).create()
                        activity.activeDialog = alertDialog2
                        alertDialog2?.show()

                        NissanApplication.getInstance()?.adobeTracker
                            ?.trackBackendResult(
                                "API_OnboardingDocSubmission",
                                "UIO",
                                "Success"
                            )
                    } else {
                        activity.dismissDialog()
                        // Same buttons and link as the success dialog, with the failure icon and
                        // texts.
                        val dialogConfig = DialogConfig(
                            R.id.dialog_error_id,
                            R.drawable.ic_failed_cross,
                            activity.getString(R.string.document_upload_failed),
                            activity.getString(R.string.msg_document_upload_failed),
                            R.string.go_to_home,
                            R.string.support_call_us
                        )
                        dialogConfig.hasNegativeLink = true
                        dialogConfig.linkText = activity.getString(R.string.call_us_label)

                        val alertDialog2 = ConfirmationDialog2(activity, dialogConfig, activity).create()
                        activity.activeDialog = alertDialog2
                        alertDialog2?.show()

                        // The reported result is the exception's error code, or null when the
                        // resource carries no exception.
                        NissanApplication.getInstance()?.adobeTracker
                            ?.trackBackendResult(
                                "API_OnboardingDocSubmission",
                                "UIO",
                                resource.getException()?.errorCode
                            )
                    }
                }
                // This runs for every kind-1 value, including null and failed resources.
                activity.viewModel.hideProgress()
            }
            else -> { // Loading
                // A null or false value dismisses the progress dialog.
                val isLoading = value as Boolean?
                if (isLoading == true) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getString(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
