package app.pincode

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.network.AuthRepository
import app.network.FailureCallback
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.login.model.SignInRequestModel

class SignInViewModel : SurveyViewModel() {
    val userId: MutableLiveData<String?> = MutableLiveData()
    val password: MutableLiveData<String?> = MutableLiveData()
    val rememberMe: MutableLiveData<Boolean?> = MutableLiveData()
    val signInState: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    val loginEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    val signInError: MutableLiveData<Int?> = MutableLiveData()
    val attemptCount: MutableLiveData<Int?> = MutableLiveData()
    val loadingState: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    val rentalMode: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    val userIdError: MutableLiveData<Boolean?> = MutableLiveData()
    val passwordError: MutableLiveData<Boolean?> = MutableLiveData()
    val rememberError: MutableLiveData<Boolean?> = MutableLiveData()
    val onboardState: MediatorLiveData<Int?> = MediatorLiveData<Int?>()
    val onboardError: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    val onboardSuccess: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>()
    val repository: AuthRepository = AuthRepository()
    val customerIdLive: MutableLiveData<String?>
    val phoneLive: MutableLiveData<String?>

    init {
        MutableLiveData<String?>()
        onboardError.setValue(false)
        rentalMode.setValue(false)
        loadingState.setValue(false)
        // Re-evaluated whenever any of these five fields changes. rentalMode is not a source, so
        // changing it re-evaluates nothing until one of them changes.
        signInState.addSource(userId) {
            signInState.setValue(
                isSignInValid()
            )
        }
        signInState.addSource(userIdError) {
            signInState.setValue(
                isSignInValid()
            )
        }
        signInState.addSource(rememberError) {
            signInState.setValue(
                isSignInValid()
            )
        }
        signInState.addSource(passwordError) {
            signInState.setValue(
                isSignInValid()
            )
        }
        signInState.addSource(password) {
            signInState.setValue(
                isSignInValid()
            )
        }
        // loginEnabled has no value yet at this point, so attemptCount starts at 11.
        var id = 11
        if (loginEnabled.getValue() == true) id = 10
        attemptCount.setValue(id)
        customerIdLive = repository.getRefreshResult()
        phoneLive = repository.getOtpResult()
    }

    private fun isSignInValid(): Boolean {
        val count = attemptCount.getValue()
        val rental = rentalMode.getValue() == true
        // Rental sign-in checks the password field, and everything else checks userId. Either
        // needs at least 10 characters.
        if (rental) {
            if (password.getValue() == null || password.getValue()!!.length < 10) return false
        } else {
            if (userId.getValue() == null || userId.getValue()!!.length < 10) return false
        }
        return true
    }

    fun signIn() {
        val customerId = userId.value
        val phoneNumber = password.value
        val localSurveyResult = surveyResult
        // surveyResult gets true before the request is sent.
        localSurveyResult?.postValue(true)
        // The password field is sent as the phone number.
        val body = SignInRequestModel(customerId, phoneNumber)
        val rental = rentalMode.value == true
        // Rental onboarding sends both customer id and phone; the standard path sends only the
        // customer id.
        val call = when {
            rental -> repository.retrofit?.create(APIInterface::class.java)
                ?.customerOnboardRental(
                    body.getCustomerId(),
                    body.getPhoneNo(),
                    "nct"
                )

            else -> repository.retrofit?.create(APIInterface::class.java)
                ?.customerOnboard(body.getCustomerId(), "nct")
        }
        // With no retrofit instance the call is null and nothing is sent.
        call?.enqueue(FailureCallback(repository, 2))
    }
}
