package app.response

import androidx.lifecycle.E_2
import app.retrofit.ApiClient

/** An API client whose answers arrive in [responseData] and failures in [responseError]. */
class ResponseHolder(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField var responseData = E_2<Any?>()
    @JvmField var responseError = E_2<Any?>()
}
