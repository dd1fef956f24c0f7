/*
 * Holds the state of the toll tag screens for one selected car and starts the balance,
 * bank-validation and bank-list calls. Each call goes through the into helper, which wraps the
 * Retrofit answer as a DataWrapper and hands it to one event holder that the screens observe.
 * Several fields are aliases of others (selectedCar, vehiclePosition, hashedVin, vehicleId,
 * chassisInput, statusEvent), so writing through either name changes the same holder. The register
 * call runs in taltazoRepository, whose registerResult is exposed as registerResponse, and
 * setRegisterResponse then reloads the car's bank details.
 */
package app.taltazo.viewmodel

import androidx.lifecycle.E_2
import androidx.lifecycle.MutableLiveData
import app.auth.ApiErrorMapper
import app.retrofit.ApiClient
import app.taltazo.TaltazoRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.login.model.CommonResponse
import com.elsanix.brilator.taltazo.model.Bank
import com.elsanix.brilator.taltazo.model.BankHandlesResponse
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The toll tag screens of one car: its balance, the bank handle it is registered with, and the register form. */
class TaltazoViewModel : SurveyViewModel() {
    /**
     * The service is built once per view model. When retrofit is null, every load call below does
     * nothing.
     */
    private val api: APIInterface? = ApiClient(NissanApplication.USER_ADAPTER_BASE_URL).retrofit?.create(APIInterface::class.java)

    val vinDetails = MutableLiveData<CustomerVinDetails?>()
    /**
     * This is the same object as vinDetails, not a copy. The other plain assignments of one holder
     * to another work the same way.
     */
    val selectedCar = vinDetails
    val selectedIndex = MutableLiveData<Int>()
    val vehiclePosition = selectedIndex
    val hasMultipleCars = MutableLiveData<Boolean>()
    val plateNumber = MutableLiveData<String?>()
    val plateNumberDisplay = MutableLiveData<String?>()
    val modelName = MutableLiveData<String?>()
    val vinNumber = MutableLiveData<String?>()
    val hashedVehicleId = MutableLiveData<String?>()
    val hashedVin = hashedVehicleId
    val vehicleId = vinNumber

    val isChangingProvider = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val balanceText = MutableLiveData<String>()
    /**
     * Same holder as the inherited surveyResult, under a second name.
     */
    val statusEvent = surveyResult
    val secondaryEvent = E_2<Any?>()
    val bankValidation = E_2<Any?>()
    var isRegisteredTaltazo = false
    val registeredVin = MutableLiveData<String?>()
    val provider = MutableLiveData<String?>()
    val handle = MutableLiveData<String?>()
    val isVinNumber = MutableLiveData<Boolean>()
    // Vehicle type id the tag's bank registration was validated with
    val vehicleTypeLiveData = MutableLiveData<Int?>()

    var isManage = false
    val showProgress = MutableLiveData<Boolean>()
    val isEditMode = MutableLiveData<Boolean>()
    val isVehicleNumberType = MutableLiveData<Boolean>(true)
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val primaryInput = MutableLiveData<String?>()
    val chassisInput = primaryInput
    val vehicleNumberInput = MutableLiveData<String?>()
    val vehicleNumber = MutableLiveData<String?>()
    val chassisNumber = MutableLiveData<String?>()
    @JvmField val bankCode = MutableLiveData<String?>()
    @JvmField val bankLabel = MutableLiveData<String?>()
    val selectedBankCode = MutableLiveData<String?>()
    var isRegistering = false
    val taltazoRepository = TaltazoRepository()
    val registerResponse = taltazoRepository.registerResult
    val bankResponse = E_2<DataWrapper<*>>()
    var registerMessage: CommonResponse? = null
    @JvmField val banks = MutableLiveData<List<Bank>?>()

    /**
     * The helper is generic, so one version serves calls of any body type. The error body is
     * parsed only when the body is null, and both the response and the failure path deliver a
     * single DataWrapper to target.
     */
    private fun <T> into(target: E_2<in DataWrapper<*>>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
            target.i(ApiErrorMapper.toDataWrapper(response, error))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            target.i(ApiErrorMapper.wrapError(t))
        }
    }

    /** The tag balance of the selected car, into secondaryEvent. */
    fun loadBalance() {
        api?.fetchBalance(hashedVehicleId.value)?.enqueue(into(secondaryEvent))
    }

    /** Which bank handle, if any, the selected car's tag is registered with, into bankValidation. */
    fun loadCarDetails() {
        showProgress()
        api?.fetchValidatedBankHandles(hashedVehicleId.value)?.enqueue(into(bankValidation))
    }

    /** The banks a tag can be registered with, into bankResponse. */
    fun loadInitialState() {
        api?.fetchBankHandles()?.enqueue(into(bankResponse))
    }

    fun setRegisterResponse(response: CommonResponse?) {
        // The answer is stored before the reload starts, so registerMessage is already set when
        // bankValidation receives its result.
        registerMessage = response
        // The tag now registered, its provider and balance show in place of the form.
        loadCarDetails()
    }

    fun setBankResponse(response: BankHandlesResponse?) {
        // A null response sets banks to null rather than keeping the previous list.
        banks.value = response?.bankHandles
    }
}
