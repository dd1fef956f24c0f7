/*
 * Routes the outcome of a Retrofit call into an AuthRepository result field chosen by callbackId:
 * 0 goes to configResult, 1 to logoutResult, 2 to refreshResult, and any other value to
 * miscResult. Failures pass through ApiErrorMapper.wrapError and HTTP replies through
 * ApiErrorMapper.toDataWrapper. Every branch first returns without routing anything when the
 * repository's errorMapper is null.
 */
package app.network

import app.auth.ApiErrorMapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FailureCallback<T>(
    private val repository: AuthRepository,
    private val callbackId: Int
) : Callback<T> {

    /**
     * Retrofit calls this when no HTTP reply could be decoded, such as a network error, so only
     * the Throwable is wrapped.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (callbackId) {
            0 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.configResult.i(error)
            }
            1 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.logoutResult.i(error)
            }
            2 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.refreshResult.i(error)
            }
            else -> {
                // miscResult
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.miscResult.i(error)
            }
        }
    }

    /**
     * Retrofit also lands here for non-2xx codes, where body() is null; only then is the error
     * body parsed and handed to toDataWrapper with the response. E.g. a 200 with content passes
     * null detail, while a 401 passes the parsed error body.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (callbackId) {
            0 -> {
                if (repository.errorMapper == null) return
                val errorDetail = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val result = ApiErrorMapper.toDataWrapper(response, errorDetail)
                repository.configResult.i(result)
            }
            1 -> {
                if (repository.errorMapper == null) return
                val errorDetail = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val result = ApiErrorMapper.toDataWrapper(response, errorDetail)
                repository.logoutResult.i(result)
            }
            2 -> {
                if (repository.errorMapper == null) return
                val errorDetail = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val result = ApiErrorMapper.toDataWrapper(response, errorDetail)
                repository.refreshResult.i(result)
            }
            else -> {
                // miscResult
                if (repository.errorMapper == null) return
                val errorDetail = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val result = ApiErrorMapper.toDataWrapper(response, errorDetail)
                repository.miscResult.i(result)
            }
        }
    }
}
