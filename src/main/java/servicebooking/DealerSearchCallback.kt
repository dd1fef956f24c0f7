/*
 * Posts the outcome of a dealer call to one of the three result streams of DealerSearchRepository,
 * chosen by kind. The throwable or response is first turned into a DataWrapper, and a missing body
 * triggers parsing of the error body. postValue lets the callback run on any thread.
 */
package servicebooking

import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// kind selects the LiveData of the repository that receives the result
class DealerSearchCallback<T>(private val repository: DealerSearchRepository, private val kind: Int) : Callback<T> {

  /**
   * Kind 0 posts to dealerListResult, kind 21 (the preferred dealer) to dealerSearchStatus and any
   * other value posts to dealerListFailure. This holds for both failure and response.
   */
  override fun onFailure(call: Call<T>, throwable: Throwable) {
    when (kind) {
      0 -> {
    // For kinds other than 21, a repository without an errorMapper gets nothing posted.
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.dealerListResult.postValue(error)
    }
  }
      // Unlike the other kinds, this branch posts even when errorMapper is null.
      21 -> repository.dealerSearchStatus.postValue(ApiErrorMapper.wrapError(throwable))
      else -> {
    if (repository.errorMapper != null) {
      val error: DataWrapper<*> = ApiErrorMapper.wrapError(throwable)
      repository.dealerListFailure.postValue(error)
    }
  }
    }
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    when (kind) {
      0 -> {
    if (repository.errorMapper != null) {
      // The error body is parsed only when body() is null; otherwise the detail passed on is null.
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.dealerListResult.postValue(wrapped)
    }
  }
      // This branch also ignores errorMapper, so the preferred-dealer status always receives a
      // result.
      21 -> repository.dealerSearchStatus.postValue(
        ApiErrorMapper.toDataWrapper(response, if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null))
      else -> {
    if (repository.errorMapper != null) {
      val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
      val wrapped: DataWrapper<*> = ApiErrorMapper.toDataWrapper(response, errorDetail)
      repository.dealerListFailure.postValue(wrapped)
    }
  }
    }
  }
}
