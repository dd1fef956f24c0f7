/*
 * Routes Retrofit results for two test-drive calls into the ApiViewModel. Kind 0 reads the body as
 * a TDBookingResponse and posts to errorLiveData; any other kind reads it as a
 * TDOrderHistoryResponse and posts to resultLiveData. Both successes and failures are converted by
 * viewModel.errorMapper, and nothing is posted while it is null.
 */
package app.network.viewmodel

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.testdrive.model.TDBookingResponse
import com.elsanix.brilator.testdrive.model.TDOrderHistoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * kind is fixed at construction and picks both the body type and the target LiveData. Only 0 is
 * matched, so every other value takes the order-history path.
 */
class TestDriveCallback(val viewModel: ApiViewModel, val kind: Int) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> if (viewModel.errorMapper != null) {
                var body: ErrorDetail? = null
                // Retrofit gives a null body for unsuccessful HTTP codes, so toDataWrapper then
                // gets the Response and a null ErrorDetail.
                if (response.body() != null) {
                    // This unchecked cast throws ClassCastException if the converter produced any
                    // other type.
                    body = (response.body() as TDBookingResponse).errorDetail
                }
                val error = viewModel.errorMapper!!.toDataWrapper(response, body)
                viewModel.errorLiveData.i(error)
            }

            else -> if (viewModel.errorMapper != null) {
                var body: ErrorDetail? = null
                if (response.body() != null) {
                    body = (response.body() as TDOrderHistoryResponse).errorDetail
                }
                val error = viewModel.errorMapper!!.toDataWrapper(response, body)
                viewModel.resultLiveData.i(error)
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            0 -> if (viewModel.errorMapper != null) {
                // There is no HTTP response here, so the wrapper is built from the Throwable alone
                // and goes to the same LiveData as kind 0's responses.
                val error = viewModel.errorMapper!!.wrapError(t)
                viewModel.errorLiveData.i(error)
            }

            else -> if (viewModel.errorMapper != null) {
                val error = viewModel.errorMapper!!.wrapError(t)
                viewModel.resultLiveData.i(error)
            }
        }
    }
}
