/*
 * Holds the state of a vehicle-details screen as LiveData fields, and only init and selectVehicle
 * write any of them in this file. Two actions start network work without handling the reply:
 * selectVehicle fetches car details by VIN, and submitVehicleProfile sends a nickname update
 * through Retrofit. Replies are left to the repositories, whose result LiveData are exposed as the
 * four source fields for observers. The companion helpers format dates and optional text for
 * display. They also test whether a car image configuration has a picture for a given variant and
 * colour.
 */
package app.viewmodel

import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.CarDetailsRepository
import app.data.repository.EmergencyContactRepository
import app.data.repository.SecondStatusCallback
import app.network.callback.RsaCaseViewModel
import app.ui.state.SurveyViewModel
import app.callbacks3.CallbackDispatcher
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfig
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.elsanix.brilator.myaccount.model.UpdateVehicleProfileRequest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class VehicleViewModel : SurveyViewModel() {

    // the car this screen shows
    val vehicleModels = MutableLiveData<CustomerVinDetails?>()

    val vehicleVariants = MutableLiveData<List<Any>>()

    val isSaveEnabled = MediatorLiveData<Boolean>()
    val isFormValid = MediatorLiveData<Boolean>()

    val modelNames = MutableLiveData<List<String>>()
    val colorNames = MutableLiveData<List<String>>()

    // vehicle details as last fetched for that car
    val selectedColor = MutableLiveData<VehicleDetailsResponse?>()

    val isEditing = MediatorLiveData<Boolean?>()
    val isSaveSuccess = MediatorLiveData<Boolean?>()

    val hasError = MediatorLiveData<Boolean?>()
    val isProgressVisible = MediatorLiveData<Boolean>()

    val isRetrying = MediatorLiveData<Boolean>()
    val errorMessage2 = MutableLiveData<Boolean>()

    val isVehicleSelected = MutableLiveData<Boolean?>()

    val selectedVariant = MutableLiveData<Any>()

    val isUpdatePending = MediatorLiveData<Boolean>()
    val isImageLoaded = MediatorLiveData<Boolean?>()

    val imageUrl = MutableLiveData<String>()

    val vehicleId = MutableLiveData<String>()

    val vehicleName = MutableLiveData<String>()

    val profileVehicle = MutableLiveData<String>()

    val registrationNumber = MutableLiveData<String>()

    val vin = MutableLiveData<String>()

    val purchaseDate = MutableLiveData<String>()

    val warrantyInfo = MutableLiveData<String>()

    val isDateValid = MediatorLiveData<Boolean>()
    val isNameValid = MediatorLiveData<Boolean>()
    val isLoadingVehicle = MediatorLiveData<Boolean>()

    val isEmailValid = MediatorLiveData<Boolean>()
    val isPhoneValid = MediatorLiveData<Boolean>()
    val lastUpdated = MutableLiveData<String>()

    val isOwnerValid = MediatorLiveData<Boolean>()
    val isAddressValid = MediatorLiveData<Boolean>()
    val isVinValid = MediatorLiveData<Boolean>()

    /**
     * The three repositories must stay above the live-data-source fields, whose initializers read
     * them in textual order.
     */
    val profileRepository: RsaCaseViewModel =
        RsaCaseViewModel()

    val vehicleRepository: EmergencyContactRepository =
        EmergencyContactRepository()

    val vehicleSelector: CarDetailsRepository =
        CarDetailsRepository()

    var selectedColorCode = ""

    val warningText = MutableLiveData<String>()
    val nickname = MutableLiveData<String?>()
    val selectedCarPosition = MutableLiveData<Int>()
    val actionFrom = MutableLiveData<String?>()
    val carList = MutableLiveData<List<CustomerVinDetails>?>()
    val hasMultipleCars = MutableLiveData<Boolean>()
    val modelName = MutableLiveData<String>()
    val carSubtitle = MutableLiveData<String>()
    val isRenewalAllowed = MutableLiveData<Boolean>()
    val carImageConfigRes = MutableLiveData<CarImageConfigRes?>()
    // image picked but not yet saved, and whether one is shown
    val profileImageName = MutableLiveData<String>()
    val isImageSelected = MutableLiveData<Boolean>()
    val infoText = MutableLiveData<String>()
    val styledText = SpannableString("")

    // =========================
    // LIVE DATA SOURCES
    // =========================

    val imageSource =
        profileRepository.messageLiveData

    /**
     * These four fields expose the repositories' result LiveData directly; this class adds no
     * transformation.
     */
    val modelSource =
        profileRepository.resultLiveData

    val vehicleSource =
        vehicleRepository.addContactResult

    val selectedVehicleSource =
        vehicleSelector.carDetailsResult

    val statusText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    // true while the free service can still be redeemed
    val subtitleText = MutableLiveData<Boolean>()

    val isOwner = MediatorLiveData<Boolean>()
    val isAgreed = MediatorLiveData<Boolean>()

    val dateText = MutableLiveData<String>()
    val registrationText = MutableLiveData<String>()

    /**
     * Init turns the loading flag off and marks a vehicle as selected, which lets selectVehicle
     * clear errorMessage2. It also empties the four text fields.
     */
    init {

        isLoadingVehicle.value = false
        isVehicleSelected.value = true

        statusText.value = ""
        titleText.value = ""
        dateText.value = ""
        registrationText.value = ""
    }

    /**
     * Resets the loading and edit flags and clears errorMessage2 only while isVehicleSelected is
     * true. It then shows progress and asks the car-details repository for the given VIN, which
     * may be null. That repository's carDetailsResult is exposed as selectedVehicleSource.
     */
    fun selectVehicle(vin: String?) {

        isLoadingVehicle.value = false
        isEditing.value = false

        if (
            isVehicleSelected.value != null &&
            isVehicleSelected.value == true
        ) {
            errorMessage2.value = false
        }

        showProgress()

        vehicleSelector?.fetchCarDetailsByVin(
            vin
        )
    }

    /**
     * Sends the nickname held in vehicleId under the registration held in profileVehicle. With an
     * empty registration or nickname nothing is sent, but progress has already been shown.
     */
    fun submitVehicleProfile() {

        showProgress()

        // vehicleRepository is a non-null val, so this block always runs; regNo and nickName are
        // read at call time.
        vehicleRepository?.let {

            val regNo =
                profileVehicle.value

            val nickName =
                vehicleId.value

            if (
                !TextUtils.isEmpty(regNo) &&
                !TextUtils.isEmpty(nickName)
            ) {

                // Only the nickname goes into the request object; the registration, already
                // checked as non-empty, is passed as a separate argument.
                val request =
                    UpdateVehicleProfileRequest(
                        nickName
                    )

                // The !! throws NullPointerException if the repository holds no Retrofit instance,
                // and progress is already showing by then.
                val retrofit =
                    it.retrofit

                val call =
                    retrofit!!
                        .create(APIInterface::class.java)
                        .updateVehicleProfile(
                            regNo.toString(),
                            request
                        )

                // Retrofit's enqueue runs the call asynchronously. The outcome goes to a
                // SecondStatusCallback bound to this repository, not to this class.
                call?.enqueue(
                    SecondStatusCallback(it, 3)
                )
            }
        }
    }

    companion object {

        /** Whether [config] has a picture of the variant [variantName] in the colour [colorCode]. */
        @JvmStatic
        fun hasVariantImage(variantName: String?, config: com.elsanix.brilator.base.model.carImageConfig.CarImageConfig, colorCode: String?): Boolean =
            config.variants?.firstOrNull { it.name.equals(variantName, true) }?.imageDetails
                ?.any { it.colorCode.equals(colorCode, true) && !TextUtils.isEmpty(it.imageUrl) } == true

        @JvmStatic
        fun formatDate(
            date: String?
        ): String {

            // Null or empty input gives "--" without parsing.
            if (TextUtils.isEmpty(date)) {
                return "--"
            }

            // Rewrites a yyyy-MM-dd value as dd/MM/yyyy; both formats use the default locale and
            // are created on each call.
            val inputFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd"
                )

            val outputFormat =
                SimpleDateFormat(
                    "dd/MM/yyyy"
                )

            return try {

                // SimpleDateFormat is lenient by default and parses from the start of the text, so
                // out-of-range fields roll over and trailing text is ignored. Only text that does
                // not begin with the pattern throws ParseException.
                val parsedDate =
                    inputFormat.parse(date!!)

                if (parsedDate != null) {

                    val calendar =
                        Calendar.getInstance()

                    calendar.time = parsedDate

                    // a year of 1 is shown as no date
                    if (
                        calendar.get(
                            Calendar.YEAR
                        ) != 1
                    ) {
                        outputFormat.format(
                            parsedDate
                        )
                    } else {
                        "--"
                    }

                } else {
                    "--"
                }

            } catch (
                e: ParseException
            ) {

                // A parse failure is logged and shown as "--", the same as a missing date.
                CallbackDispatcher.logError()
                "--"
            }
        }

        @JvmStatic
        fun valueOrDash(
            value: String?
        ): String {

            // Only null and "" become "--"; a string of spaces is returned unchanged.
            return if (
                TextUtils.isEmpty(value)
            ) {
                "--"
            } else {
                value!!
            }
        }

        @JvmStatic
        fun hasMatchingVariantColor(
            selectedModel: String?,
            config: CarImageConfig,
            selectedColor: String?
        ): Boolean {

            // hasVariantImage looks only at the first variant whose name matches. This check looks
            // at every matching variant, ignores imageUrl and rejects empty names and an empty
            // selectedColor. It throws NullPointerException when config.variants is null.
            return config.variants!!.any {

                val name =
                    it.name

                !TextUtils.isEmpty(
                    name
                ) &&

                selectedModel.equals(
                    name,
                    true
                ) &&

                it.imageDetails != null &&

                it.imageDetails!!

                    .any {

                        // A missing colour code is compared as "", which can never match, because
                        // selectedColor must be non-empty.
                        val code =
                            if (
                                TextUtils.isEmpty(
                                    it.colorCode
                                )
                            )
                                ""
                            else
                                it.colorCode

                        !TextUtils.isEmpty(
                            selectedColor
                        ) &&

                                code.equals(
                                    selectedColor,
                                    true
                                )
                    }
            }
        }
    }
}
