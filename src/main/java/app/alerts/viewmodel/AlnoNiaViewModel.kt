/*
 * Fetches alert settings in a chain of three requests, types 39, 41 and then 40. It stores each
 * matching AlertDetail by id and exposes on/off flags, speed limit, idle time and filtered lists
 * as observable fields. Repository results reach handleAlertsResponse through AlertsObserver
 * instances registered in init, and each handled type requests the next one. Switch changes go
 * back through AlertsObserver to the three senders, which edit a stored detail and pass it to
 * configureCarAlert. surveyResult is a shared flag: sends set it to true and an error response
 * sets it to false.
 */
package app.alerts.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.Observer
import app.alnonia.viewmodel.CarAlertViewModel
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.alnonia.model.AlertDetail
import com.elsanix.brilator.alnonia.model.MyCarAlertConfigRequest
import com.elsanix.brilator.alnonia.model.MyCarAlertResponse

/**
 * Loads and configures the speed, engine idle and trip alerts of the selected vehicle.
 */
class AlnoNiaViewModel : SurveyViewModel() {
    var batteryAlert: AlertDetail? = null
    var curfewAlert: AlertDetail? = null
    var engineIdleAlert: AlertDetail? = null
    var fuelAlert: AlertDetail? = null
    var geofenceAlert: AlertDetail? = null
    var speedAlert: AlertDetail? = null
    var speedWarningAlert: AlertDetail? = null
    var tripAlert: AlertDetail? = null
    var engineIdleEnabled = false
    /**
     * Set to 1, 9 or 32 by the three senders. refreshAlertState acts only on 1 and 9.
     */
    var pendingAlertType = 0
    var lastSentAlert: AlertDetail? = null
    /**
     * Counts successful, non-empty responses of types 39, 41 and 40. A value above 2 means all
     * three have arrived. An empty or failed response is not counted and does not request the next
     * type.
     */
    var pendingResponses = 0
    @JvmField val speedEnabled = D_2<Boolean>()
    @JvmField val speedEnabledMediator = D_2<Boolean>()
    @JvmField val idleEnabled = D_2<Boolean>()
    @JvmField val idleEnabledMediator = D_2<Boolean>()
    @JvmField val speedAlertState = D_2<Boolean>()
    @JvmField val fuelAlertState = D_2<Boolean>()
    @JvmField val batteryAlertState = D_2<Boolean>()
    @JvmField val speedWarningState = D_2<Boolean>()
    @JvmField val speedLimitText = D_2<String>()
    /**
     * These are aliases, not copies: each shares one object with the field it names, so a write to
     * one shows in both.
     */
    @JvmField val engineAlertState = speedAlertState
    @JvmField val speedSafetyState = speedWarningState
    /** On/off state of the engine idle alert on its edit screen. */
    @JvmField val idleState = E_2<Boolean>()
    @JvmField val editModeState = idleState
    @JvmField val noInternetError = E_2<Boolean>()
    @JvmField val sessionExpiredError = E_2<Boolean>()
    @JvmField val alertsSaved = D_2<Boolean>()
    @JvmField val idleTimeLimitText = E_2<Int>()
    @JvmField val engineAlertList = E_2<ArrayList<AlertDetail>>()
    @JvmField val tripAlertList = E_2<ArrayList<AlertDetail>>()
    var vehicleId = ""
    var initialLoad = true
    @JvmField val loading = E_2<Boolean>()
    @JvmField val saving = E_2<Boolean>()
    @JvmField val refreshing = E_2<String>()
    @JvmField val validating = E_2<Boolean>()
    @JvmField val alertsState = E_2<Any>()
    @JvmField val idleMinutes = E_2<Int>()

    init {
        NissanApplication.getInstance()!!.preferences!!.userData
        // 180 is the idle time limit until a type 41 response replaces it. The empty lists can be
        // read before the first type 40 response.
        idleTimeLimitText.value = 180
        engineAlertList.value = ArrayList()
        tripAlertList.value = ArrayList()
    }

