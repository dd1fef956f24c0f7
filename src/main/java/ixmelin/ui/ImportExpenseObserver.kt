/*
 * Routes several kinds of LiveData updates from the import-expense screen into one callback type,
 * whose behaviour is fixed by the branch value given at construction. Each invoke casts its
 * argument to the type its branch expects, so an instance must only observe a source of that type.
 * Branch 0 copies the chosen list entry's vehicle id and model code into view-model flags. Branch
 * 1 later uses the model code in the upload-result dialogs. The other branches adjust opacity,
 * selection, footer visibility or the progress dialog on the activity.
 */
package ixmelin.ui

import android.text.TextUtils
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.ixmelin.activity.ImportExpenseActivity
import com.elsanix.brilator.ixmelin.model.ImportAPIResponse
import com.brilator.turkey.R
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import kotlin.jvm.internal.Lambda

/**
 * One instance serves one observed source; a mismatched argument type fails at the cast with
 * ClassCastException.
 */
class ImportExpenseObserver(
    val activity: ImportExpenseActivity,
    val branch: Int
) : Function1<Any?, Unit>, Lambda<Unit>(1) {
    override fun invoke(p1: Any?) {
        when (branch) {
            0->{
                // The argument is an index into dataResult; a negative value means no entry is
                // chosen.
                val intValue = p1 as Int
                activity.viewModel?.dataResult?.value?.apply {
                    // Index -1 or an empty list leaves both flags unchanged; index 2 copies the
                    // third entry's fields.
                    if (intValue >= 0 && this.isNotEmpty()) {
                        activity.viewModel?.resetFlag?.value = this[intValue].hashedVehicleId
                        // clearFlag keeps the model code, which the branch-1 dialogs format into
                        // their messages.
                        activity.viewModel?.clearFlag?.value = this[intValue].modelCode
                    }
                }
            }
            1->{
                p1 as DataWrapper<ImportAPIResponse>
                // Progress is hidden before the status is checked, so it also closes for statuses
                // that the when ignores.
                activity.viewModel?.hideProgress()
                when (p1.status) {
                    DataWrapper.Status.SUCCESS -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpenseUpload",
                            "UIO",
                            "Success"
                        )
                        // Selection 3 shows a success message built from searchText instead of the
                        // returned expense count.
                        if (activity.viewModel?.selectedItem?.value == 3) {
                            // The current dialog is dismissed before a new one is built, so
                            // activeDialog only ever tracks one open dialog.
                            activity.dismissDialog()
                            val dialogConfig = DialogConfig(
                                R.id.dialog_import_success,
                                R.drawable.ic_confirmation_sent,
                                "",
                                String.format(
                                    activity.getString(R.string.app_name_import_sucess),
                                    activity.viewModel?.searchText?.value
                                ),
                                R.string.action_ok, 0
                            )
                            val dialog = ConfirmationDialog2(
                                activity,
                                dialogConfig,
                                activity
                            ).create()
                            // Storing the dialog lets a later dismissDialog call close it.
                            activity.activeDialog = dialog
                            dialog.show()
                        } else {
                            // A SUCCESS result without data shows no dialog.
                            p1.data?.apply {
                                // A count of 0 clears selectedType and shows an error-styled
                                // message naming the model code from clearFlag.
                                if (totalExpenses == 0) {
                                    activity.viewModel?.selectedType?.value = null
                                    activity.dismissDialog()
                                    val dialogConfig = DialogConfig(
                                        R.id.dialog_do_nothing_id,
                                        R.drawable.ic_error,
                                        "",
                                        String.format(
                                            activity.getString(R.string.file_imported_already),
                                            activity.viewModel?.clearFlag?.value
                                        ),
                                        R.string.action_ok, 0
                                    )
                                    val dialog = ConfirmationDialog2(
                                        activity,
                                        dialogConfig,
                                        activity
                                    ).create()
                                    activity.activeDialog = dialog
                                    dialog.show()
                                } else {
                                    // A null count does not equal 0, so it lands here, and let
                                    // then skips the dialog; a count of 5 formats 5 and the model
                                    // code.
                                    totalExpenses?.let {
                                        activity.dismissDialog()
                                        val dialogConfig = DialogConfig(
                                            R.id.dialog_import_success,
                                            R.drawable.ic_confirmation_sent,
                                            "",
                                            String.format(
                                                activity.getString(R.string.import_expense_sucess),
                                                it,
                                                activity.viewModel?.clearFlag?.value
                                            ),
                                            R.string.action_ok, 0
                                        )
                                        val dialog = ConfirmationDialog2(
                                            activity,
                                            dialogConfig,
                                            activity
                                        ).create()
                                        activity.activeDialog = dialog
                                        dialog.show()
                                    }
                                }
                            }
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpenseUpload",
                            "UIO",
                            p1.exception?.errorCode
                        )
                        // Every error clears selectedType before the error type picks the
                        // reaction.
                        activity.viewModel?.selectedType?.value = null

                        // An expired session logs out. Wrong file data offers a retry-labelled
                        // dialog, and any other error shows the generic message.
                        if(p1.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                            activity.logoutToSignIn()
                        } else if(p1.exception?.type == ApiException.TYPE.IMPORT_FILE_DATA_WRONG) {
                            activity.showErrorDialog(
                                R.string.btn_retry,
                                activity.getString(R.string.invalid_import_data)
                            )
                        } else {
                            activity.showErrorDialog(
                                R.string.action_ok,
                                activity.getString(R.string.login_unknown_error_title)
                            )
                        }
                    }
                    else -> {}
                }
            }
            2->{
                p1 as Boolean
                // The subtitle is drawn fully opaque for true and at 0.3 for false.
                if (p1) activity.binding.subtitleTextView.alpha =
                    1.0f else activity.binding.subtitleTextView.alpha =
                    0.3f
            }
            3-> {
                p1 as String?
                activity.viewModel?.isSelected?.value =
                    !TextUtils.isEmpty(p1) && p1 != null
            }
            4->{
                p1 as Boolean?
                activity.viewModel?.apply {
                    // The value comes from isSelected, not from the argument; being selected dims
                    // to 0.2 and sets loading to false.
                    if (isSelected.value == true) {
                        alpha.value = 0.2f
                        loading.value = false
                    } else {
                        alpha.value = 1.0f
                        loading.value = true
                    }
                }
            }
            5->{
                p1 as Boolean
                // true hides the footer, and false shows it.
                activity.binding.footerLayout.visibility = if (p1) View.GONE else View.VISIBLE
            }
            else->{
                // Only true shows the progress dialog; false and null both dismiss it.
                p1 as Boolean?
                if (p1 == true) com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading)) else com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
            }
        }
    }
}
