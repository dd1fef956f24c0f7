/*
 * Reacts to the result of saving an alert. On success it records the result, dismisses the bottom
 * sheet and reloads the alert list. On error it records the error code, then sends expired
 * sessions to sign-in and shows a dialog when there is no connection.
 */
package app.alerts

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.alnonia.activity.CurfewGeofenceAlertUpdateActivity

class SaveAlertCallback(
    private val activity: CurfewGeofenceAlertUpdateActivity
) : (DataWrapper<*>?) -> Unit {

    override fun invoke(data: DataWrapper<*>?) {
        // A null wrapper, or any status other than SUCCESS or ERROR, falls through both branches
        // and does nothing.
        if (data?.status == DataWrapper.Status.SUCCESS) {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_ConnectedAlertSave",
                "UIO",
                "Success"
            )
            activity.viewModel.surveyResult?.value = false
            activity.bottomSheet?.dismiss()
            activity.viewModel.loadAlerts()
        } else if (data?.status == DataWrapper.Status.ERROR) {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_ConnectedAlertSave",
                "UIO",
                data.exception?.errorCode
            )
            activity.viewModel.surveyResult?.value = false
            // Error types other than SESSION_EXPIRED and NO_INTERNET get no handling here beyond
            // tracking and resetting the survey flag.
            if (data.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                activity.logoutToSignIn()
            } else if (data.exception?.type == ApiException.TYPE.NO_INTERNET) {
                activity.showNoInternetDialog()
            }
        }
    }
}
