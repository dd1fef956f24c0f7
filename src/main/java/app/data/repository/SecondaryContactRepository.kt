/*
 * Sends a new secondary contact to the service adapter base URL and hands the reply to a
 * ListenerDispatcher with kind 25 and this repository. addContactStatus and secondaryContactResult
 * are the repository's result holders.
 */
package app.data.repository

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.SecoundaryContactAddReq

import app.callback.ListenerDispatcher
import com.elsanix.brilator.login.model.CommonResponse
import retrofit2.Callback
import app.retrofit.ApiClient

class SecondaryContactRepository :
    ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL) {
    val addContactStatus = D_2<Any?>()
    val secondaryContactResult = E_2<Any?>()

    fun saveSecondaryContact(request: SecoundaryContactAddReq) {
        // retrofit is asserted non-null. If saveSecondaryContact returns a null Call, the safe
        // call skips enqueueing and no request is made.
        retrofit!!.create(APIInterface::class.java)
            .saveSecondaryContact(request)
            ?.enqueue(ListenerDispatcher(this, 25) as Callback<CommonResponse>)
    }
}
