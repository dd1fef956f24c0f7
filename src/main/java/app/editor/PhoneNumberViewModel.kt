package app.editor

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import app.pincode.LiveDataCallback
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.model.VerificationVehicle

/**
 * Vehicle check by chassis and engine number: the entered vehicles, the form state, the
 * verification result (chassisError), the login result (engineError) and loading (vehicleError).
 */
class PhoneNumberViewModel : ViewModel() {
    val apiClient = ApiClient(NissanApplication.USER_ADAPTER_BASE_URL)
    val mobileNumber = E_2<String?>()
    val maskedMobile = E_2<String?>()
    var vehicles = ArrayList<VerificationVehicle>()
    val allValid = D_2<Boolean>(false)
    val canContinue = D_2<Boolean>(false)
    val canAddVehicle = D_2<Boolean>(false)
    val chassisErrorVisible = D_2<Boolean>(false)
    val engineErrorVisible = E_2<Boolean>(false)
    val chassisError = E_2<DataWrapper<*>>()
    val engineError = E_2<DataWrapper<*>>()
    val vehicleError = E_2<Boolean>()

    fun prepareSubmit() {
        vehicleError.value = true
    }

    fun resetState() {
        vehicleError.value = false
    }

    /** Looks the customer up again so the access code can be sent to the number. */
    fun continueLogin(mobile: String?) {
        apiClient.retrofit?.create(APIInterface::class.java)?.customerOnboard(mobile, "nct")
            ?.enqueue(LiveDataCallback(engineError))
    }
}
