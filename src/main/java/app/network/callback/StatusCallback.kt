/*
 * Retrofit callback that routes each outcome by type into LiveData fields of its owning
 * RsaCaseViewModel. Type 0 goes to progressLiveData, type 1 to errorLiveData and anything else to
 * messageLiveData. The owner's errorMapper converts every response, and the error body is parsed
 * only when no body came back.
 */
package app.network.callback

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.utils.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StatusCallback(
    val owner: RsaCaseViewModel,
    val type: Int
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (type) {
            // Nothing is delivered when errorMapper or the target LiveData is null.
            0 -> owner.errorMapper?.let {
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.progressLiveData?.i(it.toDataWrapper(response, errorBody))
            }
            1 -> owner.errorMapper?.let {
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.errorLiveData?.i(it.toDataWrapper(response, errorBody))
            }
            else -> owner.errorMapper?.let {
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.messageLiveData?.i(it.toDataWrapper(response, errorBody))
            }
        }
    }

    /**
     * Failures use the same type routing as responses and are wrapped by wrapError, so each
     * observer sees both successes and failures.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (type) {
            0 -> owner.errorMapper?.let {
                owner.progressLiveData?.i(it.wrapError(t))
            }
            1 -> owner.errorMapper?.let {
                owner.errorLiveData?.i(it.wrapError(t))
            }
            else -> owner.errorMapper?.let {
                owner.messageLiveData?.i(it.wrapError(t))
            }
        }
    }
}
