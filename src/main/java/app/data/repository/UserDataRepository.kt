/*
 * Talks to the user adapter base URL, or a caller-given base URL, for event data and communication
 * preferences. Both calls hand their reply to a ListenerDispatcher with kind 24 and this
 * repository.
 */
package app.data.repository

import androidx.lifecycle.E_2

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.CommunicationPreferenceRequest

import app.callback.ListenerDispatcher
import com.elsanix.brilator.login.model.CommonResponse
import retrofit2.Callback
import app.retrofit.ApiClient

class UserDataRepository : ApiClient {
    /**
     * Only the Int constructor initialises this field. Reading it on an instance built from a
     * String base URL throws UninitializedPropertyAccessException.
     */
    lateinit var eventsResult: E_2<Any?>

    // every variant is set up the same way, against the user adapter base URL
    constructor(variant: Int) : super(NissanApplication.USER_ADAPTER_BASE_URL) {
        eventsResult = E_2()
    }

    constructor(baseUrl: String) : super(baseUrl)

    fun fetchEvents() {
        // Unlike updatePreferences, a null retrofit or null Call here just skips the request. The
        // ids are sent as the single string "1,2".
        val call = retrofit?.create(APIInterface::class.java)?.getEventsData("1,2")
        call?.enqueue(ListenerDispatcher(this, 24) as Callback<com.elsanix.brilator.campaign.model.EventData>)
    }

    fun updatePreferences(request: CommunicationPreferenceRequest) {
        retrofit!!.create(APIInterface::class.java)
                .updatePreferenceData(request)
                .enqueue(ListenerDispatcher(this, 24) as Callback<CommonResponse>)
    }
}
