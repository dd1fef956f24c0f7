/*
 * Sends authentication and account requests through Retrofit and routes each outcome into one of
 * its DataWrapper result fields by way of a callback object. Config, user data and terms requests
 * use the inherited client built for USER_ADAPTER_BASE_URL. Temp session, logout and OTP resend
 * each build a fresh ApiClient for AUTHENTICATION_ADAPTER_BASE_URL. Every call is enqueued and
 * returns at once; the integer id passed to ResponseCallback or FailureCallback decides which
 * field receives the result.
 */
package app.network

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.model.CustomerDetailRequest
import com.elsanix.brilator.login.model.LogoutRequest
import com.elsanix.brilator.login.model.TempSessRequest
import com.brilator.turkey.model.ClarificationExplicitRequest

class AuthRepository : ApiClient(NissanApplication.USER_ADAPTER_BASE_URL) {
    val refreshResult = E_2<DataWrapper<*>>()
    val otpResult = E_2<DataWrapper<*>>()
    val tempSessionResult = E_2<DataWrapper<*>>()
    val logoutResult = E_2<DataWrapper<*>>()
    val extraResult = E_2<DataWrapper<*>>()
    val miscResult = E_2<DataWrapper<*>>()
    val configResult = E_2<DataWrapper<*>>()
    val userDataResult = E_2<DataWrapper<*>>()
    val termsResult = E_2<DataWrapper<*>>()

    fun enableTempSession(request: TempSessRequest) {
        // A new client per call; the !! below throws NullPointerException if it has no Retrofit
        // instance.
        val retrofit = ApiClient(NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL).retrofit
        retrofit!!
        val apiInterface = retrofit.create(
            APIInterface::class.java
        )
        val deviceList = request.deviceDetails

        // Only the first device entry is sent; a null list sends null.
        val device = deviceList?.get(0)
        val tempSession = apiInterface.enableTempSession(device)

        tempSession.enqueue(ResponseCallback(this, 0))
    }

    fun fetchConfig() {
            // A null retrofit or configData skips the request silently with nothing routed
            // anywhere; exceptions thrown while building or enqueuing are only logged.
            try {
                retrofit?.create(
                    APIInterface::class.java
                )?.configData?.enqueue(
                    FailureCallback(
                        this, 0
                    )
                )
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
    }


    fun fetchUserData(dataRequest: CustomerDetailRequest) {
        val retrofit = this.retrofit
        val apiInterface = retrofit?.create(
            APIInterface::class.java
        )
        // customerId!! throws before anything is enqueued when the id is null; a null client
        // enqueues nothing.
        val dataResponse = if (retrofit != null && apiInterface != null) {
            apiInterface.getUserData(
                dataRequest.customerId!!,
                dataRequest.isRefresh, "nct"
            )
        } else {
            null
        }
        dataResponse?.enqueue(ResponseCallback(this, 1))
    }

    fun logout(logoutRequest: LogoutRequest) {
        val retrofit = ApiClient(NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL).retrofit
        retrofit!!
        val apiInterface = retrofit.create(
            APIInterface::class.java
        )
        // The token is read now: callers clear the session right after this, before the call
        // reaches the header interceptor on its own thread.
        val accessToken = NissanApplication.instance?.preferences?.getAuthToken()?.access_token
        val logoutResponse = apiInterface.deviceLogout(accessToken?.let { "Bearer $it" }, logoutRequest)
        logoutResponse.enqueue(FailureCallback(this, 1))
    }

    fun resendOtp(token: String) {
        val retrofit = ApiClient(NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL).retrofit
        retrofit!!
        val apiInterface = retrofit.create(
            APIInterface::class.java
        )
        val otpResponse = apiInterface.resendOTP(token, "nct")

        otpResponse?.enqueue(ResponseCallback(this, 2))
    }

    /**
     * ResponseCallback has no case for id 4, so this result falls to its else branch and reaches
     * termsResult.
     */
    fun updateTermsVersion(request: ClarificationExplicitRequest) {
            try {
                retrofit?.create(
                    APIInterface::class.java
                )?.updateTermsVersion(request)
                    ?.enqueue(
                        ResponseCallback(
                            this, 4
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }
}