    /**
     * Initializers and init blocks run in source order, so the second init, which registers
     * sources on this repository, must stay below this line.
     */
    val alertRepository = CarAlertViewModel()
    val vehicleIdState = alertRepository.errorLiveData
    var alertTypes = alertRepository.carAlertsLiveData

    init {
        loading.value = true
        speedLimitText.value = "35"
        // Each repository result reaches handleAlertsResponse through its own AlertsObserver
        // index.
        speedAlertState.addSource(alertRepository.configLiveData, Observer(AlertsObserver(this, 0)))
        fuelAlertState.addSource(alertRepository.liveDataForConfig, Observer(AlertsObserver(this, 1)))
        batteryAlertState.addSource(alertRepository.errorLiveDataForConfig, Observer(AlertsObserver(this, 2)))
        speedEnabledMediator.addSource(speedEnabled, Observer(AlertsObserver(this, 3)))
        idleEnabledMediator.addSource(idleEnabled, Observer(AlertsObserver(this, 4)))
        val mediatorAlertsState = D_2<Boolean>()
        mediatorAlertsState.addSource(speedAlertState, Observer(AlertsObserver(this, 5)))
    }

    /** Starts a new round of the 39, 41, 40 fetch chain: progress shows until all three have answered. */
    fun loadAlerts() {
        // Without this reset, the count left from the last round is already above 2, and the next
        // response would hide progress at once.
        pendingResponses = 0
        showProgress()
    }

    /**
     * Restores the switch of the alert that was sent last to its stored state.
     */
    fun refreshAlertState() {
        // A value of 9 restores the idle switch and 1 restores the speed switch. Any other value,
        // 32 included, does nothing. Both details are non-null when these values are set, because
        // the senders set them only inside a null check.
        val i = pendingAlertType
        if (i == 9) {
            idleEnabledMediator.value = engineIdleAlert!!.hasEnabled
        } else if (i == 1) {
            speedEnabledMediator.value = speedAlert!!.hasEnabled
        }
    }

    /**
     * Copies the switch value into the speed detail's enabled, email and SMS flags and sends the
     * detail as type 39. Without a speed detail, nothing is sent and surveyResult is unchanged.
     */
    fun toggleSpeedAlert(enabled: Boolean) {
        if (speedAlert != null) {
            speedAlert?.hasEnabled = enabled
            speedAlert?.emailAlert = enabled
            speedAlert?.smsAlert = enabled
            if (enabled) {
                speedAlert!!.speedLimit = speedLimitText.value!!.toDouble()
            }
            pendingAlertType = 1
        }
        val myCarAlertConfigRequest = MyCarAlertConfigRequest()
        val alert = speedAlert
        if (alert != null) {
            surveyResult?.value = true
            myCarAlertConfigRequest.alerts.add(alert)
            myCarAlertConfigRequest.alertTypeId = 39
            // Falls back to an empty id if the application, preferences or selected car is null.
            val hashedVehicleId = NissanApplication.getInstance()?.preferences
                    ?.selectedCar?.hashedVehicleId ?: ""
            alertRepository.configureCarAlert(hashedVehicleId, myCarAlertConfigRequest)
            lastSentAlert = speedAlert
        }
    }

    /**
     * Sends only while surveyResult holds false. In that case it copies engineIdleEnabled and
     * idleTimeLimitText into the idle detail, sets surveyResult to true and sends type 41. When
     * surveyResult is true or null, it only mirrors engineIdleEnabled.
     */
    fun saveIdleAlert() {
        val result = surveyResult
        if (result?.value == false) {
            if (engineIdleAlert != null) {
                engineIdleAlert!!.hasEnabled = engineIdleEnabled
                engineIdleAlert!!.idleTimeLimit = idleTimeLimitText.value
                engineIdleAlert!!.smsAlert = engineIdleEnabled
                engineIdleAlert!!.emailAlert = engineIdleEnabled
                pendingAlertType = 9
            }
            val myCarAlertConfigRequest = MyCarAlertConfigRequest()
            val alert = engineIdleAlert
            // With no idle detail, nothing is sent and surveyResult stays false.
            if (alert != null) {
                result?.value = true
                myCarAlertConfigRequest.alerts.add(alert)
                myCarAlertConfigRequest.alertTypeId = 41
                val hashedVehicleId = NissanApplication.getInstance()?.preferences
                        ?.selectedCar?.hashedVehicleId ?: ""
                alertRepository.configureCarAlert(hashedVehicleId, myCarAlertConfigRequest)
            }
        } else {
            idleEnabledMediator.value = engineIdleEnabled
        }
    }

