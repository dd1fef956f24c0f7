/*
 * Loads the selected car's health and status from the server. Each fetch method rereads the
 * selected car from the app preferences and takes its hashed vehicle id. It then enqueues a
 * Retrofit call whose callback posts the result, wrapped as a DataWrapper, into the repository's
 * LiveData. The view model exposes that LiveData as healthStatus and vehicleStatus. When no car is
 * selected, nothing is fetched.
 */
package app.dashboard.status

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2

import androidx.lifecycle.MutableLiveData
import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.repository.VehicleStatusRepository
import app.ui.state.SurveyViewModel

import com.tortavex.uicomponents.model.BottomSheetHealthItemContentObj
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.dashboard.model.connectedcar.VehicleStatusRequest

class VehicleStatusViewModel : SurveyViewModel() {

    init {
        D_2<Any>()
        E_2<Any>()
    }

    val vinLiveData = E_2<Any>()
    var vehicles: MutableList<BottomSheetHealthItemContentObj> = ArrayList()
    val repository = VehicleStatusRepository(NissanApplication.CAR_ADAPTER_BASE_URL)
    val healthStatus = repository.healthStatusLiveData
    val vehicleStatus = repository.vehicleStatusLiveData
    /**
     * This is refreshed from preferences at construction and before every fetch, so a change of
     * selected car is used on the next call.
     */
    var vinDetails: CustomerVinDetails? = null

    init {
        loadVinDetails()
    }

    /**
     * Fetches the latest vehicle health status from the server.
     */
    fun fetchVehicleHealthStatus() {
        vinDetails = NissanApplication.getInstance()?.preferences?.selectedCar
        vinDetails?.let {
            // A missing hashed id becomes an empty string, and the request is still sent.
            val vin = it.hashedVehicleId ?: ""
            VehicleStatusRequest(0, "F28", "F28S00", vin)
            // The retrofit!! throws NullPointerException if the repository has no Retrofit
            // instance.
            repository.retrofit!!.create(APIInterface::class.java)
                .getVehicleHealthStatus(vin, 0)
                ?.enqueue(postTo(repository.healthStatusLiveData))
        }

    }

    /**
     * Fetches the latest vehicle status from the server.
     */
    fun fetchVehicleStatus() {
        vinDetails = NissanApplication.getInstance()?.preferences?.selectedCar
        vinDetails?.let {
            val vin = it.hashedVehicleId ?: ""
            VehicleStatusRequest(0, "F27", "F27S01", vin)
            repository.retrofit!!.create(APIInterface::class.java)
                .getVehicleStatus(vin, 0)
                ?.enqueue(postTo(repository.vehicleStatusLiveData))
        }

    }

    /** Posts the call's outcome, success or error, as a DataWrapper to [target]. */
    private fun <T> postTo(target: MutableLiveData<DataWrapper<*>?>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // The error body is parsed only when the response has no body, so a success is wrapped
            // with a null error.
            val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
            // postValue hands the value to the main thread, so the thread Retrofit calls back on
            // does not matter.
            target.postValue(ApiErrorMapper.toDataWrapper(response, error))
        }

        // Network or conversion failures become an error wrapper in the same LiveData, so
        // observers read one stream for both outcomes.
        override fun onFailure(call: Call<T>, t: Throwable) = target.postValue(ApiErrorMapper.wrapError(t))
    }

    fun loadVinDetails() {
        vinDetails = NissanApplication.getInstance()?.preferences?.selectedCar
    }

}
