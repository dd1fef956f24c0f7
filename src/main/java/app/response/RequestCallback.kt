/*
 * Routes the outcome of a Retrofit call into one of four result holders on an ExpenseRepository,
 * chosen by the kind fixed at construction. Failures go through ApiErrorMapper.wrapError and
 * answered calls go through ApiErrorMapper.toDataWrapper, and both are handed to the holder's i.
 * Every branch runs only while owner.api is non-null; when it is null the outcome is dropped.
 */
package app.response

import app.auth.ApiErrorMapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallback(
    val owner: app.response.ExpenseRepository,
    val kind: Int,
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // kind 0, 1 and 2 pick image, status and location; any other value, negatives included,
        // falls to settings.
        when (kind) {
            0 -> owner.api?.let { owner.imageResult.i(ApiErrorMapper.wrapError(t)) }
            1 -> owner.api?.let { owner.statusResult.i(ApiErrorMapper.wrapError(t)) }
            2 -> owner.api?.let { owner.locationResult.i(ApiErrorMapper.wrapError(t)) }
            else -> owner.api?.let { owner.settingsResult.i(ApiErrorMapper.wrapError(t)) }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> owner.api?.let {
                // Error detail is parsed from errorBody() only when body() is null, for example on
                // a 404. A 2xx reply with an empty body also takes this path, with errorBody()
                // null.
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.imageResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
            1 -> owner.api?.let {
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.statusResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
            2 -> owner.api?.let {
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.locationResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
            else -> owner.api?.let {
                val error =
                    if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                owner.settingsResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }
        }
    }
}
