/*
 * Reacts to values emitted for the add-contact screen, and mode decides how the value is read.
 * Mode 0 reads a picked contact index, mode 1 a relationship index and mode 2 a duplicate-number
 * flag. Modes 3 to 5 read API results wrapped in DataWrapper, and any other mode reads a loader
 * flag. Contact and relationship picks fill the view model inputs. Failed calls hide progress and
 * pass the exception to the activity's error handler, and mode 5 success stores the user data and
 * closes the screen with RESULT_OK. Each branch casts value unchecked, so a value of the wrong
 * type throws ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.myaccount.activity.AddOtherContactActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig

/**
 * Observers for the add-contact screen: picked contact, relationship, duplicate number, API results and loading state.
 */
class AddOtherContactObserver(
    val activity: AddOtherContactActivity,
    val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null index leaves contact null and the branch does nothing; a non-null index
                // reads that entry from the list held in contactError.
                val contactIndex: Int? = value as Int?
                val selfEmergencyContact: Contact? = NissanApplication.getInstance()?.preferences?.getUserData()?.emergencyContact
                val contact: Contact? = if (contactIndex != null) {
                    (activity.viewModel.contactError.value as List<*>?)?.get(contactIndex) as Contact?
                } else {
                    null
                }
                if (contact != null) {
                    val phoneNo = contact.phoneNo
                    // Phone numbers are compared, ignoring case, with the stored user's emergency
                    // contact, and a null picked number never matches. Example: if both are
                    // "5551234" the result is true, so the box is checked and isCallReady becomes
                    // false.
                    val isSelfEmergency = phoneNo != null && phoneNo.equals(selfEmergencyContact?.phoneNo, ignoreCase = true)
                    contact.isEmergencyContact = isSelfEmergency
                    activity.viewModel.contactLiveData.value = contact
                    activity.viewModel.nameInput.value = contact.name
                    activity.viewModel.phoneInput.value = contact.phoneNo
                    activity.viewModel.relationshipInput.value = contact.relationship
                    // otherSelected is set before the box is checked, so CheckedChangeListener
                    // mode 0, when it handles this box, sees otherSelected as true and skips its
                    // emergency-contact prompt.
                    activity.otherSelected = isSelfEmergency
                    activity.binding.rememberCheckBox.setChecked(isSelfEmergency)
                    activity.viewModel.isCallReady.value = !isSelfEmergency
                }
            }
            1 -> {
                val relationIndex: Int = value as Int
                // The index is used directly on relationship_list, so an index outside the array
                // throws.
                val relationshipValue: String? = activity.getResources().getStringArray(R.array.relationship_list)[relationIndex]
                activity.viewModel.isNameValid.value = relationshipValue
            }
            2 -> {
                val alreadyExist: Boolean = value as Boolean
                // Only true acts; false leaves the form and any dialog untouched. Any open dialog
                // is dismissed first so the new one replaces it as activeDialog, and the form is
                // then marked invalid.
                if (alreadyExist) {
                    NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_Contact_ExistingNum_Pop")
                    activity.dismissDialog()
                    val dialogConfig: DialogConfig = DialogConfig(R.id.dialog_info_id, R.drawable.ic_failed_cross,
                        activity.getString(R.string.existing_number), activity.getString(R.string.number_already_exists),
                        R.string.action_ok, 0)
                    val dialog = ConfirmationDialog2(activity, dialogConfig, activity).create()
                    activity.activeDialog = dialog
                    dialog!!.show()
                    activity.viewModel.isFormValid.value = false
                }
            }
            3 -> {
                val response: DataWrapper<*>? = value as DataWrapper<*>?
                if (response?.status == DataWrapper.Status.SUCCESS) {
                    // On success the refresh flag is cleared and then the customer detail is
                    // submitted. A null response fails the status check and takes the error path
                    // with a null exception.
                    AppUtils.setRefreshRequired(false)
                    activity.viewModel.submitCustomerDetail()
                } else {
                    activity.viewModel.hideProgress()
                    activity.handleApiError(response?.exception)
                }
            }
            4 -> {
                val response: DataWrapper<*>? = value as DataWrapper<*>?
                if (response?.status == DataWrapper.Status.SUCCESS) {
                    // Works like mode 3 except that the refresh flag is left unchanged.
                    activity.viewModel.submitCustomerDetail()
                } else {
                    activity.viewModel.hideProgress()
                    activity.handleApiError(response?.exception)
                }
            }
            5 -> {
                // Progress is hidden for every response, before the status check, so the loader
                // ends whether the save succeeds or fails.
                val response: DataWrapper<*>? = value as DataWrapper<*>?
                activity.viewModel.hideProgress()
                if (response?.status == DataWrapper.Status.SUCCESS) {
                    val preferences = NissanApplication.getInstance()?.preferences
                    // response.data is cast to UserData before saving, so data of another type
                    // throws ClassCastException.
                    preferences?.saveUserData(response?.data as UserData?)
                    // The result is set before finish so the caller receives RESULT_OK with an
                    // empty Intent.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else {
                    activity.handleApiError(response?.exception)
                }
            }
            else -> {
                // Only a non-null true calls showProgressDialog with the loading text; null or
                // false calls dismissProgressDialog.
                val showLoader: Boolean? = value as Boolean?
                if (showLoader != null && showLoader) {
                    d_2.showProgressDialog(activity.getSupportFragmentManager(), activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.getSupportFragmentManager())
                }
            }
        }
    }
}
