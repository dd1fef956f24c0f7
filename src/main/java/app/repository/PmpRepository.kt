package app.repository

import androidx.lifecycle.MutableLiveData
import app.retrofit.ApiClient

/** Maintenance-plan API client: the redemption status (responseData) and the result of an accept or reject (resultData). */
class PmpRepository(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField var responseData = MutableLiveData<Any?>()
    @JvmField var resultData = MutableLiveData<Any?>()
}
