/*
 * Handles results delivered to the communication preferences screen, with mode choosing how the
 * value is read. Mode 0 shows a stored UserData's language in the radio buttons and label. Mode 1
 * takes a DataWrapper from a preference update; on success it syncs the view model and the saved
 * user data, and on failure it shows an error dialog. Any higher mode copies a Boolean into one of
 * the two switches. Every path goes through the activity's viewModel and binding.
 */
package app.callbacks

import android.text.TextUtils
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.myaccount.activity.CommunicationPrefActivity
import com.brilator.turkey.R

internal class CommPrefResultHandler(
    private val activity: CommunicationPrefActivity,
    private val mode: Int
)  : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException for a non-UserData value; null passes the
                // cast and ends the call below.
                value as UserData?
                if (value == null) {
                    return
                }
                // A blank language, or the literal text "null" in any case, counts as missing and
                // becomes "EN", which also changes the passed object.
                if (TextUtils.isEmpty(value.preferredLanguage) || value.preferredLanguage.equals("null", true)) {
                    value.preferredLanguage = "EN"
                }
                activity.viewModel.apply {
                    when {
                        TextUtils.equals(value.preferredLanguage, "EN") -> {
                            languageLive.value = activity.getString(R.string.language_english)
                            activity.binding.radioOn.isChecked = true
                        }
                        // "TR" and "AR" both check radioSecond; only the label text differs.
                        TextUtils.equals(value.preferredLanguage, "TR") -> {
                            languageLive.value = activity.getString(R.string.language_turkey)
                            activity.binding.radioSecond.isChecked = true
                        }
                        TextUtils.equals(value.preferredLanguage, "AR") -> {
                            languageLive.value = activity.getString(R.string.language_arabic)
                            activity.binding.radioSecond.isChecked = true
                        }
                        else -> {
                            // Any other code, e.g. "DE", shows English and checks radioOn, while
                            // value.preferredLanguage keeps the unknown code.
                            languageLive.value = activity.getString(R.string.language_english)
                            activity.binding.radioOn.isChecked = true
                        }
                    }
                }
            }
            1 -> {
                value as DataWrapper<*>?
                activity.viewModel.also { viewModel ->
                    value.takeIf {
                        // A null wrapper or any status other than SUCCESS makes takeIf return
                        // null, so control goes to the failure block below.
                        it?.status == DataWrapper.Status.SUCCESS
                    }?.also {
                        // With isPreferenceSkipped set, the code in preferredLanguage is copied
                        // into savedUserData, and that data is persisted.
                        if (viewModel.isPreferenceSkipped) {
                            viewModel.savedUserData.value?.also { data ->
                                data as UserData
                                // If preferredLanguage matches none of the three codes, the UI
                                // stays as it is, but data is still saved unchanged.
                                if (TextUtils.equals(viewModel.preferredLanguage.value, "EN")) {
                                    activity.binding.radioOn.isChecked = true
                                    viewModel.languageLive.value = activity.getString(R.string.language_english)
                                    data.preferredLanguage = "EN"
                                } else if (TextUtils.equals(viewModel.preferredLanguage.value, "TR")) {
                                    activity.binding.radioSecond.isChecked = true
                                    viewModel.languageLive.value = activity.getString(R.string.language_turkey)
                                    data.preferredLanguage = "TR"
                                } else if (TextUtils.equals(viewModel.preferredLanguage.value, "AR")) {
                                    activity.binding.radioSecond.isChecked = true
                                    viewModel.languageLive.value = activity.getString(R.string.language_arabic)
                                    data.preferredLanguage = "AR"
                                }
                                NissanApplication.getInstance()?.preferences?.saveUserData(data)
                            }
                        } else {
                            // Otherwise one flag is flipped: errorLive when isPreferenceSaved is
                            // set, userDataLive if not. The !! throws if that flag was never set.
                            // E.g. errorLive true with isPreferenceSaved set becomes false.
                            if (viewModel.isPreferenceSaved) {
                                viewModel.errorLive.value = !viewModel.errorLive.value!!
                            } else {
                                viewModel.userDataLive.value = !viewModel.userDataLive.value!!
                            }
                            // Both flags are then written into the stored user:
                            // communicationOptStatus follows userDataLive, whatsAppOptStatus
                            // follows errorLive, and an unset flag is stored as false.
                            val user = NissanApplication.getInstance()?.preferences?.getUserData()
                            user?.also { user ->
                                user.communicationOptStatus = viewModel.userDataLive.value == true
                                user.whatsAppOptStatus = viewModel.errorLive.value == true
                            }
                            NissanApplication.getInstance()?.preferences?.saveUserData(user)
                        }
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_PreferenceUpdate",
                            "User",
                            "Success"
                        )
                    } ?: kotlin.run {
                        // Any exception while building or showing the dialog is dropped, so the
                        // failure is still tracked below.
                        try {
                            activity.dismissDialog()
                            val errormsg = activity.getString(R.string.places_try_again)
                            val title = activity.getString(R.string.label_failed)
                            activity.activeDialog = ConfirmationDialog2(activity, DialogConfig(0, 0, title, errormsg, R.string.action_ok, 0), activity).create()
                            activity.activeDialog?.show()
                        }catch (e:Exception){

                        }
                        // The error code is null when the wrapper or its exception is null.
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_PreferenceUpdate",
                            "User",
                            value?.exception?.errorCode
                        )
                    }
                    // This runs after both the success and the failure path, so the saving flag is
                    // cleared whatever the outcome.
                    viewModel.isSaving?.value = false
                }
            }
            2 -> {
                (value as Boolean?)?.also {
                    activity.binding.switchFirst.isChecked = it
                }
            }
            else -> {
                (value as Boolean?)?.also {
                    activity.binding.switchSecond.isChecked = it
                }
            }
        }
    }
}
