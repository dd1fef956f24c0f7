package viewmodel

import android.net.Uri
import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import app.auth.ApiErrorMapper
import app.viewmodel.state.ProfileResponseCallback
import app.viewmodel.state.VehicleResponseCallback
import app.viewmodel.state.ViewModelState
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeReq
import com.elsanix.brilator.voiceassist.model.SavePreferredVehicleReq
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import servicebooking.DealerSearchRepository

/**
 * The voice assistant screens: the cars and the one picked as preferred vehicle, the preferred dealer,
 * the Alexa account-link code. Answers arrive as DataWrappers in the LiveData below; [surveyResult] is the
 * loading flag of the screens.
 */
class VoiceAssistViewModel : ViewModel() {
    val repository = ViewModelState(NissanApplication.USER_ADAPTER_BASE_URL)
    val dealerRepository = DealerSearchRepository()

    /** Answer of sending an Alexa authorization code. */
    val sendAuthCodeResult get() = repository.profileAuthCodeLiveData
    /** Answer of fetching the code for an Alexa account link. */
    val authCodeLiveData get() = repository.vehicleAuthCodeLiveData
    val preferredVehicleResult get() = repository.vehiclePreferredVehicleLiveData
    val savePreferredVehicleResult get() = repository.profilePreferredVehicleLiveData
    val preferredDealerResult get() = dealerRepository.dealerListFailure

    val surveyResult = E_2<Boolean>()
    val carList = E_2<List<CustomerVinDetails>?>()
    var selectedIndex = 0
    @JvmField val carTitle = E_2<String?>()
    @JvmField val preferredVehicle = E_2<CustomerVinDetails?>()
    /** Several cars: the control to change the car is shown. */
    @JvmField val showContent = E_2<Boolean>()
    val multiCarFlag = E_2<Boolean>()
    val preferredDealer = E_2<DealerInfo?>()
    /** A preferred dealer is known: its card is shown. */
    @JvmField val showPreferredSecondCard = E_2<Boolean>()
    @JvmField val preferredVehicleLabel = E_2<String?>()
    @JvmField val message = E_2<String?>()
    val dealerPhone = E_2<String?>()
    val favoriteDealer = E_2<Boolean?>()

    private fun api() = repository.retrofit!!.create(APIInterface::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <T> Call<T>.send(callback: Callback<Any?>) = (this as Call<Any?>).enqueue(callback)

    /** Asks for the code of the account link whose URL ([linkUrl]) names the client and response type. */
    fun initialize(linkUrl: String?) {
        val uri = Uri.parse(linkUrl ?: "")
        api().getAlexaAuthCode(uri.getQueryParameter("client_id"), uri.getQueryParameter("response_type"))
            .send(VehicleResponseCallback(repository, 0))
    }

    fun sendAuthCode(request: AlexaAuthCodeReq) = api().sendAlexaAuthCode(request).send(ProfileResponseCallback(repository, 0))

    fun loadPreferredVehicle() = api().getPreferredVehicle().send(VehicleResponseCallback(repository, 1))

    fun savePreferredVehicle(hashedVehicleId: String, request: SavePreferredVehicleReq) =
        api().savePreferredVehicle(hashedVehicleId, request).send(ProfileResponseCallback(repository, 1))

    fun loadPreferredDealer() {
        surveyResult.value = true
        dealerRepository.retrofit!!.create(APIInterface::class.java).getPreferredDealer()
            .enqueue(object : Callback<PreferredDealerResponse> {
                override fun onResponse(call: Call<PreferredDealerResponse>, response: Response<PreferredDealerResponse>) =
                    dealerRepository.dealerListFailure.postValue(ApiErrorMapper.toDataWrapper(response, response.body()?.errorDetail))

                override fun onFailure(call: Call<PreferredDealerResponse>, t: Throwable) =
                    dealerRepository.dealerListFailure.postValue(ApiErrorMapper.wrapError(t))
            })
    }
}
