/*
 * Adapts a Retrofit call to target: a received response and a transport failure each become one
 * DataWrapper set on it.
 */
package app.pincode

import androidx.lifecycle.E_2
import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Posts a call's outcome, success or error, as a DataWrapper to [target]. */
class LiveDataCallback<T>(private val target: E_2<in DataWrapper<*>>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The error body is parsed only when no body arrived, as on a non-2xx status; otherwise
        // the error stays null.
        val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
        target.postValue(ApiErrorMapper.toDataWrapper(response, error))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        target.postValue(ApiErrorMapper.wrapError(t))
    }
}
