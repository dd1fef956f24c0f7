/*
 * Applies the same routing as FirstStatusCallback, but onto the other four result fields of
 * EmergencyContactRepository: kind 0 goes to secondaryContactResult, 1 to dataResult, 2 to
 * detailsResult, and any other value to addContactResult. Failures become wrappers via
 * ApiErrorMapper.wrapError. Responses become wrappers via ApiErrorMapper.toDataWrapper, carrying
 * an ErrorDetail only when the body is null. Every branch is skipped when the repository's
 * retrofit is null, so nothing is delivered in that case.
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
 * repository and kind are vals set once in the constructor, so a given instance always targets the
 * same result field.
 */
class SecondStatusCallback<T> : Callback<T> {

    val repository: EmergencyContactRepository
    val kind: Int

    constructor(repository: EmergencyContactRepository, kind: Int) {
        this.repository = repository
        this.kind = kind
    }

    override fun onFailure(call: Call<T>, e: Throwable) {
        when (kind) {
            0 -> {
                // A null client here means the failure is dropped without reaching any result
                // field.
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.secondaryContactResult.i(wrapper)
                }
            }

            1 -> {
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.dataResult.i(wrapper)
                }
            }

            2 -> {
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.detailsResult.i(wrapper)
                }
            }

            else -> {
                // Any kind outside 0 to 2, for example 3 or -1, falls through to addContactResult.
                if (repository.retrofit != null) {
                    val wrapper = ApiErrorMapper.wrapError(e)
                    repository.addContactResult.i(wrapper)
                }
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // This is fresh for each response and stays null when a body is present, so the wrapper is
        // then built from the response alone.
        var errorDetail: ErrorDetail? = null
        when (kind) {
            0 -> {
                if (repository.retrofit != null) {
                    // Retrofit returns a null body for non-2xx codes such as 500, and only then is
                    // the error body read and parsed.
                    if (response.body() == null) {
                        // the shared car image configuration is read before parsing the error body
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.secondaryContactResult.i(wrapper)
                }
            }

            1 -> {
                if (repository.retrofit != null) {
                    if (response.body() == null) {
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.dataResult.i(wrapper)
                }
            }

            2 -> {
                if (repository.retrofit != null) {
                    if (response.body() == null) {
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.detailsResult.i(wrapper)
                }
            }

            else -> {
                if (repository.retrofit != null) {
                    if (response.body() == null) {
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        errorDetail = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val wrapper = ApiErrorMapper.toDataWrapper(response, errorDetail)
                    repository.addContactResult.i(wrapper)
                }
            }
        }
    }
}
