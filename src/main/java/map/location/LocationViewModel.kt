/*
 * Holds the observable state of a map screen that shows the car's location, the user's location
 * and a marked or parked location. fetchConnectedLocation sends the location request through
 * CarRepository for connected cars and through LocationRepository otherwise. Each request is given
 * the same repository whose holders are exposed here as response fields. vinDetails must be set
 * before that call, or nothing is requested. formatElapsedTime turns two dates into a localized
 * text for the time between them.
 */
package map.location

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.ui.state.SurveyViewModel
import apicallbacks.LocationApiCallback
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

class LocationViewModel : SurveyViewModel() {

    @JvmField var userData: UserData? = null
    /**
     * These are plain fields set from outside. fetchConnectedLocation reads vinDetails to pick the
     * repository and the vehicle id.
     */
    @JvmField var vinDetails: CustomerVinDetails? = null

    @JvmField val currentLocation = E_2<Any?>()
    @JvmField val markedLocation = E_2<Any?>()
    @JvmField val parkingLocation = E_2<Location?>()

    /**
     * The getter returns the isFindingCar object itself, so anything passed through
     * isMarkLayoutVisible reaches isFindingCar.
     */
    val isMarkLayoutVisible: D_2<Boolean> get() = isFindingCar // the layout shows the unmark button by isFindingCar
    @JvmField val isCarLocationMarked = D_2<Boolean>()
    @JvmField val isConnectedCar = D_2<Boolean>()
    @JvmField val isFindingCar = D_2<Boolean>()
    @JvmField val showDefaultAddress = D_2<Boolean>()
    @JvmField val isNetworkError = D_2<Boolean>()
    @JvmField val isLocationMarked = D_2<Boolean>()

    @JvmField val carTitle = E_2<String>()
    @JvmField val carModelData = E_2<String?>()
    @JvmField val carImageData = E_2<String?>()
    @JvmField val carStatusData = E_2<String?>()
    /** Car nickname and full-screen map state shown by the screen's layout. */
    @JvmField val nickName = E_2<String?>()
    @JvmField val isMapFullScreen = D_2<Boolean>()

    @JvmField val showAddressLayout = E_2<Boolean>()
    /**
     * Both hold fixed values that are set once in init and never changed anywhere in this class.
     */
    @JvmField val isEnabledTrue = E_2<Boolean>()
    @JvmField val isEnabledFalse = E_2<Boolean>()

    @JvmField val parkedTime = E_2<Any>()

    @JvmField val directionJoinType = E_2<ACVConfig.DIRECTION_JOIN_TYPE>()
    @JvmField val driveMode = E_2<ACVConfig.DIRECTION_DRIVE_MODE>()

    @JvmField val carMarker = E_2<MarkerModel>()
    @JvmField val isCarMode = E_2<Boolean>()
    @JvmField val isDrivingModeSelected = E_2<Boolean>()
    @JvmField val address = E_2<String?>()
    @JvmField val parkingTimeText = E_2<String>()
    @JvmField val routeInfo = E_2<String>()
    @JvmField val isLocationFailed = E_2<Boolean>()
    @JvmField val repository = LocationRepository()
    /**
     * These are taken from repository when the view model is built. fetchConnectedLocation passes
     * that same repository to its request callback.
     */
    @JvmField val markLocationResponse = repository.locationData
    @JvmField val saveLocationResponse = repository.saveData
    @JvmField val deleteLocationResponse = repository.deleteData

    private val carRepository = CarRepository()
    @JvmField val connectedLocationResponse = carRepository.liveData

    /**
     * Null until the first fetch. fetchConnectedLocation shows progress only when this is exactly
     * false, then sets it back to false.
     */
    @JvmField var isVehicleRefreshCall: Boolean? = null
    @JvmField var isFirstLoad = true
    @JvmField val followCurrentLocation = D_2<Boolean>()
    @JvmField var animateMarker: Boolean? = null

    @JvmField var latestCarLocation: Location? = null
    @JvmField var previousCarLocation: Location? = null

