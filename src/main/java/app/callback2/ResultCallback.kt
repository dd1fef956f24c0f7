/*
 * Turns a Retrofit call's outcome into a data wrapper for a LoyaltyRepository. onResponse builds
 * the wrapper from the response plus any parsed error detail, and onFailure builds it from the
 * throwable. The mode fixed at construction picks which of the owner's two results gets the
 * wrapper, through that result's i. Nothing is delivered when the owner has no retrofit set.
 */
package app.callback2

import app.auth.ApiErrorMapper
import app.config.CarImageConfigHolder
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that posts every outcome to one result of the owner: mode 0 goes to
 * loyaltyPointsData, any other mode to pointsHistoryData.
 */
class ResultCallback(
    @JvmField val owner: LoyaltyRepository,
    @JvmField val mode: Int
) : Callback<Any> {

    /**
     * error stays null when a body is present. Only bodiless replies, which include every
     * unsuccessful Retrofit response, get the detail parsed from errorBody.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        var error: ErrorDetail? = null
        when (mode) {

            0 -> {

                val repo = owner
                // A null retrofit on the owner drops the response silently. The same check guards
                // every branch of both methods.
                if (repo.retrofit != null) {

                    // no body: read the error detail from the error body
                    if (response.body() == null) {
                        CarImageConfigHolder.carImageConfig
                        error = AppUtils.parseErrorDetail(response.errorBody())
                    }

                    val wrapper = ApiErrorMapper.toDataWrapper(response, error)
                    repo.loyaltyPointsData.i(wrapper)
                }
            }

            else -> {

                val repo = owner
                if (repo.retrofit != null) {

                    if (response.body() == null) {
                        CarImageConfigHolder.carImageConfig
                        error = AppUtils.parseErrorDetail(response.errorBody())
                    }

                    val wrapper = ApiErrorMapper.toDataWrapper(response, error)
                    repo.pointsHistoryData.i(wrapper)
                }
            }
        }
    }

    /**
     * Network and conversion failures arrive here instead of onResponse. wrapError builds the
     * wrapper from the throwable alone, since there is no response to read.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (mode) {

            0 -> {

                val repo = owner
                if (repo.retrofit != null) {

                    val wrapper = ApiErrorMapper.wrapError(t)
                    repo.loyaltyPointsData.i(wrapper)
                }
            }

            else -> {

                val repo = owner
                if (repo.retrofit != null) {

                    val wrapper = ApiErrorMapper.wrapError(t)
                    repo.pointsHistoryData.i(wrapper)
                }
            }
        }
    }
}
