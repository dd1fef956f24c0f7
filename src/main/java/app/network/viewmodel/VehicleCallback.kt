/*
 * Routes Retrofit results for two calls into the ApiViewModel. Kind 0 reads the body as a
 * DealerSearchResponse and posts to completionLiveData; any other kind reads it as a
 * VehicleListResponse and posts to progressLiveData. Successes and failures both pass through
 * viewModel.errorMapper, and while it is null the result is dropped without a post.
 */
package app.network.viewmodel

import com.fennolio.brilator.model.testDrive.VehicleListResponse
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerSearchResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only 0 is matched explicitly, so any other kind value takes the VehicleListResponse path in both
 * callbacks.
 */
class VehicleCallback(val viewModel: ApiViewModel, val kind: Int) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> if (viewModel.errorMapper != null) {
                var body: ErrorDetail? = null
                // A null body, which Retrofit returns for non-2xx codes, skips the cast and passes
                // a null ErrorDetail to toDataWrapper.
                if (response.body() != null) {
                    body = (response.body() as DealerSearchResponse).errorDetail
                }
                val error = viewModel.errorMapper!!.toDataWrapper(response, body)
                viewModel.completionLiveData.i(error)
            }

            else -> if (viewModel.errorMapper != null) {
                var errorDetail: ErrorDetail? = null
                if (response.body() != null) {
                    errorDetail = (response.body() as VehicleListResponse).errorDetail
                }
                val error = viewModel.errorMapper!!.toDataWrapper(response, errorDetail)
                viewModel.progressLiveData.i(error)
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            0 -> if (viewModel.errorMapper != null) {
                // Failures carry no Response, so the wrapper comes from the Throwable only and is
                // posted to the same LiveData as this kind's responses.
                val error = viewModel.errorMapper!!.wrapError(t)
                viewModel.completionLiveData.i(error)
            }

            else -> if (viewModel.errorMapper != null) {
                val error = viewModel.errorMapper!!.wrapError(t)
                viewModel.progressLiveData.i(error)
            }
        }
    }
}
