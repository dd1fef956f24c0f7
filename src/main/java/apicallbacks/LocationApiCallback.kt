/*
 * Retrofit callback that hands one call's result to one of four E_2 fields, chosen by the kind
 * given at construction. Kinds 0, 1 and 2 select deleteData, saveData and locationData of a
 * LocationRepository, and any other kind selects liveData of a CarRepository. Success and failure
 * alike end as a DataWrapper passed to k.
 */
package apicallbacks

import androidx.lifecycle.E_2
import app.auth.ApiErrorMapper
import app.retrofit.ApiClient
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import connectedcar.CarRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import vehiclelocation.LocationRepository

/** Car-location call result: kind 0 delete, 1 save, 2 fetch of the parking location, any other the connected-car location. */
class LocationApiCallback<T>(private val repository: ApiClient, private val kind: Int) : Callback<T> {

    /**
     * The cast runs when the reply arrives, so a repository of the wrong class for the kind throws
     * ClassCastException then.
     */
    private fun result(): E_2<DataWrapper<*>?> = when (kind) {
        0 -> (repository as LocationRepository).deleteData
        1 -> (repository as LocationRepository).saveData
        2 -> (repository as LocationRepository).locationData
        else -> (repository as CarRepository).liveData
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The error body is parsed only when there is no body, as for an error response, and is
        // otherwise left null.
        val errorDetail = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
        result().k(ApiErrorMapper.toDataWrapper(response, errorDetail))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Network errors and other thrown failures are wrapped the same way and go to the same
        // field as a response would.
        result().k(ApiErrorMapper.wrapError(t))
    }
}
