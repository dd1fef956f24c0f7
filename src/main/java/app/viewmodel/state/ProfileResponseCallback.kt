/*
 * Retrofit callback that posts auth-code or preferred-vehicle results into the profile LiveData of
 * ViewModelState. Kind 0 selects the auth-code stream and any other kind selects the
 * preferred-vehicle stream. Failures are wrapped by ApiErrorMapper.wrapError, and responses go
 * through toDataWrapper together with the body's errorDetail. postValue lets the result be
 * delivered from the background thread.
 */
package app.viewmodel.state

import app.auth.ApiErrorMapper
import com.elsanix.brilator.voiceassist.model.AlexaAuthCodeRes
import com.elsanix.brilator.voiceassist.model.PreferredVehicleRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileResponseCallback(val owner: ViewModelState, val kind: Int) : Callback<Any?> {
    override fun onFailure(
        call: Call<Any?>,
        t: Throwable
    ) {
        when (kind) {
            0-> {
                // Nothing is posted while owner.errorMapper is null; the mapper only gates the
                // call, and the static ApiErrorMapper helpers do the work.
                owner.errorMapper?.let {
                    val result = ApiErrorMapper.wrapError(t)
                    owner.profileAuthCodeLiveData!!.postValue(result)
                }
            }
            else -> {
                owner.errorMapper?.let {
                    val result = ApiErrorMapper.wrapError(t)
                    owner.profilePreferredVehicleLiveData!!.postValue(result)
                }
            }
        }
    }

    override fun onResponse(
        call: Call<Any?>,
        response: Response<Any?>
    ) {
        when (kind) {
            0-> {
                owner.errorMapper?.let {
                    // A null body gives a null errorDetail, while a body of another type throws
                    // ClassCastException.
                    val result2 = ApiErrorMapper.toDataWrapper(
                        response,
                        (response.body() as AlexaAuthCodeRes?)?.errorDetail
                    )
                    owner.profileAuthCodeLiveData?.postValue(result2)
                }
            }
            else -> {
                owner.errorMapper?.let {
                    val result = ApiErrorMapper.toDataWrapper(
                        response,
                        (response.body() as PreferredVehicleRes?)?.errorDetail
                    )
                    owner.profilePreferredVehicleLiveData!!.postValue(result)
                }
            }
        }
    }
}
