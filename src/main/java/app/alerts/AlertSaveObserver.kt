/*
 * Handles the DataWrapper result of an alert save. On success it refreshes alert state and copies
 * lastSentAlert into speedAlert. On error it records the error code and sends session-expired and
 * no-internet failures to the activity. Both outcomes report to the analytics tracker and call
 * k(false) on surveyResult, and initialLoad is cleared whatever the result.
 */
package app.alerts

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.alnonia.activity.AlnoNiaActivity

/**
 * Handles the result of saving alerts to the backend
 */
class AlertSaveObserver(private val activity: AlnoNiaActivity) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val result = o as DataWrapper<*>?
        if (result != null) {
            // Any status other than SUCCESS or ERROR falls through with no tracking and no view
            // model change.
            if (result.status.equals(DataWrapper.Status.SUCCESS)) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ConnectedAlertSave", "UIO", "Success")
                activity.viewModel.refreshAlertState()
                activity.viewModel.surveyResult?.k(false)
                // When nothing was recorded as last sent, the previous speedAlert stays in place.
                if (activity.viewModel.lastSentAlert != null) {
                    activity.viewModel.speedAlert = activity.viewModel.lastSentAlert
                }
            } else if (result.status.equals(DataWrapper.Status.ERROR)) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ConnectedAlertSave", "UIO", (result.exception)?.errorCode)

                activity.viewModel.surveyResult?.k(false)

                // Handle session expired
                if ((result.exception )?.type
                        == ApiException.TYPE.SESSION_EXPIRED) {
                    activity.logoutToSignIn()
                } else if ((result.exception)?.type
                        == ApiException.TYPE.NO_INTERNET) {
                    activity.showNoInternetDialog()
                }
            }
        }
        // This runs even for a null result, so the first emission of any kind ends the
        // initial-load phase, and later toggles then write their updating messages.
        activity.viewModel.initialLoad = false //_Set to false
    }
}
