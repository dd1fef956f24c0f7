/*
 * Posts the outcome of a service-booking call to a result stream of ServiceBookingRepository
 * chosen by kind. Kind 0 and any unknown kind go to bookingResult, kind 1 to
 * bookingSecondaryResult, and kind 2 to bookingStatus. Failures wrap the throwable. Responses
 * combine the response with error detail parsed from the error body when there is no body. Each
 * branch posts only when the repository's errorMapper is non-null.
 */
package servicebooking

import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// kind selects the LiveData of the repository that receives the result
class ServiceBookingCallback<T>(private val repository: ServiceBookingRepository, private val kind: Int) : Callback<T> {

  override fun onFailure(call: Call<T>, throwable: Throwable) {
    when (kind) {
      0 -> {
    // Without an errorMapper the failure is dropped silently.
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.bookingResult.postValue(error)
    }
  }
      1 -> {
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.bookingSecondaryResult.postValue(error)
    }
  }
      2 -> {
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.bookingStatus?.postValue(error)
    }
  }
      else -> {
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.bookingResult.postValue(error)
    }
  }
    }
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    when (kind) {
      0 -> {
    if (repository.errorMapper != null) {
      // The error body is read only when body() is null, for example on an unsuccessful status.
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.bookingResult.postValue(wrapped)
    }
  }
      1 -> {
    if (repository.errorMapper != null) {
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.bookingSecondaryResult.postValue(wrapped)
    }
  }
      2 -> {
    if (repository.errorMapper != null) {
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.bookingStatus?.postValue(wrapped)
    }
  }
      else -> {
    // Same as kind 0 for responses, matching the failure fallback.
    if (repository.errorMapper != null) {
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.bookingResult.postValue(wrapped)
    }
  }
    }
  }
}
