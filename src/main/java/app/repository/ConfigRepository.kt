package app.repository

import androidx.lifecycle.MutableLiveData
import app.retrofit.ApiClient

/** API client whose call result (e.g. the odometer submitted to redeem a maintenance-plan service) is posted to responseData. */
class ConfigRepository(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField var responseData = MutableLiveData<Any?>()
}
