/*
 * Turns the outcome of a cancel-booking call into a DataWrapper and posts it to one of three
 * result streams of ServiceBookingRepository. Kind 0 goes to cancelResult, kind 1 to
 * cancelUpdateResult, and any other kind to cancelFailureResult. Failures wrap the throwable.
 * Responses pass the response together with error detail, which is parsed from the error body only
 * when there is no body. postValue hands the value to the main thread, so Retrofit may call back
 * on any thread.
 */
package servicebooking

import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// kind selects the LiveData of the repository that receives the result
class CancelBookingCallback<T>(private val repository: ServiceBookingRepository, private val kind: Int) : Callback<T> {

  override fun onFailure(call: Call<T>, throwable: Throwable) {
    when (kind) {
      0 -> {
    // When the repository has no errorMapper, nothing is posted and observers never hear about the
    // call.
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.cancelResult.postValue(error)
    }
  }
      1 -> {
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.cancelUpdateResult.postValue(error)
    }
  }
      else -> {
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.cancelFailureResult.postValue(error)
    }
  }
    }
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    when (kind) {
      0 -> {
    if (repository.errorMapper != null) {
      // A successful reply with no body, such as a 204, also takes the error-body parsing path.
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.cancelResult.postValue(wrapped)
    }
  }
      1 -> {
    if (repository.errorMapper != null) {
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.cancelUpdateResult.postValue(wrapped)
    }
  }
      else -> {
    if (repository.errorMapper != null) {
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.cancelFailureResult.postValue(wrapped)
    }
  }
    }
  }
}
