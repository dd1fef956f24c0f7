/*
 * Routes a Retrofit outcome to one of three result holders on an ExpenseRepository: kind 0 feeds
 * scoreResult, 1 feeds tripResult and any other value feeds alertResult. Failures are wrapped with
 * ApiErrorMapper.wrapError and answers with ApiErrorMapper.toDataWrapper. Nothing is delivered
 * while owner.api is null.
 */
package app.response

import app.auth.ApiErrorMapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallbackAlt(
    val owner: app.response.ExpenseRepository,
    val kind: Int,
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            0 -> owner.api?.let { owner.scoreResult.i(ApiErrorMapper.wrapError(t)) }
            1 -> owner.api?.let { owner.tripResult.i(ApiErrorMapper.wrapError(t)) }
            else -> owner.api?.let { owner.alertResult.i(ApiErrorMapper.wrapError(t)) }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> owner.api?.let {
                // A non-null body yields a null error, so toDataWrapper gets the parsed
                // errorBody() detail only for responses without a body.
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.scoreResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
            1 -> owner.api?.let {
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.tripResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
            else -> owner.api?.let {
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.alertResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
        }
    }
}
