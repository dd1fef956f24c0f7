/*
 * Turns Retrofit callbacks into wrapped results posted on a NotificationRepository held as target.
 * Failures are wrapped by ApiErrorMapper.wrapError, and responses by ApiErrorMapper.toDataWrapper,
 * with an ErrorDetail parsed from the error body when no body arrived. Type 0 posts to
 * serviceDueData and every other type to serviceDueResultData. Nothing is posted while the
 * repository's retrofit is null.
 */
package app.callback

import app.config.CarImageConfigHolder

import app.auth.ApiErrorMapper

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.utils.AppUtils

import app.dialog.ConfirmationDialog2
import events.ValueListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Type 0 posts both successes and failures to serviceDueData, and any other type posts them to
 * serviceDueResultData; as a ValueListener (kind 19) it hands a picked menu option to its dialog.
 */
class ApiCallback(val target: Any, val type: Int) : Callback<Any>, ValueListener {
    /**
     * Casts target on every access, so an instance whose target is a dialog must never receive
     * Retrofit callbacks, or it throws ClassCastException.
     */
    private val notificationRepository get() = target as NotificationRepository

    /** Kind 19: the option picked in a dialog's menu list becomes the dialog's result. */
    override fun onChanged(position: Int, state: Any?) = (target as ConfirmationDialog2).deliverResult(state)

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (type) {
            0 -> {
                // With retrofit null the failure is dropped silently, and observers of
                // serviceDueData see nothing.
                if (notificationRepository.retrofit != null) {
                    val error = ApiErrorMapper.wrapError(t)
                    notificationRepository.serviceDueData.postValue(error)
                }
            }
            else -> {
                if (notificationRepository.retrofit != null) {
                    val error = ApiErrorMapper.wrapError(t)
                    notificationRepository.serviceDueResultData.postValue(error)
                }
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (type) {
            0 -> {
                if (notificationRepository.retrofit != null) {
                    // Only a null body counts as an error, so a successful status with an empty
                    // body is still parsed as an error.
                    val isError = response.body()==null
                    var error : ErrorDetail? = null
                    if(isError){
                        val conf = CarImageConfigHolder.config
                        error = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    // error stays null whenever a body was present.
                    val dataWrapper = ApiErrorMapper.toDataWrapper(response, error)
                    notificationRepository.serviceDueData.postValue(
                        dataWrapper
                    )
                }
            }
            else -> {
                // Same steps as type 0, for any other type.
                if (notificationRepository.retrofit != null) {
                    val isError = response.body()==null
                    var error : ErrorDetail? = null
                    if(isError){
                        val conf = CarImageConfigHolder.config
                        error = AppUtils.parseErrorDetail(response.errorBody())
                    }
                    val dataWrapper = ApiErrorMapper.toDataWrapper(response, error)
                    notificationRepository.serviceDueResultData.postValue(dataWrapper)
                }
            }
        }
    }
}