    /**
     * Ignores the change unless surveyResult holds false. surveyResult is set to true before the
     * detail is checked. The request is sent even with no fuel detail, carrying an empty alert
     * list under type 39.
     */
    fun toggleFuelAlert(enabled: Boolean) {
        val result = surveyResult
        if (result?.value == false) {
            result?.value = true
            if (fuelAlert != null) {
                fuelAlert!!.hasEnabled = enabled
                fuelAlert!!.smsAlert = enabled
                fuelAlert!!.emailAlert = enabled
                pendingAlertType = 32
            }
            val myCarAlertConfigRequest = MyCarAlertConfigRequest()
            val alert = fuelAlert
            if (alert != null) {
                myCarAlertConfigRequest.alerts.add(alert)
            }
            myCarAlertConfigRequest.alertTypeId = 39
            val hashedVehicleId = NissanApplication.getInstance()?.preferences
                    ?.selectedCar?.hashedVehicleId ?: ""
            alertRepository.configureCarAlert(hashedVehicleId, myCarAlertConfigRequest)
        }
    }

    fun updateSpeedLimitText() {
        val alert = speedAlert
        if (alert != null) {
            val speedLimit = alert.speedLimit
            // Math.round returns a Long. A null, zero or negative limit falls back to 35. For
            // example, 42.6 gives "43" and 42.4 gives "42". Without a speed detail, the text is
            // left unchanged.
            val roundedLimit = if (speedLimit != null && speedLimit > 0.0) Math.round(speedLimit) else 35L
            speedLimitText.value = roundedLimit.toString()
        }
    }

