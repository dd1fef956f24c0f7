/*
 * Handles the result of an alert save for SpeedEngineAlertUpdateActivity. On success it tracks the
 * result, refreshes the viewModel's alert state and copies lastSentAlert into speedAlert. On error
 * it tracks the error code, and a session expiry or missing connection is routed to the activity's
 * logout or no-internet dialog. Progress is hidden for every result, null included.
 */
package app.alerts

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.alnonia.activity.SpeedEngineAlertUpdateActivity

class SaveResultCallback(

    val activity: SpeedEngineAlertUpdateActivity

) : (DataWrapper<*>?) -> Unit {

    override fun invoke(result: DataWrapper<*>?) {

        if (result != null) {
            when {
                // Statuses other than SUCCESS and ERROR match no branch and only reach the final
                // hideProgress call.
                result.status == DataWrapper.Status.SUCCESS -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ConnectedAlertSave", "UIO", "Success")
                    activity.viewModel.run {
                        refreshAlertState()
                        surveyResult?.k(false)
                        // A null lastSentAlert leaves speedAlert unchanged.
                        lastSentAlert?.let { speedAlert = it }
                    }
                }

                result.status == DataWrapper.Status.ERROR -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ConnectedAlertSave", "UIO", result.getException()?.errorCode)
                    activity.viewModel.surveyResult?.k(false)
                    // Other exception types, or a null exception, get only the tracking call and
                    // no dialog.
                    when {
                        result.getException()?.type == ApiException.TYPE.SESSION_EXPIRED -> {
                            activity.logoutToSignIn()
                        }
                        result.getException()?.type == ApiException.TYPE.NO_INTERNET -> {
                            activity.showNoInternetDialog()
                        }
                    }
                }
            }
        }
        // Runs after every branch, so a failed or null result does not leave progress showing.
        activity.viewModel.hideProgress()
    }
}
