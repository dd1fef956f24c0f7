/*
 * Retrofit callback that stores a call's outcome in one of two value holders on a FailureHolder.
 * Kind 0 fills primaryResponse, and any other kind fills secondaryResponse. Both paths run inside
 * errorMapper?.apply, so nothing is written while errorMapper is null. Responses go through
 * ApiErrorMapper.toDataWrapper, and failures go through wrapError.
 */
package app.retrofit.callback

import app.auth.ApiErrorMapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T>(
    private val viewModel: FailureHolder,
    private val callbackType: Int
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (callbackType) {
            0 -> {
                viewModel.errorMapper?.apply {
                    // The error body is parsed only when there is no parsed body, e.g. an error
                    // status. A present body passes null detail.
                    val errorDetail = if (response.body() == null) {
                        AppUtils.parseErrorDetail(response.errorBody())
                    } else {
                        null
                    }
                    viewModel.primaryResponse.value = ApiErrorMapper.toDataWrapper(response, errorDetail)
                }
            }
            else -> {
                viewModel.errorMapper?.apply {
                    val errorDetail = if (response.body() == null) {
                        AppUtils.parseErrorDetail(response.errorBody())
                    } else {
                        null
                    }
                    viewModel.secondaryResponse.value = ApiErrorMapper.toDataWrapper(response, errorDetail)
                }
            }
        }
    }

    /**
     * Failures such as network errors are wrapped from the Throwable alone, with no response.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (callbackType) {
            0 -> {
                viewModel.errorMapper?.apply {
                    viewModel.primaryResponse.value = ApiErrorMapper.wrapError(t)
                }
            }
            else -> {
                viewModel.errorMapper?.apply {
                    viewModel.secondaryResponse.value = ApiErrorMapper.wrapError(t)
                }
            }
        }
    }
}