    /**
     * Stores the alerts returned for [requestType] and, after types 39 and 41, requests the next type.
     */
    fun handleAlertsResponse(wrapper: DataWrapper<*>?, requestType: Int) {
        if (wrapper != null) {
            if (wrapper.status == DataWrapper.Status.SUCCESS) {
                val data = wrapper.data as MyCarAlertResponse?
                val alerts = data?.alerts
                // A SUCCESS with no data or an empty list is neither counted nor followed by the
                // next request.
                if (data != null && alerts != null && alerts.isNotEmpty()) {
                    val alertList = alerts as ArrayList<AlertDetail>
                    when (requestType) {
                        39 -> {
                            pendingResponses++
                            for (alert in alertList) {
                                // If an id appears twice, the later entry wins.
                                if (alert.id == 32) {
                                    fuelAlert = alert
                                    alert.id = alert.id
                                    speedAlertState.value = alert.hasEnabled
                                }
                                if (alert.id == 33) {
                                    speedWarningAlert = alert
                                    alert.id = alert.id
                                    speedWarningState.value = alert.hasEnabled
                                }
                                if (alert.id == 1) {
                                    speedAlert = alert
                                    alert.id = alert.id
                                    // This write triggers AlertsObserver index 3, which sends the
                                    // speed detail back only when surveyResult holds false.
                                    speedEnabled.value = alert.hasEnabled
                                    if (alert.hasEnabled == true) {
                                        updateSpeedLimitText()
                                    }
                                    NissanApplication.getInstance()?.speedAlertConfig = speedAlert
                                }
                            }
                            val hashedVehicleId = NissanApplication.getInstance()?.preferences
                                    ?.selectedCar?.hashedVehicleId ?: ""
                            // Type 41 is requested only after 39 is stored, and its answer returns
                            // through index 1.
                            alertRepository.loadCarAlert(41, hashedVehicleId)
                        }
                        41 -> {
                            pendingResponses++
                            for (alert2 in alertList) {
                                if (alert2.id == 22) {
                                    batteryAlert = alert2
                                    alert2.id = alert2.id
                                    fuelAlertState.value = alert2.hasEnabled
                                }
                                if (alert2.id == 9) {
                                    engineIdleAlert = alert2
                                    alert2.id = alert2.id
                                    // idleMinutes uses integer division: 180 gives 3 and 90 gives
                                    // 1. A zero, negative or null limit gives 0.
                                    idleTimeLimitText.value = engineIdleAlert?.idleTimeLimit
                                    engineIdleEnabled = alert2.hasEnabled ?: false
                                    // This write triggers AlertsObserver index 4, and so
                                    // saveIdleAlert.
                                    idleEnabled.value = engineIdleEnabled
                                    NissanApplication.getInstance()?.engineIdleAlertConfig = engineIdleAlert
                                    val idleTimeLimit = engineIdleAlert?.idleTimeLimit ?: 0
                                    idleMinutes.value = if (idleTimeLimit > 0) idleTimeLimit / 60 else 0
                                }
                            }
                            val hashedVehicleId = NissanApplication.getInstance()?.preferences
                                    ?.selectedCar?.hashedVehicleId ?: ""
                            alertRepository.loadCarAlert(40, hashedVehicleId)
                        }
                        40 -> {
                            pendingResponses++
                            engineAlertList.value?.clear()
                            tripAlertList.value?.clear()
                            var z = false
                            val arrayList2 = ArrayList<AlertDetail>()
                            val arrayList3 = ArrayList<AlertDetail>()
                            for (alert3 in alertList) {
                                if (alert3.id == 7) {
                                    tripAlert = alert3
                                    alert3.id = alert3.id
                                    // z ends as the flag of the last entry in list order with id
                                    // 7, 19 or 34. For example, 7 enabled followed by 34 disabled
                                    // gives false. None of these ids also gives false.
                                    z = alert3.hasEnabled ?: false
                                }
                                if (alert3.id == 19) {
                                    geofenceAlert = alert3
                                    alert3.id = alert3.id
                                    z = alert3.hasEnabled ?: false
                                }
                                if (alert3.id == 34) {
                                    curfewAlert = alert3
                                    alert3.id = alert3.id
                                    z = alert3.hasEnabled ?: false
                                }
                                val id = alert3.id
                                // Only enabled entries are kept: ids 5, 24 and 25 go to
                                // engineAlertList, and 6, 26 and 27 go to tripAlertList.
                                if ((id == 5 || id == 24 || id == 25) && alert3.hasEnabled == true) {
                                    arrayList3.add(alert3)
                                }
                                if ((id == 6 || id == 26 || id == 27) && alert3.hasEnabled == true) {
                                    arrayList2.add(alert3)
                                }
                            }
                            engineAlertList.value = arrayList3
                            tripAlertList.value = arrayList2
                            batteryAlertState.value = z
                            alertsSaved.value = true
                        }
                        else -> {
                        }
                    }
                }
            } else if (wrapper.status == DataWrapper.Status.ERROR) {
                // surveyResult turning false lets saveIdleAlert and toggleFuelAlert send again. An
                // error response must carry an exception. Exception types other than these two
                // raise no flag.
                hideProgress()
                surveyResult?.value = false
                val exception = wrapper.exception!!
                if (exception.type == ApiException.TYPE.SESSION_EXPIRED) {
                    sessionExpiredError.value = true
                } else if (exception.type == ApiException.TYPE.NO_INTERNET) {
                    noInternetError.value = true
                }
            }
        }
        // Runs on every call, including with a null wrapper, so the third counted response hides
        // progress.
        if (pendingResponses > 2) {
            hideProgress()
        }
    }
}
