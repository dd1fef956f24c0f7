package map.location

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.ui.state.SurveyViewModel
import callbacks.LocationResponseCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import connectedcar.CarRepository
import vehiclelocation.LocationRepository
import java.util.Date
import com.brilator.turkey.R

/**
 * Holds the car-location screen state. Location, status and error data come straight from the two
 * repositories, so observers see whatever those repositories publish.
 */
class LocationViewModel : SurveyViewModel() {

    var userData: UserData? = null
    var vinDetails: CustomerVinDetails? = null

    val vehicleLocationData = E_2<Any?>()
    val customerVinData = E_2<Any?>()
    val currentLocationData = E_2<Location?>()

    val hasCarData = D_2<Boolean>()
    val isCarReady = D_2<Boolean>()
    val isLoadingFlag = D_2<Boolean>()
    val isFindingCar = D_2<Boolean>()
    val isLocationError = D_2<Boolean>()
    val isNetworkError = D_2<Boolean>()
    val isEmptyState = D_2<Boolean>()

    val carNameData = E_2<String>()
    val carModelData = E_2<String?>()
    val carImageData = E_2<String?>()
    val carStatusData = E_2<String?>()

    val isVisible = E_2<Boolean>()
    val isEnabledTrue = E_2<Boolean>()
    val isEnabledFalse = E_2<Boolean>()

    val dealerData = E_2<Any>()

    val selectedRoundType = E_2<ACVConfig.DIRECTION_JOIN_TYPE>()
    val drivingMode = E_2<ACVConfig.DIRECTION_DRIVE_MODE>()

    val markerLiveData = E_2<MarkerModel>()
    private val locationRepository = LocationRepository(1)
    val locationLiveData = locationRepository.locationData
    val statusLiveData = locationRepository.statusData
    val errorLiveData = locationRepository.errorData

    private val carRepository = CarRepository()
    val carLiveData = carRepository.liveData

    var isConnected: Boolean? = null
    var isFirstLoad = true
    val isFollowing = D_2<Boolean>()
    var isLocationShared: Boolean? = null

    var lastLocation: Location? = null
    var previousLocation: Location? = null

    /**
     * Starting values: round join type, driving mode, the fixed true/false flags, not following
     * and not shared.
     */
    init {
        selectedRoundType.k(ACVConfig.DIRECTION_JOIN_TYPE.ROUND)
        drivingMode.k(ACVConfig.DIRECTION_DRIVE_MODE.DRIVING)
        isEnabledTrue.k(true)
        isEnabledFalse.k(false)
        isFollowing.k(false)
        isLocationShared = false
        isVisible.k(true)
    }

    /**
     * Does nothing while vinDetails is null. Progress is shown only when the previous state was
     * explicitly false, not on the first call while it is still null. The state is reset before
     * the request so its callback starts from "not connected, first load".
     */
    fun fetchCarLocation() {
        vinDetails?.let {
            if (isConnected == false) {
                showProgress()
            }
            isConnected = false
            isFirstLoad = true
            // Connected cars go through carRepository. Other cars go through locationRepository,
            // and only when hashedVehicleId is non-null. Both calls throw if that repository's
            // retrofit is null.
            if (it.isConnectedCar) {
                carRepository.retrofit!!.create(APIInterface::class.java)
                    .getCarConnectedLocation(it.hashedVehicleId.toString())
                    .enqueue(LocationResponseCallback(carRepository, 1))
                NissanApplication.getInstance()?.adobeTracker?.trackState(
                    "FindMyCar_Landing"
                )
            } else {
                vinDetails?.hashedVehicleId?.let {
                    locationRepository.retrofit!!.create(APIInterface::class.java)
                        .getCarLocation(it)
                        .enqueue(LocationResponseCallback(locationRepository, 2))
                }
            }
        }
    }

    /**
     * hasCarData is only ever raised here, never cleared. isCarReady needs both the VIN data and
     * the vehicle location.
     */
    fun updateCarState() {
        if (customerVinData.d() != null) {
            hasCarData.k(true)
        }
        isCarReady.k(customerVinData.d() != null && vehicleLocationData.d() != null)
    }

    fun updateMarker(marker: MarkerModel) {
        // The icon text is always cleared. Coordinates are replaced only when a current location
        // is known; otherwise the marker keeps its own.
        marker.markerIconText = ""
        if (currentLocationData.d() != null) {
            marker.latitude = currentLocationData.d()!!.latitude
            marker.longitude = currentLocationData.d()!!.longitude
        }
        markerLiveData.k(marker)
    }

    companion object {


        /**
         * Both dates must be non-null or this throws. Seconds are dropped: 93,900,000 ms gives 1
         * day, 2 hours and 5 minutes. A difference under a minute, or a negative one, adds no part
         * and yields "just now".
         */
        fun getTimeAgoText(activity: Activity, start: Date?, end: Date?): String {

            var timeDifference = end!!.time - start!!.time
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24

            val elapsedDays = timeDifference / daysInMilli
            timeDifference %= daysInMilli

            val elapsedHours = timeDifference / hoursInMilli
            timeDifference %= hoursInMilli

            val elapsedMinutes = timeDifference / minutesInMilli

            var timeDisplay = ""

            if (elapsedDays > 0) {
                timeDisplay = activity.getResources().getQuantityString(
                    R.plurals.day,
                    elapsedDays.toInt(),
                    elapsedDays.toInt()
                )
            }

            if (elapsedHours > 0) {
                timeDisplay =
                    timeDisplay + " " + activity.resources.getQuantityString(
                        R.plurals.hour,
                        elapsedHours.toInt(),
                        elapsedHours.toInt()
                    ) + " " + activity.getString(R.string.txt_ago)
            }

            if (elapsedMinutes > 0) {
                timeDisplay =
                    timeDisplay + " " + activity.resources.getQuantityString(
                        R.plurals.min,
                        elapsedMinutes.toInt(),
                        elapsedMinutes.toInt()
                    ) + " " + activity.getString(R.string.txt_ago)
            }

            // Trimming is needed because the hour and minute parts start with a space even when no
            // day part precedes them.
            return if (TextUtils.isEmpty(timeDisplay.trim { it <= ' ' })) {
                SurveyViewModel.applyDeviceLocale(activity).getString(R.string.just_now)
            } else {
                timeDisplay

            }


        }
    }

}
