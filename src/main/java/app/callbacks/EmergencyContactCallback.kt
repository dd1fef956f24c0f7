/*
 * Acts as a Boolean callback for EmergencyContactActivity, with its behaviour fixed by mode. In
 * mode 0 a true value records an analytics state, dismisses the current dialog, stores a new
 * single-button error dialog in activeDialog, shows it and sets phoneMatched to false. A false
 * value in mode 0 does nothing. Other modes show or hide the updating progress dialog through d_2.
 */
package app.callbacks

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.EmergencyContactActivity
import com.brilator.turkey.R
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig

// mode 0 reports an already existing number, any other mode shows or hides the updating dialog
class EmergencyContactCallback(
        private val activity: EmergencyContactActivity,
        private val mode: Int
) : Function1<Boolean?, Unit> {

    override fun invoke(value: Boolean?) {
        when (mode) {
            0 -> {
                // This cast is to a non-null Boolean, so a null value makes it throw in mode 0,
                // unlike the null check in the other branch.
                if (value as Boolean) {
                    NissanApplication.instance?.adobeTracker?.trackState("MyAccount_Contact_ExistingNum_Pop")
                    // dismissDialog runs before activeDialog is replaced, so the earlier dialog is
                    // closed first rather than having its reference overwritten.
                    activity.dismissDialog()
                    val dialogInfo = DialogConfig(
                            R.id.dialog_info_id,
                            R.drawable.ic_failed_cross,
                            activity.getString(R.string.existing_number),
                            activity.getString(R.string.number_already_exists),
                            R.string.action_ok,
                            0)
                    val dialogBuilder = ConfirmationDialog2(activity, dialogInfo, activity)
                    activity.activeDialog = dialogBuilder.create()
                    activity.activeDialog!!.show()
                    // Cleared only after the dialog is shown, so the existing-number result is
                    // reported once per true value.
                    activity.viewModel.phoneMatched.value = false
                }
            }
            else -> {
                // A null is handled like false here, so it dismisses the progress dialog.
                if (value != null && value) {
                    com.bumptech.glide.d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.updating_emergency_contact))
                } else {
                    com.bumptech.glide.d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
