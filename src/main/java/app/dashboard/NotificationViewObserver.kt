/*
 * Handles values emitted to a notification-detail screen. The constructor's type picks one branch
 * for every call. Type 0 is a trigger that starts loading the notification. Types 1 and 2 handle
 * backend results, and type 3 handles the result of a delete. Any other type treats the value as a
 * progress flag. The results update the activity's view model and its error dialogs, and send
 * outcomes to the tracker.
 */
package app.dashboard

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.ErrorPopupModel
import com.elsanix.brilator.dashboard.activity.ViewNotificationActivity
import com.elsanix.brilator.dashboard.model.NotificationViewResponse
import com.brilator.turkey.R

/**
 * Each branch casts the value to the type it expects, so a value of another kind throws
 * ClassCastException.
 */
class NotificationViewObserver(private val activity: ViewNotificationActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (type) {
            // A non-empty value triggers loading of the notification details
            0 -> if (!TextUtils.isEmpty(o as String?)) {
                val viewModel = activity.viewModel
                val notificationId = activity.notificationId
                viewModel.isLoading.setValue(true)
                val accountId: String?
                if (viewModel.demoMode.value == false) {
                    // With demo mode off, a missing vehicle id returns before the fetch, so
                    // isLoading stays true.
                    if (TextUtils.isEmpty(viewModel.vehicleIdData.value)) return
                    accountId = viewModel.vehicleIdData.value
                } else {
                    accountId = ""
                }
                activity.fetchNotificationView(accountId, notificationId)
            }
            // Result of loading the notification details
            1 -> {
                val dataWrapper = o as DataWrapper<*>?
                activity.viewModel.isLoading.setValue(false)
                if (dataWrapper == null) return
                val status: DataWrapper.Status? = dataWrapper.status
                if (status === DataWrapper.Status.SUCCESS) {
                    // The due-date state is set on every success, even when the response holds no
                    // items.
                    activity.viewModel.dueDateState.setValue(true)
                    if (dataWrapper.data != null) {
                        val data = (dataWrapper.data as NotificationViewResponse?)?.data
                        if (data != null && data.isNotEmpty()) {
                            // Only the first item is shown. Its title goes to bookingState and its
                            // message goes to loadingState.
                            val NotificationDataItem = if ((dataWrapper.data as NotificationViewResponse?)?.data != null) (dataWrapper.data as NotificationViewResponse?)?.data?.get(0) else null
                            if (NotificationDataItem != null) {
                                val title: String? = NotificationDataItem.title
                                val message: String? = NotificationDataItem.message
                                activity.viewModel.bookingState.setValue(title)
                                activity.viewModel.loadingState.setValue(message)
                                activity.binding.contentLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Success is tracked whether or not the response had items.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_MyNotificationView", "Notification", "Success")
                } else {
                    if (dataWrapper.exception != null) {
                        // On failure, only a present exception reaches the session handler. The
                        // tracking call then sends its error code, or null when there is none.
                        activity.handleSessionError(dataWrapper.exception!!)
                    }
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_MyNotificationView", "Notification", dataWrapper.exception?.errorCode)
                }
            }
            // Unlike type 1, this result sends no tracking. A failure always shows a dialog,
            // falling back to the generic strings when there is no exception.
            2 -> {
                val dataWrapper = o as DataWrapper<*>?
                activity.viewModel.isLoading.setValue(false)
                if (dataWrapper == null) return
                val status: DataWrapper.Status? = dataWrapper.status
                if (status === DataWrapper.Status.SUCCESS) {
                    activity.viewModel.dueDateState.setValue(true)
                } else {
                    val E: ErrorPopupModel
                    if (dataWrapper.exception != null) {
                        E = activity.buildErrorPopup(dataWrapper.exception!!)
                        activity.showErrorDialog(E.titleId, E.contentId)
                    } else {
                        activity.showErrorDialog(R.string.error_label, R.string.login_unknown_error_title)
                    }
                }
            }
            // Result of deleting the notification
            3 -> {
                val dataWrapper = o as DataWrapper<*>?
                activity.viewModel.isLoading.setValue(false)
                // A null status returns silently, with no dialog and no tracking.
                if (dataWrapper == null || dataWrapper.status == null) return
                if (dataWrapper.status === DataWrapper.Status.SUCCESS) {
                    // Deletion is reported in two ways: an app-wide flag, and a result extra for
                    // the calling screen. The result is set before finish so the caller receives
                    // it.
                    NissanApplication.getInstance()?.isNotificationDeleted = true
                    val intent = Intent()
                    intent.putExtra("intent_notification_is_deleted", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                    // finish only asks the activity to close, so this tracking call still runs.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_MyNotificationDelete", "Notification", "Success")
                } else {
                    val E: ErrorPopupModel
                    // These generic strings are used only when the failure has no exception to
                    // build a popup from.
                    var errorTitle = R.string.error_label
                    var errorMessage = R.string.login_unknown_error_title
                    if (dataWrapper.exception != null) {
                        E = activity.buildErrorPopup(dataWrapper.exception!!)
                        errorTitle = E.titleId
                        errorMessage = E.contentId
                    }
                    activity.showErrorDialog(errorTitle, errorMessage)
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_MyNotificationDelete", "Notification", dataWrapper.exception?.errorCode)
                }
            }
            // Progress state: show or hide the loading dialog
            else -> {
                // Only true shows the dialog. Both false and null dismiss it.
                val b = o as Boolean?
                if (b == true) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
