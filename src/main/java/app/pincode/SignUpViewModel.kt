package app.pincode

import android.util.Patterns
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import app.network.AuthRepository
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.model.GuestSignUpRequest

/** Guest sign-up form: the fields, the two consents, whether it can be sent, and the result. */
class SignUpViewModel : ViewModel() {
    val repository = AuthRepository()
    val title = E_2<String?>()
    val firstName = E_2<String?>()
    val lastName = E_2<String?>()
    val phoneNumber = E_2<String?>()
    val email = E_2<String?>()
    val phoneNumberState = E_2<Int>(PHONE_LENGTH)
    val termsAccepted = E_2<Boolean>(false)
    val kpiConsent = E_2<Boolean>(false)
    val marketingOptIn = E_2<Boolean>(false)
    val submitEnabled = D_2<Boolean>(false)
    val loading = E_2<Boolean>()
    val resendOtpResponse = repository.otpResult
    val signUpResponse = E_2<DataWrapper<*>>()

    init {
        listOf(title, firstName, lastName, phoneNumber, email, termsAccepted, kpiConsent, marketingOptIn)
            .forEachIndexed { i, field ->
                val trigger = SignInFieldTrigger(this, i)
                submitEnabled.addSource(field) { trigger(it) }
            }
    }

    /** Sends the form with the reCAPTCHA token; the answer arrives in signUpResponse. */
    fun processSignUpRequest(token: String?) {
        loading.value = true
        val request = GuestSignUpRequest(phoneNumber.value, firstName.value?.trim(), lastName.value?.trim(), null,
            title.value, email.value?.trim())
        val call = repository.retrofit?.create(APIInterface::class.java)?.signUpCall(request, "nct", token)
        call?.enqueue(LiveDataCallback(signUpResponse))
    }

    companion object {
        const val PHONE_LENGTH = 10

        /** Names filled in, a full phone number, and an e-mail that is empty or well formed. */
        fun validateField(model: SignUpViewModel): Boolean {
            val email = model.email.value?.trim().orEmpty()
            return !model.firstName.value.isNullOrBlank() && !model.lastName.value.isNullOrBlank() &&
                (model.phoneNumber.value?.length ?: 0) >= PHONE_LENGTH &&
                (email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches())
        }
    }
}
