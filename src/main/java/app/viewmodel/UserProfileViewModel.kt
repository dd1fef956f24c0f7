/*
 * Holds a user-profile form and decides whether it may be saved. loadUserData turns a stored
 * user's blank fields into "", keeps them as a validationObj snapshot and then fills the form
 * inputs. Six inputs are sources of validationResult, and each emission runs isProfileValid
 * through a ProfileRefreshHandler. isProfileValid rebuilds a snapshot from the inputs in the same
 * way. It accepts the form only when that snapshot, or the phone, differs from what was loaded and
 * the values pass the email, name and phone checks. Most other fields are plain state with no
 * logic in this class.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.action.ObserverWrapper
import app.config.CarImageConfigHolder
import app.data.repository.EmergencyContactRepository
import app.data.repository.SecondaryContactRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.myaccount.model.UserDetails
import com.elsanix.brilator.myaccount.model.UserProfileValidationObj
import com.elsanix.brilator.utils.AppUtils
import java.util.ArrayList
import java.util.Locale

class UserProfileViewModel : SurveyViewModel() {

    var isUpdated: Boolean = false

    // customer type 2 may not change the photo
    var hasChanges: Boolean = false

    // profile as loaded, compared against the form inputs
    var validationObj: UserProfileValidationObj? = null

    val profileApi =
        EmergencyContactRepository()

    val customerRepository =
        SecondaryContactRepository()

    val profileState = MediatorLiveData<Any>()

    // Profile form
    val titleInput = MediatorLiveData<String>()
    val firstNameInput = MediatorLiveData<String>()
    val lastNameInput = MediatorLiveData<String>()
    val phoneInput = MediatorLiveData<String>()
    val emailInput = MediatorLiveData<String>()

    val pendingSave = MediatorLiveData<Boolean>()
    val lastSaved = MediatorLiveData<String>()

    val profileImageUrl = MediatorLiveData<String>()

    // Full name shown on the profile screen, and whether its form is open for editing
    val userName = MutableLiveData<String>()
    val isEditMode = MutableLiveData<Boolean>()

    val profileResult =
        MutableLiveData<Bitmap?>()

    val imagePath = MutableLiveData<String>()

    // pending details that hold a newly picked photo
    val userDetails = MutableLiveData(UserDetails())

    // user data as stored, re-read on every resume
    val userDataSource = MutableLiveData<UserData?>()

    // Validation result
    val validationResult =
        MediatorLiveData<Boolean>()

    val saveRequest =
        MutableLiveData<Any>()

    val updateStatus =
        MutableLiveData<Boolean>()

    var statusMessage: String = ""

    val progressStep: MutableLiveData<Int>

    val emailError =
        MutableLiveData<String?>()

    val phoneError =
        MutableLiveData<String?>()

    var originalEmail: String = ""
    val profileError =
        MutableLiveData<String?>()

    /**
     * This initializer and those of profileSource and saveStatusSource read repositories declared
     * above them. Those declarations must stay first, since initializers run in textual order.
     */
    var selectedProfile =
        customerRepository.secondaryContactResult

    var countries: MutableList<String> = ArrayList()
    var countryCode: String = ""

    val profileLiveData =
        MutableLiveData<UserData>()

    val profileSource =
        profileApi.profileResult

    val saveStatusSource =
        profileApi.updateResult

    val isValid =
        MediatorLiveData<Boolean>()

    // =========================
    // INIT
    // =========================

    init {

        // progressStep has no initializer, so it must be assigned here before anything reads it.
        progressStep = MutableLiveData<Int>()

        progressStep.value = 10

        validationResult.addSource(
            titleInput,
            ObserverWrapper<String>(
                21,
                ProfileRefreshHandler(this, 0)))

        validationResult.addSource(
            firstNameInput,
            ObserverWrapper<String>(
                21,
                ProfileRefreshHandler(this, 1)))

        validationResult.addSource(
            lastNameInput,
            ObserverWrapper<String>(
                21,
                ProfileRefreshHandler(this, 2)))

        validationResult.addSource(
            emailInput,
            ObserverWrapper<String>(
                21,
                ProfileRefreshHandler(this, 3)))

        validationResult.addSource(
            phoneInput,
            ObserverWrapper<String>(
                21,
                ProfileRefreshHandler(this, 4)))

        // profileImageUrl is a source too, so changing only the picture can make the form valid.
        validationResult.addSource(
            profileImageUrl,
            ObserverWrapper<String>(
                21,
                ProfileRefreshHandler(this, 5)))
    }

    // =========================
    // LOAD USER DATA
    // =========================

    fun loadUserData(userData: UserData?) {

        // A null user is ignored, which leaves any earlier snapshot and inputs in place.
        if (userData != null) {

            // Blank values become "" so the snapshot compares equal to the one isProfileValid
            // builds, which also turns empty inputs into "". A stored null last name and an unset
            // last-name input both end up as "".
            if (TextUtils.isEmpty(userData.firstName)) {
                userData.firstName = ""
            }

            if (TextUtils.isEmpty(userData.lastName)) {
                userData.lastName = ""
            }

            if (TextUtils.isEmpty(userData.emailId)) {
                userData.emailId = ""
            }

            if (TextUtils.isEmpty(userData.profilePicUrl)) {
                userData.profilePicUrl = ""
            }

            if (TextUtils.isEmpty(userData.title)) {
                userData.title = ""
            }

            // The snapshot must exist before the inputs are set below, because each input emission
            // can run isProfileValid, which throws while validationObj is null.
            validationObj =
                UserProfileValidationObj()

            validationObj?.email =
                userData.emailId

            validationObj?.fName =
                userData.firstName

            validationObj?.lName =
                userData.lastName

            validationObj?.nameTitle =
                userData.title

            validationObj?.profileImageUrl =
                userData.profilePicUrl

            profileLiveData.value = userData
            // The form starts from the stored profile; nothing else fills its inputs.
            titleInput.value = userData.title
            firstNameInput.value = userData.firstName
            lastNameInput.value = userData.lastName
            emailInput.value = userData.emailId
            // phoneNo is neither normalised nor part of the snapshot; isProfileValid compares the
            // phone with the stored user's phone instead. profileImageUrl is not set here.
            phoneInput.value = userData.phoneNo
        }
    }

    companion object {

        @JvmStatic
        fun isProfileValid(view: UserProfileViewModel): Boolean {

            val obj =
                UserProfileValidationObj()

            var email =
                view.emailInput.value

            val lastName =
                view.lastNameInput.value

            val firstName =
                view.firstNameInput.value

            var nameTitle =
                view.titleInput.value

            if (TextUtils.isEmpty(nameTitle)) {
                nameTitle = ""
            }

            // An email reading "null" in any case, such as "NULL", counts as empty for the
            // comparison. The email check below still uses the raw input.
            if (TextUtils.isEmpty(email)) {
                email = ""
            } else if (
                !TextUtils.isEmpty(email) &&
                email?.lowercase(Locale.ROOT).equals("null", false)
            ) {
                email = ""
            }

            val validFirstName =
                if (TextUtils.isEmpty(firstName)) "" else firstName

            val validLastName =
                if (TextUtils.isEmpty(lastName)) "" else lastName

            // Only null becomes "" here; an empty picture URL is kept as it is.
            val validProfileImageUrl =
                if (view.profileImageUrl.value != null) view.profileImageUrl.value else ""

            obj.email =
                email

            obj.fName =
                validFirstName

            obj.lName =
                validLastName

            obj.nameTitle =
                nameTitle

            obj.profileImageUrl =
                validProfileImageUrl

            // With no preferences or no stored user, storedUser is null, and any non-null phone
            // input then counts as a phone change.
            val prefs = NissanApplication.getInstance()?.preferences

            val storedUser = prefs?.userData

            // The result depends on UserProfileValidationObj.equals. The !! throws
            // NullPointerException when no profile was loaded, and ProfileRefreshHandler catches
            // it.
            val isUnchanged =
                view.validationObj?.equals(obj)!!

            // valid only when something differs from the loaded profile
            if (
                !isUnchanged ||
                storedUser?.phoneNo != view.phoneInput.value
            ) {

                // Email is optional, but a non-empty one must pass AppUtils.isValidEmail.
                if (!TextUtils.isEmpty(view.emailInput.value)) {

                    val carImageConfig = CarImageConfigHolder.config

                    if (!AppUtils.isValidEmail(view.emailInput.value)) {
                        return false
                    }
                }

                // Names are trimmed of every character up to ' ' before the emptiness check, and
                // the phone needs at least 10 characters. Example: first "Ann", last "Lee" and a
                // 10-character phone give true; a last name of " " gives false.
                if (view.firstNameInput.value.orEmpty().trim { it <= ' ' }.length > 0) {

                    if (
                        view.lastNameInput.value.orEmpty().trim { it <= ' ' }.length > 0 &&
                        !TextUtils.isEmpty(view.phoneInput.value)
                    ) {

                        if (view.phoneInput.value?.length!! >= 10) {
                            return true
                        }
                    }
                }
            }

            // Reached when nothing changed or when any check failed.
            return false
        }
    }
}
