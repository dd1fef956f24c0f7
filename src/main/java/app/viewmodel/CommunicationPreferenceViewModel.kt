/*
 * Holds the communication-preference screen state and sends preference updates through
 * UserDataRepository. Results come back through vinModelName, which init replaces with the
 * repository's eventsResult. On construction it also derives a display model name from the
 * vehicles in the stored user data. The three update methods each build a
 * CommunicationPreferenceRequest and call updatePreferences. They differ in the opt-in values
 * sent, how the saved and skipped flags end up, and whether progress is shown with showProgress or
 * isSaving.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.E_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.CarImageConfigHolder
import app.data.repository.UserDataRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.myaccount.model.CommunicationPreferenceRequest
import com.elsanix.brilator.utils.AppUtils

class CommunicationPreferenceViewModel : SurveyViewModel() {

    val userDataLive = MediatorLiveData<Boolean>()
    val errorLive = MediatorLiveData<kotlin.Boolean>()
    val preferenceRepository = UserDataRepository(0)
    var vinModelName = E_2<Any?>()
    val consentLive = MutableLiveData<kotlin.Boolean>()
    val statusLive = MutableLiveData<Any>()
    val preferredLanguage = MutableLiveData<kotlin.String>()
    val languageLive = MutableLiveData<kotlin.String>()
    val savedUserData = MutableLiveData<UserData>()
    val dropdownVisible = MutableLiveData<kotlin.Boolean>()
    val notificationFlag = MutableLiveData<kotlin.Boolean>()
    val languageVisible = MutableLiveData<kotlin.Boolean>()
    var loadingMessage = ""
    val dealerLive = MediatorLiveData<kotlin.Boolean>()
    val modelLive = MediatorLiveData<kotlin.Boolean>()
    val isSaving = MediatorLiveData<kotlin.Boolean>()
    val errorMessageLive = MutableLiveData<Any>()
    var isPreferenceSaved = false
    var isPreferenceSkipped = false
    var modelName = ""

    init {
        // The E_2 created at declaration is replaced here, so observers must subscribe after
        // construction to receive update results.
        vinModelName = preferenceRepository.eventsResult

        modelName = ""
        val preferences = NissanApplication.getInstance()?.preferences?.userData
        preferences?.let { userData ->
            if (userData.vin != null && userData.vin!!.size != 0) {
                for (details in userData.vin!!) {
                    val carImageRes = CarImageConfigHolder.carImageConfig
                    // Worked example: vehicles of models A, A, B give "A" after the first, skip
                    // the second because "A" already contains A, and turn into the shared label on
                    // the third. An unset model name starts as the first vehicle's model.
                    val vehicleModelName = AppUtils.getModelName(details.modelCode)

                    // Several vehicles of different models share the generic brand label
                    modelName = if (!TextUtils.isEmpty(modelName)) {
                        if (modelName.contains(vehicleModelName, false)) {
                            continue
                        }
                        "Nissan/Datsun"
                    } else {
                        vehicleModelName
                    }
                }
            }
        }
    }

    /**
     * Marks the preference as saved and not skipped. It sends userDataLive's value and b as the
     * two opt-ins together with the preferred language, after calling showProgress.
     */
    fun updateCommunication(b: Boolean) {
        isPreferenceSaved = true
        isPreferenceSkipped = false
        var communicationPreferenceRequest = CommunicationPreferenceRequest(userDataLive.value, b, preferredLanguage.value, null)
        showProgress()
        preferenceRepository.updatePreferences(communicationPreferenceRequest)
    }

    /**
     * Sends both opt-ins as false only when stored user data exists; without it nothing is sent,
     * yet isPreferenceSkipped is still set.
     */
    fun declineCommunication() {
        isPreferenceSkipped = true
        var preferences = NissanApplication.getInstance()?.preferences?.userData
        preferences?.let {
            var communicationPreferenceRequest = CommunicationPreferenceRequest(false, false, preferredLanguage.value, null)
            showProgress()
            preferenceRepository.updatePreferences(communicationPreferenceRequest)
        }
    }

    /** Sends the chosen language with both opt-ins unchanged; the result lands in vinModelName. */
    fun updateLanguage() {
        // The flags end the reverse of updateCommunication, and progress is signalled through
        // isSaving rather than showProgress.
        isPreferenceSkipped = true
        isPreferenceSaved = false
        isSaving.value = true
        preferenceRepository.updatePreferences(
            CommunicationPreferenceRequest(userDataLive.value, errorLive.value, preferredLanguage.value, null))
    }
}
