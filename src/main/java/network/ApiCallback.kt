package network

import androidx.lifecycle.MutableLiveData
import app.auth.ApiErrorMapper
import app.repository.ConfigRepository
import app.repository.PmpRepository
import app.retrofit.ApiClient
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts a maintenance-plan call's result as a DataWrapper: kind 6 (redemption status) to the
 * PmpRepository's responseData, any other kind (odometer submit) to the ConfigRepository's.
 */
class ApiCallback<T>(private val repository: ApiClient, private val kind: Int) : Callback<T> {
    private fun target(): MutableLiveData<Any?> =
        if (kind == 6) (repository as PmpRepository).responseData else (repository as ConfigRepository).responseData

    override fun onFailure(call: Call<T>, t: Throwable) {
        target().postValue(ApiErrorMapper.wrapError(t))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A null body counts as an error even on a successful status.
        val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
        target().postValue(ApiErrorMapper.toDataWrapper(response, error))
    }
}
