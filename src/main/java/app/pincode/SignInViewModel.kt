/*
 * Holds a sign-in form, keeps signInState in step with its input fields, and sends an onboarding
 * request whose reply goes to a FailureCallback. signInState is recomputed when userId, password
 * or any of the three error flags changes. rentalMode is read but not observed, so switching it
 * only takes effect at the next change of one of those fields.
 */
package app.pincode

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.network.AuthRepository
import app.network.FailureCallback
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.login.model.SignInRequestModel

class SignInViewModel : SurveyViewModel() {
    val userId: E_2<String?> = E_2()
    val password: E_2<String?> = E_2()
    val rememberMe: E_2<String?> = E_2()
    val signInState: D_2<Boolean?> = D_2<Boolean?>()
    val loginEnabled: E_2<Boolean?> = E_2()
    val signInError: E_2<String?> = E_2()
    val attemptCount: E_2<Int?> = E_2()
    val loadingState: D_2<Boolean?> = D_2<Boolean?>()
    val rentalMode: D_2<Boolean?> = D_2<Boolean?>()
    val userIdError: E_2<Boolean?> = E_2()
    val passwordError: E_2<Boolean?> = E_2()
    val rememberError: E_2<Boolean?> = E_2()
    val onboardState: D_2<String?> = D_2<String?>()
    val onboardError: D_2<Boolean?> = D_2<Boolean?>()
    val onboardSuccess: D_2<Boolean?> = D_2<Boolean?>()
    val inputError: E_2<Boolean?> = E_2()
    val repository: AuthRepository = AuthRepository()
    val customerIdLive = repository.refreshResult
    val phoneLive = repository.otpResult

    init {
        E_2<String?>()
        onboardError.setValue(false)
        rentalMode.setValue(false)
        loadingState.setValue(false)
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
        // attemptCount is 10 only if loginEnabled already holds true at this point; otherwise it
        // is 11.
        var id = 11
        if (loginEnabled.getValue() == true) id = 10
        attemptCount.setValue(id)
    }

    /**
     * In rental mode only the password needs at least ten characters; otherwise only the userId
     * does. For example, a nine-character userId outside rental mode gives false whatever the
     * password holds.
     */
    private fun isSignInValid(): Boolean {
        val count = attemptCount.getValue()
        val rental = rentalMode.getValue() == true
        if (rental) {
            if (password.getValue() == null || password.getValue()!!.length < 10) return false
        } else {
            if (userId.getValue() == null || userId.getValue()!!.length < 10) return false
        }
        return true
    }

    /**
     * First posts true to surveyResult if it exists, then builds the request from userId and
     * password, with the password value sent as the phone number. Rental mode calls
     * customerOnboardRental with both values; otherwise customerOnboard is called with the
     * customer id only, each with the fixed "nct" argument. If retrofit is null, no call is
     * created and nothing is enqueued.
     */
    fun signIn() {
        val customerId = userId.value
        val phoneNumber = password.value
        val localSurveyResult = surveyResult
        localSurveyResult?.postValue(true)
        val body = SignInRequestModel(customerId, phoneNumber)
        val rental = rentalMode.value == true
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
        // enqueue returns at once; the outcome is delivered later to the FailureCallback built
        // from the repository and the value 2.
        call?.enqueue(FailureCallback(repository, 2))
    }
}
