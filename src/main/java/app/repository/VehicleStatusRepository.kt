package app.repository

import androidx.lifecycle.MutableLiveData
import app.retrofit.ApiClient
import com.elsanix.brilator.base.model.DataWrapper

/** Connected-car API client whose responses (vehicle status, health issues) are posted as DataWrappers. */
class VehicleStatusRepository(baseUrl: String) : ApiClient(baseUrl) {
    val healthStatusLiveData = MutableLiveData<DataWrapper<*>?>()
    val vehicleStatusLiveData = MutableLiveData<DataWrapper<*>?>()
}
