/*
 * Turns the PIN screen's view-model events into navigation, network calls and dialogs, choosing
 * the behavior by the constructor's mode. Mode 0 forwards to onPinStateChanged, and mode 1 routes
 * on the view model's isDisabled, mode and isMyAccount values. Mode 2 shows or dismisses a
 * progress dialog, and modes 3 and 4 handle DataWrapper results. Any other mode shows the
 * account-deletion outcome in a dialog. All branches share the activity's viewModel, weakHolder
 * handler and requestCode, and deferred steps run as delayed handler messages.
 */
package app.login.handlers

import android.content.Intent
import android.widget.Toast
import com.bumptech.glide.d_2
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.model.TempSessData
import com.elsanix.brilator.login.model.TempSessRequest
import com.brilator.turkey.R
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.retrofit.ApiClient
import app.data.repository.FirstStatusCallback
import app.pincode.DialogCallback
import java.util.ArrayList

class SetPinObserver(
    private val activity: SetPinActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val flag = value as Boolean?
                activity.onPinStateChanged()
            }
            1 -> {
                val flag = value as Boolean?
                if (activity.viewModel?.isDisabled!!) {
                    activity.viewModel?.isLoading?.setValue(true)
                    val tokenSource = activity.viewModel!!.tokenSource
                    // A new ApiClient is built on the authentication base URL for each request.
                    NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL
                        .let { ApiClient(it).retrofit!! }
                        .create(APIInterface::class.java)
                        .deleteAccount()
                        .enqueue(FirstStatusCallback(tokenSource, 0))
                } else {
                    // These two checks stand apart from the if/else chain below, so either can
                    // fire alongside one of its branches.
                    if (activity.viewModel?.mode == 2) {
                        // postValue queues the update for the main thread instead of setting it at
                        // once.
                        activity.viewModel?.pinFailed?.postValue(true)
                    }
                    if (activity.viewModel?.mode == 1 && !activity.viewModel?.isMyAccount!!) {
                        activity.viewModel?.invalidState?.k(DialogCallback.OWNER_PIN_LOGIN_SUCCESS)
                    }
                    // The order of the chain decides the route. My-account in mode 2 sends message
                    // 1235 after one second, and my-account in any other mode restarts this screen
                    // in RESET mode. Mode 2 alone hides the keyboard and sends requestCode, and
                    // everything else requests a temporary session.
                    if (activity.viewModel?.isMyAccount!! && activity.viewModel?.mode == 2) {
                        activity.weakHolder!!.sendEmptyMessageDelayed(1235, 1000L)
                    } else if (activity.viewModel?.isMyAccount == true) {
                        // Empties secretText so the entered digits do not carry into the restarted
                        // screen.
                        activity.viewModel?.secretText?.setLength(0)
                        val intent = Intent(activity, SetPinActivity::class.java).apply {
                            putExtra("mode", "RESET")
                            putExtra("change_pin", true)
                            putExtra("change_pin", true)
                        }
                        // finish follows the start so this screen leaves the back stack, and the
                        // transition override then applies the slide animations.
                        activity.startActivityChecked(intent, false)
                        activity.finish()
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    } else if (activity.viewModel?.mode == 2) {
                        if (activity.binding != null) {
                            activity.binding!!.otpInput?.let { activity.hideSoftKeyboard(it) }
                        }
                        // Inside this branch mode is already 2, so the delay here is always 500
                        // ms.
                        val delay = if (activity.viewModel?.mode == 2) 500 else 0
                        activity.weakHolder!!.sendEmptyMessageDelayed(activity.requestCode, delay.toLong())
                    } else {
                        // A null androidId becomes an empty string, and the request wraps a single
                        // TempSessData in a list.
                        val data = TempSessData(activity.androidId ?: "")
                        val list = ArrayList<TempSessData>()
                        list.add(data)
                        val request = TempSessRequest(list)
                        val viewModel = activity.viewModel!!
                        viewModel.isLoading.setValue(true)
                        viewModel.repository.enableTempSession(request)
                    }
                }
            }
            2 -> {
                val isLoading = value as Boolean?
                if (isLoading != null && isLoading) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val activity1 = activity
                    val text = activity1.getText(R.string.loading)
                    d_2.showProgressDialog(supportFragmentManager, text)
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            3 -> {
                val wrapper = value as DataWrapper<*>
                // surveyResult is reset before the status is checked, whatever that status is.
                activity.viewModel?.surveyResult?.k(false)
                if (wrapper.status == DataWrapper.Status.SUCCESS) {
                    if (activity.binding != null) {
                        activity.binding!!.otpInput?.let { activity.hideSoftKeyboard(it) }
                    }
                    // Example: in mode 2 the requestCode message reaches weakHolder after 500 ms;
                    // in any other mode it is sent with no delay.
                    val delay = if (activity.viewModel?.mode == 2) 500 else 0
                    activity.weakHolder!!.sendEmptyMessageDelayed(activity.requestCode, delay.toLong())
                } else if (wrapper.status == DataWrapper.Status.ERROR) {
                    Toast.makeText(
                        activity.getApplicationContext(),
                        activity.getString(R.string.login_unknown_error_title),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The toast shows for every error, but only an error that carries an exception
                    // is passed to handleSessionExpired.
                    if (wrapper.exception != null) {
                        activity.handleSessionExpired(wrapper.exception)
                    }
                }
            }
            4 -> {
                val logoutDataWrapper = value as DataWrapper<*>
                val app = NissanApplication.getInstance()
                // The wrapper is not examined, so preferences are cleared whatever its status; a
                // null application instance skips this through the safe calls.
                app?.preferences?.clearPreferences()
            }
            else -> {
                val wrapper = value as DataWrapper<*>
                activity.viewModel?.surveyResult?.k(false)
                if (wrapper.status == DataWrapper.Status.SUCCESS) {
                    // On success the session is cleared and the current dialog dismissed before
                    // the confirmation is built.
                    activity.clearSession()
                    activity.dismissDialog()
                    val titleStr = activity.getString(R.string.title_account_deleted)
                    val dialogModel = DialogConfig(
                        R.id.dialog_delete_success,
                        R.drawable.ic_dialog_success,
                        titleStr, "",
                        R.string.action_ok, 0
                    )
                    val dialog = ConfirmationDialog2(activity, dialogModel, activity).create()
                    // The new dialog replaces the reference in activeDialog before it is shown.
                    activity.activeDialog = dialog
                    dialog?.show()
                } else {
                    // Any status other than SUCCESS, not only ERROR, leads to the failure dialog
                    // with call and cancel actions.
                    activity.dismissDialog()
                    val errorTitle = activity.getString(R.string.title_deletion_error)
                    val errorDialogModel = DialogConfig(
                        R.id.dialog_delete_failure,
                        R.drawable.ic_warning,
                        errorTitle,
                        activity.getString(R.string.deletion_error_desc),
                        R.string.call_us_label,
                        R.string.action_cancel
                    )
                    val errorDialog = ConfirmationDialog2(activity, errorDialogModel, activity).create()
                    activity.activeDialog = errorDialog
                    errorDialog?.show()
                }
            }
        }
    }
}
