/*
 * Drives a PIN screen in two modes. In mode 1 the typed digits are checked against pendingPin;
 * otherwise the user types a new PIN and repeats it, with both entries kept together in
 * secretText. Heading and description texts are mapped from pinLength, and error and action texts
 * from mismatchState. These maps read mode, isMyAccount and isDisabled without observing them, so
 * those flags must be set before pinLength or mismatchState changes. submitPin compares the
 * entries and reports through pinConfirmed, storedPin and mismatchState.
 */
package app.pincode

import android.text.TextUtils
import androidx.lifecycle.E_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.repository.EmergencyContactRepository
import app.network.AuthRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.brilator.turkey.R

class PinViewModel : SurveyViewModel() {

    var pendingPin: Int? = null
    var mode = 0
    var isMyAccount = false
    var isDisabled = false
    var userData: UserData? = null
    val storedPin = E_2<Int>()
    val pinLength = E_2<Int>()
    /**
     * In create mode this holds the first entry followed by the repeat, e.g. "12341234" for the
     * PIN 1234; in mode 1 it holds a single entry.
     */
    var secretText = StringBuilder()
    val mismatchState = E_2<Boolean>()
    val pinSuccess = E_2<Boolean>()
    val pinConfirmed = E_2<Boolean>()
    val pinFailed = E_2<Boolean>()
    val invalidState = E_2<DialogCallback?>()
    /**
     * Outside mode 1 the first half is dropped, so "12341234" yields "1234". With an odd length
     * the second half is the longer one, e.g. "123" yields "23".
     */
    val pin: String get() {
        val text = secretText.toString()
        return if (mode == 1) text
        else text.substring(text.length / 2)
    }
    val repository = AuthRepository()
    val tokenSource = EmergencyContactRepository()
    /**
     * Fewer than four counted digits means the first entry is still being typed. At exactly eight
     * digits with mismatchState false, the repeat matched. Outside the account screen, the create
     * and confirm branches also report a state to the analytics tracker each time they run.
     */
    val headerText: LiveData<Int?> = pinLength.map { length ->
        if (isDisabled) R.string.pin_confirm
        else if (mode == 1) {
            if (isMyAccount) R.string.change_pincode_title_current_pin
            else R.string.signin_title
        } else if (length < 4) {
            if (!isMyAccount) NissanApplication.getInstance()?.adobeTracker?.trackState("Login_Pin_Create")
            R.string.pincode_title_create_pin
        } else {
            if (length == MAX_PIN_LENGTH && mismatchState.value != null && !mismatchState.value!!) {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Pin_Confirm", "LOGIN")
                if (!isMyAccount) NissanApplication.getInstance()?.adobeTracker?.trackState("Login_Pin_Success")
                R.string.pincode_success_title
            } else {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Pin_Create", "LOGIN")
                if (!isMyAccount) NissanApplication.getInstance()?.adobeTracker?.trackState("Login_Pin_Confirm")
                R.string.pincode_title_confirm_pin
            }
        }
    }
    /**
     * Besides choosing the text, this publishes to invalidState the dialog callback for the
     * current stage and screen. It compares by identity first, so an unchanged callback is not set
     * again.
     */
    val descHeaderText: LiveData<Int?> = pinLength.map { length ->
        if (isDisabled) R.string.enter_pin
        else if (mode == 1) {
            if (isMyAccount) R.string.change_pincode_title_current_pin
            else R.string.pincode_description_connect
        } else if (length < 4) {
            if (isMyAccount) {
                if (invalidState.value == null || invalidState.value !== DialogCallback.MY_ACCOUNT_CREATE_PIN)
                    invalidState.setValue(DialogCallback.MY_ACCOUNT_CREATE_PIN)
            } else if (invalidState.value == null || invalidState.value !== DialogCallback.OWNER_CREATE_PIN) invalidState.setValue(
                DialogCallback.OWNER_CREATE_PIN
            )
            R.string.enter_pin
        } else if (length == 8 && mismatchState.value != null && !mismatchState.value!!) R.string.pincode_success
        else {
            if (isMyAccount) {
                if (invalidState.value == null || invalidState.value !== DialogCallback.MY_ACCOUNT_CONFIRM_PIN)
                    invalidState.setValue(DialogCallback.MY_ACCOUNT_CONFIRM_PIN)
            } else if (invalidState.value == null || invalidState.value !== DialogCallback.OWNER_CONFIRM_PIN) invalidState.setValue(
                DialogCallback.OWNER_CONFIRM_PIN
            )
            R.string.re_enter_pin
        }
    }
    /**
     * Runs on every mismatchState emission, including false. In mode 1 it clears invalidState on
     * the account screen; elsewhere it sets pinSuccess when mismatchState is true.
     */
    val errorText: LiveData<Int?> = mismatchState.map {
        if (isDisabled) R.string.pincode_error_one_not_match
        else if (mode == 1) {
            if (!isMyAccount && mismatchState.value != null && mismatchState.value == true) pinSuccess.setValue(
                true
            )
            if (isMyAccount) invalidState.setValue(null)
            if (isMyAccount) R.string.change_pincode_error_invalid_pin
            else R.string.pincode_error_one_invalid_pin
        } else R.string.pincode_error_one_not_match
    }
    val actionText: LiveData<Int?> = mismatchState.map {
        if (isDisabled) R.string.no_string
        else if (mode == 1) {
            if (isMyAccount) R.string.no_string
            else R.string.pincode_error_two_invalid_pin
        } else {
            if (mismatchState.value != null && mismatchState.value!!) NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_Pin_Confirm_Error", "LOGIN")
            R.string.pincode_error_two_not_match
        }
    }
    /**
     * The it!! depends on mismatchState never emitting null; init sets it to false during
     * construction.
     */
    val showHintLabel: LiveData<Boolean> =
        mismatchState.map { !it!! && mode == 1 && !isMyAccount && !isDisabled }
    val titleLive = repository.tempSessionResult
    val descriptionLive = repository.logoutResult
    val errorLive = tokenSource.updateResult

    init {
        pinLength.setValue(0)
        mismatchState.setValue(false)
        pinFailed.setValue(false)
    }

    fun submitPin() {
        if (mode == 1) {
            // toInt throws NumberFormatException when secretText is empty or not all digits. A
            // missing or different pendingPin wipes the entry so typing starts over.
            val pinValue = pin.toInt()
            if (pendingPin == null || pendingPin != pinValue) {
                secretText.setLength(0)
                // postValue delivers later on the main thread, unlike the setValue used in create
                // mode.
                mismatchState.postValue(true)
            } else pinConfirmed.postValue(true)
        } else {
            val text = secretText.toString()
            // For "12341234" both halves are "1234", so storedPin gets 1234 and pinConfirmed
            // fires. For "12341235" the halves differ.
            val first = text.substring(0, text.length / 2)
            val second = text.substring(text.length / 2)
            if (first == second) {
                val pinValue = pin
                val pinInt = if (!TextUtils.isEmpty(pinValue)) pinValue.toInt() else 0
                storedPin.postValue(pinInt)
                pinConfirmed.postValue(true)
            } else {
                // Drop the mismatched confirmation digits.
                if (secretText.length > 0 && secretText.length != 4) {
                    secretText.setLength(secretText.length / 2)
                    pinLength.setValue(secretText.length)
                }
                mismatchState.setValue(true)
            }
        }
    }

    companion object {
        private const val MAX_PIN_LENGTH = 8
    }
}
