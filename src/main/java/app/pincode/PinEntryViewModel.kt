package app.pincode

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.network.AuthRepository
import app.ui.state.SurveyViewModel

class PinEntryViewModel : SurveyViewModel() {

    val pinText: MutableLiveData<String?> = MutableLiveData()
    val confirmText: MutableLiveData<String?> = MutableLiveData()
    val pinValue: MutableLiveData<String?> = MutableLiveData()
    val errorState: MutableLiveData<Boolean?> = MutableLiveData()
    val pinEntered: MutableLiveData<Boolean?> = MutableLiveData()
    val visible: MutableLiveData<Boolean?> = MutableLiveData()
    val submitEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean?> = MutableLiveData()
    val validState: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    val successState: MutableLiveData<Boolean?> = MutableLiveData()
    val navigateState: MutableLiveData<Boolean?> = MutableLiveData()
    val buttonEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    var pin: String? = ""
    var confirmPin: String? = ""
    val repository: AuthRepository = AuthRepository()
    val customerId: MutableLiveData<String?> = repository.getOtpResult()
    val messages: MutableLiveData<List<AlertsResponse.SurveyMessage>?> =
        repository.getTermsResult()
    val sessionState: MutableLiveData<String?> = repository.getExtraResult()
    val loading: MutableLiveData<Int?> = repository.getConfigResult()
    val errorMessage7: MutableLiveData<String?> = repository.getUserDataResult()

    init {
        // Recomputed whenever either pinEntered or pinValue changes.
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
        // Submitting stays disabled until the view turns it on.
        submitEnabled.setValue(false)
        buttonEnabled.setValue(false)
    }

    private fun isValidPin(): Boolean {
        // Valid once pinValue holds six or more characters; a null value is invalid.
        if (pinValue.value != null && pinValue.value!!.length > 5) return true
        return pinValue.value != null && pinValue.value!!.length > 5 && pinEntered.getValue() != null && pinEntered.getValue() == true
    }
}
