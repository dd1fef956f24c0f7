package app.callback

import androidx.lifecycle.MutableLiveData
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.dashboard.model.NotificationViewRequest
import retrofit2.Callback

/** Notification API client: the list (serviceDueData), a delete result (serviceDueResultData) and errors (serviceDueErrorData). */
@Suppress("UNCHECKED_CAST")
class NotificationRepository(baseUrl: String) : ApiClient(baseUrl) {
    @JvmField var serviceDueData = MutableLiveData<Any?>()
    @JvmField var serviceDueResultData = MutableLiveData<Any?>()
    @JvmField var serviceDueErrorData = MutableLiveData<Any?>()

    /** Paging arguments are left null so the server applies its own. */
    fun loadServiceDueAll(hashedVehicleId: String?) {
        retrofit?.create(APIInterface::class.java)?.getMyNotification(hashedVehicleId, null, null, null, null)
            ?.enqueue(ApiCallback(this, 0) as Callback<com.elsanix.brilator.dashboard.model.NotificationResponse>)
    }

    fun loadServiceDue(hashedVehicleId: String?, id: String) {
        retrofit?.create(APIInterface::class.java)?.deleteNotification(hashedVehicleId, NotificationViewRequest(id))
            ?.enqueue(ApiCallback(this, 1) as Callback<com.elsanix.brilator.dashboard.model.NotificationDeleteResponse>)
    }
}
