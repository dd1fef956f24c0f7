/*
 * Loads service due data for a vehicle through a NotificationRepository and exposes the LiveData
 * that repository writes to. The constructor creates the result, data and error LiveData, hands
 * each to the repository, and keeps the same instances as public fields, so values the repository
 * posts reach this view model's observers. Every load branches on demoMode: only when it is false
 * is the stored vehicle id used; otherwise, including when demoMode has no value, an empty id is
 * sent.
 */
package app.reminders

import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.MutableLiveData
import app.callback.NotificationRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import java.text.SimpleDateFormat
import java.util.Locale

class ServiceDueViewModel : SurveyViewModel() {

    val notificationRepository: NotificationRepository
    val serviceDueData: MutableLiveData<Any?>
    val serviceDueErrorData: MutableLiveData<Any?>
    val serviceDueLoadingData: MutableLiveData<Any?>
    val serviceDueResultData: MutableLiveData<Any?>

    val vehicleIdData = MutableLiveData<String?>()
    val demoMode = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val dueDateState = D_2<Any?>()
    val bookingState = D_2<Any?>()
    val loadingState = D_2<String?>()
    private val SERVICE_DATE_FORMAT =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    init {
        val repo = NotificationRepository(NissanApplication.NOTIFICATION_ADAPTER_BASE_URL)
        val resultData = MutableLiveData<Any?>()
        repo.serviceDueResultData = resultData
        val dueData = MutableLiveData<Any?>()
        repo.serviceDueData = dueData
        val errorData = MutableLiveData<Any?>()
        repo.serviceDueErrorData = errorData
        val loadingData = MutableLiveData<Any?>()
        notificationRepository = repo
        serviceDueData = dueData
        serviceDueErrorData = errorData
        serviceDueLoadingData = loadingData
        serviceDueResultData = resultData
    }

    /**
     * Sets isLoading to true before loading the item with this id. When demoMode is false and
     * vehicleIdData is empty, no request is made, and this method does not reset isLoading.
     */
    fun loadWithId(id: String) {
        isLoading?.setValue(true)
        val isDemoMode = demoMode.value == false
        if (isDemoMode) {
            val vehicleId = vehicleIdData.value
            if (!TextUtils.isEmpty(vehicleId)) {
                notificationRepository?.loadServiceDue(vehicleId, id)
            }
        } else {
            notificationRepository?.loadServiceDue("", id)
        }
    }

    /**
     * With demoMode false, this stores the selected car's hashed id in vehicleIdData without
     * loading anything; otherwise it loads every item through refresh.
     */
    fun loadHashedVehicleId() {
        val isProduction = demoMode.value == false
        if (isProduction) {
            val vehicleId = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
            vehicleIdData.setValue(vehicleId)
        } else {
            refresh()
        }
    }

    fun refresh() {
        val isProduction = demoMode.value == false
        if (isProduction) {
            val vehicleId = vehicleIdData.value
            if (!TextUtils.isEmpty(vehicleId)) {
                notificationRepository?.loadServiceDueAll(vehicleId)
            }
        } else {
            notificationRepository?.loadServiceDueAll("")
        }
    }
}
