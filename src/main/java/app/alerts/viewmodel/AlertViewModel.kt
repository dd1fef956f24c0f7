/*
 * ViewModel for type 40 alerts of the selected car. Fetch and save both go through a
 * CarAlertViewModel, whose LiveData fields are exposed here rather than copied. Many fields are
 * aliases of one E_2 object, so a value set through one name is seen through all of them. The four
 * save entry points share save, which writes the form's name and enabled state into the current
 * alertDetail and shows progress. It then sends that detail as a one-alert request.
 */
package app.alerts.viewmodel

import androidx.lifecycle.E_2
import app.alnonia.viewmodel.CarAlertViewModel
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.alnonia.model.MyCarAlertConfigRequest
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper

/**
 * Curfew and geofence alerts (type 40) of the selected vehicle: the list, the alert being added or
 * edited, and its save. Several names the screens and layouts use for one value share one LiveData.
 */
class AlertViewModel : SurveyViewModel() {
    /**
     * Each ViewModel makes its own CarAlertViewModel, so only this instance sees the replies.
     */
    private val repository = CarAlertViewModel()

    /** Fetch replies (DataWrapper of MyCarAlertResponse) and save replies. */
    @JvmField val successEvent: E_2<DataWrapper<*>> = repository.errorLiveDataForConfig
    /**
     * Same object as the repository's errorLiveData, not a copy.
     */
    @JvmField val saveResult: E_2<DataWrapper<*>> = repository.errorLiveData
    /**
     * Same object as surveyResult from SurveyViewModel.
     */
    @JvmField val updateResult: E_2<Boolean?> = surveyResult
    var loadingText: String? = null

    @JvmField val isCurfew = E_2<Boolean>()
    /**
     * The same object as isCurfew. Every field below that is assigned from another field is an
     * alias in the same way.
     */
    @JvmField val isCurfewAlert = isCurfew
    @JvmField val alertDetail = E_2<AlertDetail>()
    @JvmField val alertDetailLive = alertDetail
    var selectedDetail: AlertDetail? = null
    var alertList: ArrayList<AlertDetail> = arrayListOf()
    /**
     * The getter returns alertList itself, so changes made through it change alertList. The setter
     * copies and drops nulls: setting [a, null, b] leaves [a, b], and setting null leaves an empty
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    var alertDetails: MutableList<AlertDetail?>?
        get() = alertList as MutableList<AlertDetail?>
        set(value) {
            alertList = ArrayList(value?.filterNotNull() ?: emptyList())
        }
    @JvmField val canAddAlert = E_2<Boolean>()
    @JvmField val curfewModuleEnabled = canAddAlert
    @JvmField val isEnabled = E_2<Boolean>()

    @JvmField val placeName = E_2<String>()
    /**
     * alertTitle and displayNameLive share placeName, which save reads as the alert's display
     * name.
     */
    @JvmField val alertTitle = placeName
    @JvmField val displayNameLive = placeName
    @JvmField val startTimeText = E_2<String>()
    @JvmField val startTimeLive = startTimeText
    @JvmField val fromTime = startTimeText
    @JvmField val endTimeText = E_2<String>()
    @JvmField val endTimeLive = endTimeText
    @JvmField val toTime = endTimeText
    @JvmField val radiusText = E_2<String>()
    @JvmField val boundary = radiusText
    @JvmField val isAllDay = E_2<Boolean>()
    @JvmField val isChecked = isAllDay
    @JvmField val saveEnabled = E_2<Boolean>()
    @JvmField val timePickerRequested = E_2<Boolean>()
    @JvmField val isTimePickerOpen = E_2<Boolean>()
    @JvmField val latitudeLive = E_2<Double>()
    @JvmField val longitudeLive = E_2<Double>()
    @JvmField val areaLimitLive = E_2<Double>()

    /** Values of the alert as last saved, to tell whether the form changed. */
    var startTimeValue: String? = null
    var endTimeValue: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var areaLimit = 0.0

    @JvmField val displayName1 = E_2<String>()
    @JvmField val startTime1 = E_2<String>()
    @JvmField val endTime1 = E_2<String>()
    @JvmField val hasEnabled1 = E_2<Boolean>()
    @JvmField val enabled1 = E_2<Boolean>()
    @JvmField val disabled1 = E_2<Boolean>()
    @JvmField val buttonText1 = E_2<String>()
    @JvmField val displayName2 = E_2<String>()
    @JvmField val startTime2 = E_2<String>()
    @JvmField val endTime2 = E_2<String>()
    @JvmField val hasEnabled2 = E_2<Boolean>()
    @JvmField val enabled2 = E_2<Boolean>()
    @JvmField val disabled2 = E_2<Boolean>()
    @JvmField val buttonText2 = E_2<String>()
    @JvmField val displayName3 = E_2<String>()
    @JvmField val startTime3 = E_2<String>()
    @JvmField val endTime3 = E_2<String>()
    @JvmField val hasEnabled3 = E_2<Boolean>()
    @JvmField val enabled3 = E_2<Boolean>()
    @JvmField val disabled3 = E_2<Boolean>()
    @JvmField val buttonText3 = E_2<String>()
    @JvmField val clearValue3 = E_2<Any?>()

    /**
     * Empty when there is no application, preferences or selected car, and requests are still sent
     * with that empty id.
     */
    private val hashedVehicleId: String
        get() = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: ""

    /** Fetches the type 40 alerts; the reply arrives on successEvent. */
    fun loadAlerts() {
        // Sends ALERT_TYPE with the vehicle id.
        repository.loadCarAlert(ALERT_TYPE, hashedVehicleId)
    }

    /** Saves the edited curfew alert with its name, times and boundary. */
    fun saveCurfewAlert() {
        // Does nothing without an alertDetail. The times are copied from the form only here, so
        // geofence saves keep the detail's existing times.
        val detail = alertDetail.value ?: return
        detail.startTime = startTimeText.value
        detail.endTime = endTimeText.value
        save(detail, true)
    }

    /** Saves the edited geofence alert with its name and boundary. */
    fun saveGeofenceAlert() {
        save(alertDetail.value ?: return, true)
    }

    fun enableAlert() {
        // Does the same as saveGeofenceAlert.
        save(alertDetail.value ?: return, true)
    }

    fun disableAlert() {
        // Sends the current detail with the enabled, SMS and email flags all false.
        save(alertDetail.value ?: return, false)
    }

    private fun save(detail: AlertDetail, enabled: Boolean) {
        // The name is trimmed only when placeName has a value, so "  Home " becomes "Home". A null
        // value leaves the existing name.
        placeName.value?.let { detail.displayName = it.trim() }
        detail.hasEnabled = enabled
        // SMS and email both follow the enabled flag, so enabling turns both on whatever they were
        // before.
        detail.smsAlert = enabled
        detail.emailAlert = enabled
        val request = MyCarAlertConfigRequest()
        request.alertTypeId = ALERT_TYPE
        request.alerts.add(detail)
        // Progress is shown before the request is sent.
        showProgress()
        repository.configureCarAlert(hashedVehicleId, request)
    }

    private companion object {
        /**
         * The type id used by both the fetch and the save.
         */
        const val ALERT_TYPE = 40
    }
}
