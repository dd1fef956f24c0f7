/*
 * Validates an emergency-contact form. nameText and phoneText start empty. validityLive recomputes
 * isEmergencyContactValid whenever either one changes, and phoneMatched turns true when the phone
 * equals an entry in knownPhones. The "matches stored contact" checks compare against the
 * emergency contact in userDataLive, so they return false until that is set. emergencyValidity
 * exposes the repository's vehicleResult.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.action.ObserverWrapper
import app.data.repository.EmergencyContactRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.base.model.UserData

class EmergencyContactViewModel : SurveyViewModel() {

    val errorLive = MutableLiveData<kotlin.String>()
    val emergencyRepository = EmergencyContactRepository()
    val userDataLive = MutableLiveData<UserData>()
    val nameText = MediatorLiveData<kotlin.String>()
    val extraText = MediatorLiveData<kotlin.String>()
    val phoneText = MediatorLiveData<kotlin.String>()
    val countLive = MediatorLiveData<Int>()
    val validityLive = MediatorLiveData<kotlin.Boolean>()
    val emergencyValidity: LiveData<Any?>
    val enabledLive = MutableLiveData<Boolean>()
    val knownPhones = MediatorLiveData<List<String>>()
    val maxLengthLive = MediatorLiveData<Int>()
    val phoneMatched = MediatorLiveData<kotlin.Boolean>()
    val showValidationError = MutableLiveData<kotlin.Boolean>()

    init {
        emergencyValidity = emergencyRepository.vehicleResult

        nameText.value = ""
        extraText.value = ""
        phoneText.value = ""
        countLive.value = 0
        enabledLive.value = true
        // If the input is capped at this length, then because isEmergencyPhoneValid needs at least
        // 10 characters, a phone is valid only at exactly 10.
        maxLengthLive.value = 10
        validityLive.addSource(nameText, ObserverWrapper(20) { s: kotlin.String? ->
            validityLive.value = isEmergencyContactValid()
        })
        validityLive.addSource(phoneText, ObserverWrapper(20, fun(s: kotlin.String?) {
            validityLive.value = isEmergencyContactValid()
        }))
        // Flags a phone number that is already among the known numbers
        phoneMatched.addSource(phoneText, ObserverWrapper(20, fun(s: kotlin.String?) {
            var matched = false
            val phone = phoneText.value
            if (phone != null && phone.length > 0) {
                val other = knownPhones.value
                matched = other != null && other.contains(phone)
            }
            phoneMatched.value = matched
        }))
    }

    /**
     * Requires all of the following: phoneMatched not true, name and phone not both equal to the
     * stored contact, a phone of at least 10 characters, and a non-empty name. The trailing OR
     * always holds once those pass. Example: stored contact "Ann", 0123456789; entering "Bob" with
     * the same phone is valid, entering "Ann" with the same phone is not.
     */
    fun isEmergencyContactValid(): kotlin.Boolean {
        return phoneMatched.value != true && !(isEmergencyNameMatched() && isEmergencyPhoneMatched()) &&
                isEmergencyPhoneValid() && !TextUtils.isEmpty(nameText.value) &&
                (!TextUtils.isEmpty(nameText.value) && isEmergencyPhoneMatched() ||
                        isEmergencyNameMatched() && isEmergencyPhoneValid() ||
                        !TextUtils.isEmpty(nameText.value) && isEmergencyPhoneValid())
    }

    /**
     * Exact comparison with the stored contact's phoneNo; false when there is no user data or no
     * stored contact.
     */
    fun isEmergencyPhoneMatched(): kotlin.Boolean {
        if (userDataLive.value != null) {
            var profile = userDataLive.value
            if (profile?.emergencyContact != null && TextUtils.equals(phoneText.value as CharSequence?,
                    userDataLive.value?.emergencyContact?.phoneNo)
            ) {
                return true
            }
        }
        return false
    }

    fun isEmergencyPhoneValid(): kotlin.Boolean {
        return !(TextUtils.isEmpty(phoneText.value as CharSequence?)) && phoneText.value!!.length >= 10
    }

    /**
     * An empty name never matches. Otherwise both names are trimmed before comparing, so
     * surrounding spaces do not count as a change.
     */
    fun isEmergencyNameMatched(): kotlin.Boolean {
        if (!TextUtils.isEmpty(nameText.value as CharSequence?)) {
            if (userDataLive.value != null) {
                var profile = userDataLive.value

                if (profile?.emergencyContact != null && TextUtils.equals(nameText.value!!.trim { it <= ' ' },
                        userDataLive.value?.emergencyContact?.name?.trim())
                ) {
                    return true
                }
            }
        }
        return false
    }
}
