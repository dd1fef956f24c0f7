/*
 * Holds eight result fields for emergency contact work against the user adapter base URL.
 * updateEmergencyContact builds its own client for the service adapter instead, and lets
 * FirstStatusCallback route the outcome back into one of these fields.
 */
package app.data.repository

import androidx.lifecycle.E_2

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.UpdateEmergencyContactRequest

import app.retrofit.ApiClient

class EmergencyContactRepository : ApiClient {
    val addContactResult = E_2<Any?>()
    val secondaryContactResult = E_2<Any?>()
    val vehicleResult = E_2<Any?>()
    val profileResult = E_2<Any?>()
    val detailsResult = E_2<Any?>()
    val updateResult = E_2<Any?>()
    val statusResult = E_2<Any?>()
    val dataResult = E_2<Any?>()

    constructor() : super(NissanApplication.USER_ADAPTER_BASE_URL)

    fun updateEmergencyContact(request: UpdateEmergencyContactRequest) {
        // this call goes to the service adapter, not the user adapter of this repository
        val serviceRetrofit = ApiClient(
            NissanApplication.SERVICE_ADAPTER_BASE_URL
        ).retrofit
        // Kind 2 makes FirstStatusCallback write to vehicleResult rather than updateResult, on
        // both success and failure. If this client's retrofit is null, the !! throws here.
        serviceRetrofit!!.create(APIInterface::class.java)
            .updateEmergencyContact(request)
            .enqueue(FirstStatusCallback(this, 2))
    }
}
