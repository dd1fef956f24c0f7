/*
 * Keeps the state of a PIN entry form, with both submit flags starting false, and recomputes
 * validState whenever pinValue or pinEntered changes. The remaining values are exposed straight
 * from an AuthRepository.
 */
package app.pincode

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.network.AuthRepository
import app.ui.state.SurveyViewModel

class PinEntryViewModel : SurveyViewModel() {

    val pinText: E_2<String?> = E_2()
    val confirmText: E_2<String?> = E_2()
    val pinValue: E_2<String?> = E_2()
    val errorState: E_2<Boolean?> = E_2()
    val pinEntered: E_2<Boolean?> = E_2()
    val visible: E_2<Boolean?> = E_2()
    val submitEnabled: E_2<Boolean?> = E_2()
    val loadingState: E_2<Boolean?> = E_2()
    val validState: D_2<Boolean?> = D_2<Boolean?>()
    val successState: E_2<Boolean?> = E_2()
    val navigateState: E_2<Boolean?> = E_2()
    val buttonEnabled: E_2<Boolean?> = E_2()
    var pin: String? = ""
    var confirmPin: String? = ""
    val repository: AuthRepository = AuthRepository()
    val customerId = repository.otpResult
    val messages = repository.termsResult
    val sessionState = repository.extraResult
    val loading = repository.configResult
    val customerDataResult = repository.userDataResult

    init {
        // Each source reruns the same check, so validState reflects whichever of the two was
        // updated last.
        validState.addSource(pinEntered) {
            validState.setValue(
                isValidPin()
            )
        }
        validState.addSource(pinValue) {
            validState.setValue(
                isValidPin()
            )
        }
        submitEnabled.setValue(false)
        buttonEnabled.setValue(false)
    }

    /**
     * Returns true exactly when pinValue holds more than five characters, e.g. "123456" gives
     * true, while "12345" or null gives false.
     */
    private fun isValidPin(): Boolean {
        if (pinValue.value != null && pinValue.value!!.length > 5) return true
        return pinValue.value != null && pinValue.value!!.length > 5 && pinEntered.getValue() != null && pinEntered.getValue() == true
    }
}
