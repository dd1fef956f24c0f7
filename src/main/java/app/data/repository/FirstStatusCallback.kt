/*
 * Routes the outcome of a call made for EmergencyContactRepository into one of its result fields,
 * picked by kind: 0 goes to updateResult, 1 to statusResult, 2 to vehicleResult, and any other
 * value to profileResult. Failures are wrapped with ApiErrorMapper.wrapError. Responses go through
 * ApiErrorMapper.toDataWrapper, with an ErrorDetail parsed from the error body only when the body
 * is null. Every branch first checks that the repository has a retrofit, and drops the result if
 * it does not.
 */
package app.data.repository

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.utils.AppUtils

import app.auth.ApiErrorMapper
import app.config.CarImageConfigHolder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * An unknown kind, such as 5, falls to the else branch and lands in profileResult rather than
 * failing.
 */
class FirstStatusCallback<T>(
    val repository: EmergencyContactRepository,
    val kind: Int,
) : Callback<T> {

    override fun onFailure(call: Call<T>, e: Throwable) {
        when (kind) {
            0 -> {
                // The check is on the repository's own retrofit, even when the call went out
                // through another client, as updateEmergencyContact does. If it is null, the
                // failure is dropped without reaching any field.
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.updateResult.i(wrapper)
                }
            }

            1 -> {
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.statusResult.i(wrapper)
                }
            }

            2 -> {
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.vehicleResult.i(wrapper)
                }
            }

            else -> {
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.profileResult.i(wrapper)
                }
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // This stays null when a body is present, so toDataWrapper then gets no error detail.
        var errorDetail: ErrorDetail? = null
        when (kind) {
            0 -> {
                if (repository.retrofit != null) {
                    // Retrofit gives a null body for unsuccessful status codes such as 404, and
                    // that null body is the only trigger for parsing the error body.
                    if (response.body() == null) {
                        // the shared car image configuration is read before parsing the error body
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.updateResult.i(wrapper)
                }
            }

            1 -> {
                if (repository.retrofit != null) {
                    if (response.body() == null) {
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.statusResult.i(wrapper)
                }
            }

            2 -> {
                if (repository.retrofit != null) {
                    if (response.body() == null) {
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.vehicleResult.i(wrapper)
                }
            }

            else -> {
                if (repository.retrofit != null) {
                    if (response.body() == null) {
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.profileResult.i(wrapper)
                }
            }
        }
    }
}
