/*
 * Turns each finished Retrofit call of the toll repository into one value posted to the LiveData
 * that kind selects. The response path and the failure path both become a DataWrapper through
 * ApiErrorMapper. post then maps that wrapper to a success, session-expired, invalid-token or
 * general error value.
 */
package app.taltazo

import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataError
import com.elsanix.brilator.base.model.DataResponse
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.InvalidToken
import com.elsanix.brilator.base.model.SessionExpired
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Posts the answer of a [TaltazoRepository] call, as success or typed failure, into the repository LiveData of [kind]. */
class TaltazoPaymentCallback<T>(private val repository: TaltazoRepository, private val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The error body is parsed only when there is no body, so a response that carries a body
        // passes null as its error detail.
        val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
        post(ApiErrorMapper.toDataWrapper(response, error))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        post(ApiErrorMapper.wrapError(t))
    }

    private fun post(wrapper: DataWrapper<*>) {
        val e = wrapper.exception
        // postValue lets this callback run off the main thread. SESSION_EXPIRED is tested before
        // INVALID_SESSION, and anything else, including a null exception, becomes DataError.
        repository.resultOf(kind).postValue(
            when {
                wrapper.status == DataWrapper.Status.SUCCESS -> DataResponse(wrapper.data)
                e?.type == ApiException.TYPE.SESSION_EXPIRED -> SessionExpired<Any?>(e)
                e?.type == ApiException.TYPE.INVALID_SESSION -> InvalidToken<Any?>(e)
                else -> DataError<Any?>(e)
            },
        )
    }
}
