package app.network.callback

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.utils.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Routes the result for the owner's case by type: 0 to resultLiveData, any other value to
 * statusLiveData. Nothing is posted while owner.caseId is null.
 */
class DataCallback(
    val owner: RsaCaseViewModel,
    val type: Int
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        when (type) {
            0 -> owner.caseId?.let {
                // The error detail is filled only when the response has no body.
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.toErrorDetail(response.errorBody()) else null
                owner.resultLiveData?.i(it.toDataWrapper(response, errorBody))
            }
            else -> owner.caseId?.let {
                val errorBody: ErrorDetail? = if (response.body() == null) AppUtils.toErrorDetail(response.errorBody()) else null
                owner.statusLiveData?.i(it.toDataWrapper(response, errorBody))
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {

        when (type) {
            0 -> owner.caseId?.let {
                owner.resultLiveData?.i(it.toErrorDataWrapper(t))
            }
            else -> owner.caseId?.let {
                owner.statusLiveData?.i(it.toErrorDataWrapper(t))
            }
        }
    }
}
