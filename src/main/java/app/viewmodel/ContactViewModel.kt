/*
 * Holds the state of an emergency-contact form and works out whether the contact may be saved.
 * Init seeds defaults, points three hint fields at repository LiveData and registers five sources,
 * each running a ContactValidityHandler. Phone changes update isFormComplete, and name, phone,
 * relationship and emergency changes recompute isFormValid via canSaveContact. canSaveContact
 * reads isFormComplete, isNewContact and contactLiveData as they stand, so a change to one of
 * those alone does not recompute isFormValid. submitCustomerDetail starts a user-data fetch that
 * this class does not handle itself.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.action.ObserverWrapper
import app.config.CarImageConfigHolder
import app.data.repository.EmergencyContactRepository
import app.network.AuthRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.login.model.CustomerDetailRequest
import com.elsanix.brilator.utils.AppUtils

class ContactViewModel : SurveyViewModel() {

    /**
     * Both repositories must stay declared before init, because init reads their result LiveData
     * and initializers run in textual order.
     */
    val contactRepository =
        EmergencyContactRepository()

    val customerDetailRepository =
        AuthRepository()

    val contactLiveData =
        MediatorLiveData<Contact>()

    val isNewContact =
        MediatorLiveData<Boolean>()

    val contactSaved =
        MediatorLiveData<Boolean>()

    val isLoadingContact =
        MediatorLiveData<Int>()

    val contactError =
        MediatorLiveData<MutableList<Contact>>()

    // Form inputs

    val nameInput =
        MutableLiveData<String>()

    val phoneInput =
        MutableLiveData<String?>()

    val isNameValid =
        MediatorLiveData<String?>()

    val relationshipInput =
        MediatorLiveData<Int?>()

    val isEmergencyInput =
        MutableLiveData<Boolean?>()

    val isFormValid =
        MediatorLiveData<Boolean?>()

    val hasPendingCall =
        MediatorLiveData<Int>()

    val contactsList =
        MediatorLiveData<List<String>>()

    // true when the entered phone is already in contactsList
    val isFormComplete =
        MediatorLiveData<Boolean>()

    var nameHint: LiveData<Any?> =
        MutableLiveData<Any?>()

    var phoneHint: LiveData<Any?> =
        MutableLiveData<Any?>()

    var relationshipHint: LiveData<DataWrapper<*>> =
        MutableLiveData<DataWrapper<*>>()

    val isCallReady =
        MediatorLiveData<Boolean>()

    /**
     * Declared without an initializer, so init must assign it. Init sets it to 10, the same count
     * canSaveContact uses as the minimum phone length.
     */
    val maxPhoneLength: MediatorLiveData<Int?>

    // =========================
    // INIT
    // =========================

    init {

        maxPhoneLength =
            MediatorLiveData<Int?>()

        isCallReady.value = true

        // Starting with isNewContact false puts canSaveContact in the update case, which returns
        // false until contactLiveData holds a contact.
        isNewContact.value = false

        nameHint =
            contactRepository.detailsResult

        phoneHint =
            contactRepository.vehicleResult

        relationshipHint =
            customerDetailRepository.userDataResult

        isFormValid.value = false

        isEmergencyInput.value = false

        maxPhoneLength.value = 10

        isFormComplete.addSource(
            phoneInput,
            ObserverWrapper<String>(
                22,
                ContactValidityHandler(this, 0)))

        // phoneInput is registered with both mediators, so one phone edit updates isFormComplete
        // and also recomputes isFormValid.
        isFormValid.addSource(
            nameInput,
            ObserverWrapper<String>(
                22,
                ContactValidityHandler(this, 1)))

        isFormValid.addSource(
            phoneInput,
            ObserverWrapper<String?>(
                22,
                ContactValidityHandler(this, 2))
        )

        isFormValid.addSource(
            relationshipInput,
            ObserverWrapper<Int?>(
                22,
                ContactValidityHandler(this, 3)))

        isFormValid.addSource(
            isEmergencyInput,
            ObserverWrapper<Boolean?>(
                22,
                ContactValidityHandler(this, 4)))
    }

    // =========================
    // LOAD USER DETAILS
    // =========================

    fun submitCustomerDetail() {

        val request =
            CustomerDetailRequest()

        val prefs =
            NissanApplication
                .getInstance()
                ?.preferences

        val userData =
            prefs?.userData

        // customerId is set only when a stored user with a non-empty phone number exists;
        // otherwise the request keeps its default customerId.
        if (
            userData != null &&
            !TextUtils.isEmpty(
                userData.phoneNo
            )
        ) {

            request.customerId =
                userData.phoneNo
        }

        val carImageConfig =
            CarImageConfigHolder.config

        request.isRefresh =
            AppUtils.shouldRefresh()

        // The response is not handled here; relationshipHint, set in init, exposes this
        // repository's userDataResult.
        customerDetailRepository
            .fetchUserData(request)
    }

    companion object {

        // true when a new contact is complete or an existing one has been edited
        @JvmStatic
        fun canSaveContact(
            viewModel: ContactViewModel
        ): Boolean {

            val name =
                viewModel.nameInput.value

            val phone =
                viewModel.phoneInput.value

            val relationship =
                viewModel.relationshipInput.value

            // A phone already in contactsList blocks saving in both the add and the update case.
            if (
                viewModel.isFormComplete.value == true
            ) {
                return false
            }

            // 🟢 ADD CASE
            if (
                viewModel.isNewContact.value == true
            ) {

                // Example: name "A", a 10-character phone and any non-null relationship give true;
                // a 9-character phone or a null relationship gives false. isEmergencyInput plays
                // no part when adding.
                return name != null &&
                        name.length > 0 &&
                        phone != null &&
                        phone.length > 0 &&
                        phone.length >= 10 &&
                        relationship != null

            } else {

                // 🔵 UPDATE CASE

                val existingContact =
                    viewModel.contactLiveData.value
                        ?: return false

                // With no loaded contact the update case has already returned false. A name counts
                // as changed when it is non-empty and differs from the stored name ignoring case,
                // so "anna" against "Anna" is no change. When the stored name is null, any
                // non-empty name counts as a change.
                val nameChanged =
                    name != null &&
                            name.length > 0 &&
                            existingContact.name
                                ?.equals(
                                    name,
                                    ignoreCase = true
                                ) != true

                // The phone follows the same rule, plus the 10-character minimum: a different
                // 9-character phone never counts as a change.
                val phoneChanged =
                    phone != null &&
                            phone.length > 0 &&
                            phone.length >= 10 &&
                            existingContact.phoneNo
                                ?.equals(
                                    phone,
                                    ignoreCase = true
                                ) != true

                // A null relationship never counts as a change.
                val relationshipChanged =
                    relationship != null &&
                            existingContact.relationship !=
                            relationship

                // isEmergencyInput starts false, so a stored value not equal to false counts as a
                // change before the user touches anything.
                val emergencyChanged =
                    viewModel.isEmergencyInput.value !=
                            existingContact.isEmergencyContact

                // Any one change enables saving, even if another field has been emptied; a blank
                // name only makes nameChanged false.
                return nameChanged ||
                        phoneChanged ||
                        relationshipChanged ||
                        emergencyChanged
            }
        }
    }
}