    /**
     * The defaults are round direction joins, driving mode, no following of the current location,
     * no marker animation and a visible address layout.
     */
    init {
        directionJoinType.k(ACVConfig.DIRECTION_JOIN_TYPE.ROUND)
        driveMode.k(ACVConfig.DIRECTION_DRIVE_MODE.DRIVING)
        isEnabledTrue.k(true)
        isEnabledFalse.k(false)
        followCurrentLocation.k(false)
        animateMarker = false
        showAddressLayout.k(true)
    }

    fun fetchConnectedLocation() {
        vinDetails?.let {
            // Nothing is requested when vinDetails is null. On the first call the field is null,
            // so progress is skipped. Every later call sees false and shows progress, unless the
            // field is set to true in between.
            if (isVehicleRefreshCall == false) {
                showProgress()
            }
            isVehicleRefreshCall = false
            // isFirstLoad goes back to true on every fetch, not only the first one.
            isFirstLoad = true
            // Connected cars go through carRepository. Other cars go through repository,
            // and only when hashedVehicleId is non-null. Both calls throw if that repository's
            // retrofit is null.
            if (it.isConnectedCar) {
                carRepository.retrofit!!.create(APIInterface::class.java)
                    .getCarConnectedLocation(it.hashedVehicleId.toString())
                    .enqueue(LocationApiCallback(carRepository, 3))
                NissanApplication.getInstance()?.adobeTracker?.trackState(
                    "FindMyCar_Landing"
                )
            } else {
                vinDetails?.hashedVehicleId?.let {
                    repository.retrofit!!.create(APIInterface::class.java)
                        .getCarLocation(it)
                        .enqueue(LocationApiCallback(repository, 2))
                }
            }
        }
    }

    /**
     * isMarkLayoutVisible is only ever raised here, never cleared. isCarLocationMarked needs both the VIN data and
     * the vehicle location.
     */
    fun loadMarkedLocationDetails() {
        // A null markedLocation leaves isMarkLayoutVisible, which is isFindingCar, as it was.
        if (markedLocation.d() != null) {
            isMarkLayoutVisible.k(true)
        }
        // This is recomputed on every call and is true only when markedLocation and
        // currentLocation are both non-null. It does not depend on vinDetails.
        isCarLocationMarked.k(markedLocation.d() != null && currentLocation.d() != null)
    }

    fun setCarMarker(marker: MarkerModel) {
        // The icon text is always cleared. The coordinates are overwritten only when a parking
        // location exists; otherwise the marker keeps its own.
        marker.markerIconText = ""
        if (parkingLocation.d() != null) {
            marker.latitude = parkingLocation.d()!!.latitude
            marker.longitude = parkingLocation.d()!!.longitude
        }
        carMarker.k(marker)
    }

    companion object {


        fun formatElapsedTime(activity: Activity, start: Date?, end: Date?): String {

            // Both dates must be non-null, or the !! throws NullPointerException. The millisecond
            // gap is split into whole days, then hours and minutes of what remains, and seconds
            // are dropped.
            var timeDifference = end!!.time - start!!.time
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24

            // For example, a gap of 90,061,000 ms gives 1 day with 3,661,000 ms left, then 1 hour
            // with 61,000 ms left, then 1 minute.
            val elapsedDays = timeDifference / daysInMilli
            timeDifference %= daysInMilli

            val elapsedHours = timeDifference / hoursInMilli
            timeDifference %= hoursInMilli

            val elapsedMinutes = timeDifference / minutesInMilli

            var timeDisplay = ""

            // Each unit is added only when it is above zero, so 2 hours and 0 minutes gives just
            // the hour text. When days are 0, the text starts with a space.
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
                    )
            }

            if (elapsedMinutes > 0) {
                timeDisplay =
                    timeDisplay + " " + activity.resources.getQuantityString(
                        R.plurals.min,
                        elapsedMinutes.toInt(),
                        elapsedMinutes.toInt()
                    )
            }

            // A gap under one minute, or a negative gap where end is before start, leaves only
            // whitespace. In that case the just-now text is read through
            // SurveyViewModel.applyDeviceLocale. Any other result has the txt_ago text added at
            // the end.
            return if (TextUtils.isEmpty(timeDisplay.trim { it <= ' ' })) {
                SurveyViewModel.applyDeviceLocale(activity).getString(R.string.just_now)
            } else {
                timeDisplay + " " + activity.getString(R.string.txt_ago)

            }


        }
    }

}
