/*
 * Delivers Retrofit results for AuthRepository requests into the field chosen by callbackId: 0
 * goes to tempSessionResult, 1 to userDataResult, 2 to otpResult, 3 to extraResult, and anything
 * else to termsResult, which is how updateTermsVersion's id 4 arrives there. Both methods return
 * without routing anything when the repository's errorMapper is null, so the caller then sees no
 * result for that request.
 */
package app.network

import app.auth.ApiErrorMapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T>(
    private val repository: AuthRepository,
    private val callbackId: Int
) : Callback<T> {

    /**
     * Failures with no decoded reply become a wrapper from ApiErrorMapper.wrapError(t); no
     * response object exists on this path.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (callbackId) {
            0 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.tempSessionResult.i(error)
            }
            1 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.userDataResult.i(error)
            }
            2 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.otpResult.i(error)
            }
            3 -> {
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.extraResult.i(error)
            }
            else -> {
                // termsResult
                if (repository.errorMapper == null) return
                val error = ApiErrorMapper.wrapError(t)
                repository.termsResult.i(error)
            }
        }
    }

    /**
     * Retrofit calls this for every decoded HTTP reply, error codes included. toDataWrapper always
     * gets the response plus either the parsed error detail or null.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (callbackId) {
            0 -> {
                if (repository.errorMapper == null) return
                // For a 200 with a body, temp stays null; for a non-2xx reply, body() is null and
                // temp holds what AppUtils.parseErrorDetail made of the error body.
                val temp = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val wrapped = ApiErrorMapper.toDataWrapper(response, temp)
                repository.tempSessionResult.i(wrapped)
            }
            1 -> {
                if (repository.errorMapper == null) return
                val temp = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val wrapped = ApiErrorMapper.toDataWrapper(response, temp)
                repository.userDataResult.i(wrapped)
            }
            2 -> {
                if (repository.errorMapper == null) return
                val temp = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val wrapped = ApiErrorMapper.toDataWrapper(response, temp)
                repository.otpResult.i(wrapped)
            }
            3 -> {
                if (repository.errorMapper == null) return
                val temp = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val wrapped = ApiErrorMapper.toDataWrapper(response, temp)
                repository.extraResult.i(wrapped)
            }
            else -> {
                // termsResult
                if (repository.errorMapper == null) return
                val temp = if (response.body() == null) {
                    AppUtils.parseErrorDetail(response.errorBody())
                } else null
                val wrapped = ApiErrorMapper.toDataWrapper(response, temp)
                repository.termsResult.i(wrapped)
            }
        }
    }
}
