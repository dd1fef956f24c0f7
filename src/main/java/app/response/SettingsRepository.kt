/*
 * Extends the expense client with the save side of the budget settings. saveSettings enqueues one
 * request, and its reply or failure becomes a DataWrapper passed to budgetResult.i.
 */
package app.response

import androidx.lifecycle.E_2
import app.auth.ApiErrorMapper
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsRequest
import com.elsanix.brilator.login.model.CommonResponse
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Monthly budget settings of a vehicle: fetched into settingsResult, saved into budgetResult. */
class SettingsRepository(val kind: Int) : ExpenseRepository() {
    val budgetResult = E_2<Any?>()

    fun saveSettings(hashedVehicleId: String?, request: ExpenseSettingsRequest) =
        api?.addExpenseSettings(hashedVehicleId, request)?.enqueue(object : Callback<CommonResponse> {
            override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
                // The error body is read only when the response has no body; a reply that carries
                // a body passes null.
                val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
                budgetResult.i(ApiErrorMapper.toDataWrapper(response, error))
            }

            override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
                // Network failures and other exceptions skip onResponse and are wrapped from the
                // throwable here.
                budgetResult.i(ApiErrorMapper.wrapError(t))
            }
        })
}
