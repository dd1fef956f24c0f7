package app.retrofit.callback

import androidx.lifecycle.MutableLiveData
import app.retrofit.ApiClient
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import retrofit2.Retrofit

/** A client of the car adapter whose calls report through [primaryResponse], [secondaryResponse] and [resultLiveData]. */
class FailureHolder : ApiClient(NissanApplication.CAR_ADAPTER_BASE_URL) {
    val primaryResponse = MutableLiveData<DataWrapper<*>>()
    val secondaryResponse = MutableLiveData<DataWrapper<*>>()
    val resultLiveData = MutableLiveData<DataWrapper<*>>()

    fun buildRetrofit(baseUrl: String?): Retrofit? = createRetrofit(baseUrl)
}
