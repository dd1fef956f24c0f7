package app.payment.card

import app.alnonia.viewmodel.CarAlertViewModel
import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts a car-alert reply of [viewModel] as a DataWrapper. [kind] is the alert type fetched (39 to
 * configLiveData, 41 to liveDataForConfig, 40 to errorLiveDataForConfig; every fetch also to
 * carAlertsLiveData) or 0 for a save, posted to errorLiveData.
 */
class CarAlertCallback(private val viewModel: CarAlertViewModel, private val kind: Int) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val error = if (response.body() == null) AppUtils.parseErrorDetail(response.errorBody()) else null
        post(ApiErrorMapper.toDataWrapper(response, error))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        post(ApiErrorMapper.wrapError(t))
    }

    private fun post(result: DataWrapper<*>) {
        when (kind) {
            0 -> viewModel.errorLiveData.i(result)
            39 -> viewModel.configLiveData.i(result)
            41 -> viewModel.liveDataForConfig.i(result)
            40 -> viewModel.errorLiveDataForConfig.i(result)
        }
        if (kind != 0) viewModel.carAlertsLiveData.i(result)
    }
}
