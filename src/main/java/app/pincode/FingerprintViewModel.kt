/*
 * Turns each request set on tempSessRequest into a temporary-session call reported through
 * errorResult, and reads from preferences whether an app-lock PIN is stored.
 */
package app.pincode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.network.AuthRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.TempSessRequest

/** Biometric unlock: a recognised fingerprint opens a temporary session for this device. */
class FingerprintViewModel : SurveyViewModel() {
    val repository = AuthRepository()
    val tempSessRequest = MutableLiveData<TempSessRequest>()
    val promptResult = repository.logoutResult
    /**
     * Each value set while errorResult is observed calls enableTempSession and then switches to
     * tempSessionResult.
     */
    val errorResult = tempSessRequest.switchMap {
        repository.enableTempSession(it)
        repository.tempSessionResult
    }
    val pinRequired: Boolean
        get() = NissanApplication.getInstance()?.preferences?.getAppLockPin().let { it != null && it != Int.MIN_VALUE }
    val isReady: Boolean
        get() = !pinRequired
}
