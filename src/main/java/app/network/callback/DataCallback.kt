/*
 * Retrofit callback that routes each outcome into one of two LiveData fields of its owning
 * RsaCaseViewModel. Type 0 goes to resultLiveData, and any other type goes to statusLiveData. When
 * a response has no body, its error body is parsed into an ErrorDetail. The owner's errorMapper
 * wraps every result, and the callback delivers it with i.
 */
package app.network.callback

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.utils.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataCallback(
    val owner: RsaCaseViewModel,
    val type: Int
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        when (type) {
            // If the owner has no errorMapper or the target LiveData is null, the outcome is
            // dropped.
            0 -> owner.errorMapper?.let {
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.resultLiveData?.i(it.toDataWrapper(response, errorBody))
            }
            else -> owner.errorMapper?.let {
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.statusLiveData?.i(it.toDataWrapper(response, errorBody))
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {

        when (type) {
            0 -> owner.errorMapper?.let {
                owner.resultLiveData?.i(it.wrapError(t))
            }
            else -> owner.errorMapper?.let {
                owner.statusLiveData?.i(it.wrapError(t))
            }
        }
    }
}
