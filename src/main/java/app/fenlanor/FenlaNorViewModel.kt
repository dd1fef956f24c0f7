/*
 * Holds the display state of a driving-score trip screen. fetchEcoScores starts a Retrofit request
 * for the selected vehicle and a date, and onFenlaNorLoaded turns a FenlaNorResponse into strings
 * for the score, dates, times, distance, hard event counts, duration and average speed. Network
 * results live in LiveData owned by failureHolder, which the init block shares into sourceData,
 * summaryData and failure. vehicle must hold a car with a hashed id before fetchEcoScores runs,
 * and onFenlaNorLoaded sets the parsed distance before updateTripSummary reads it. clearTripRoute
 * empties the six map point and marker lists between trips.
 */
package app.fenlanor

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ListenerDispatcher
import app.retrofit.ApiClient
import app.retrofit.callback.FailureHolder
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.tortavex.acvgooglemapskit.model.MarkerModel
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import retrofit2.Callback
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.lifecycle.k

class FenlaNorViewModel : SurveyViewModel() {

    /**
     * Trip distance in km parsed from the response. onFenlaNorLoaded resets it to 0 and then
     * parses it, and updateTripSummary divides it by the trip hours.
     */
    private var distance = 0F
    @JvmField var isBusy: Boolean = false
    /**
     * This instance is replaced during construction by failureHolder's primaryResponse.
     */
    @JvmField var summaryData: MutableLiveData<DataWrapper<*>> = MutableLiveData()

    @JvmField val fenlaNor = MediatorLiveData<String?>()
    @JvmField val startDate = MediatorLiveData<String?>()
    @JvmField val endDate = MediatorLiveData<String?>()
    @JvmField val distanceText = MediatorLiveData<String?>()
    @JvmField val accelerationCount = MediatorLiveData<String?>()
    @JvmField val normalBreakCount = MediatorLiveData<String?>()
    @JvmField val turnCount = MediatorLiveData<String?>()
    @JvmField val durationText = MediatorLiveData<String?>()
    @JvmField val tripDate = MediatorLiveData<String?>()
    @JvmField val startTime = MediatorLiveData<String?>()
    @JvmField val speedText = MediatorLiveData<String?>()
    @JvmField val endDateText = MediatorLiveData<String?>()
    @JvmField val endTime = MediatorLiveData<String?>()
    @JvmField val tripTitle = MediatorLiveData<String?>()

    @JvmField val scoreEntries = ArrayList<Any?>()
    @JvmField val scoreLabels = ArrayList<Any?>()
    @JvmField val distanceEntries = ArrayList<Any?>()
    @JvmField val distanceLabels = ArrayList<Any?>()
    @JvmField val eventEntries = ArrayList<Any?>()
    @JvmField val eventLabels = ArrayList<Any?>()
    @JvmField var selectedDate: String = ""
    @JvmField val scoreChart = MutableLiveData<Any?>()
    @JvmField val distanceChart = MutableLiveData<Any?>()
    @JvmField val eventChart = MutableLiveData<Any?>()
    @JvmField val scoreSummary = MutableLiveData<Any?>()
    @JvmField val distanceSummary = MutableLiveData<Any?>()
    @JvmField val eventSummary = MutableLiveData<Any?>()

    /**
     * When true, fetchEcoScores calls showProgress before sending the request.
     */
    @JvmField var needsInit = true
    /**
     * Declared before the init block, so it is already built when init reads its LiveData fields.
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    @JvmField val failureHolder = FailureHolder()
    @JvmField val failure: MutableLiveData<DataWrapper<*>>
    @JvmField val sourceData: MutableLiveData<DataWrapper<*>>
    /**
     * Set in init and again by initialize. It stays null when the application or its preferences
     * are unavailable.
     */
    @JvmField var vehicle: CustomerVinDetails?

    /** Id of the trip whose details are shown. */
    @JvmField var lastQuery: String? = ""
    @JvmField val startAddress = MutableLiveData<String?>()
    @JvmField val endAddress = MutableLiveData<String?>()
    @JvmField val startLatLng = MutableLiveData<ACVLatLng?>()
    @JvmField val endLatLng = MutableLiveData<ACVLatLng?>()
    /** Details of the listed trips by trip id, and the same trips in display order. */
    @JvmField val toastEvent = MutableLiveData<HashMap<String, FenlaNorResponse>>()
    @JvmField val previousList = MutableLiveData<MutableList<FenlaNorResponse>>()

    /** Map filter chips: all events, over-acceleration, hard braking, sudden turns. */
    @JvmField val isLoading2 = MutableLiveData<Boolean>()
    @JvmField val errorState = MutableLiveData<Boolean>()
    @JvmField val navigationEvent = MutableLiveData<Boolean>()
    @JvmField val dataState = MutableLiveData<Boolean>()
    /**
     * The six lists from here down hold map markers and route points, and clearTripRoute empties
     * all of them.
     */
    @JvmField val buffer = ArrayList<MarkerModel>()
    @JvmField val pendingItems = ArrayList<ACVLatLng>()
    @JvmField val cache = ArrayList<ACVLatLng>()
    @JvmField val history = ArrayList<ACVLatLng>()
    @JvmField val alerts = ArrayList<ACVLatLng>()
    @JvmField val routePoints = ArrayList<ACVLatLng>()

    /** Picks up the car selected now. */
    fun initialize() {
        vehicle = NissanApplication.getInstance()?.preferences?.selectedCar
    }

    /** Forgets the route and event points of the previous trip. */
    fun clearTripRoute() {
        routePoints.clear()
        alerts.clear()
        pendingItems.clear()
        cache.clear()
        history.clear()
        buffer.clear()
    }

    /**
     * Duration is split into whole hours and leftover minutes, dropping seconds. For 10:00 to
     * 11:45 the difference is 6,300,000 ms, giving 1 hour and 45 minutes, 105 in total. With
     * distance 35 the speed is 35 / 1.75 = 20.0, giving "20.0 Kmph", and the duration reads "1 hr
     * 45 mins". A trip under one minute gives speed 0 instead of dividing by zero.
     */
    private fun updateTripSummary(startDate: Date, endDate: Date) {
        val differenceInTime: Long = endDate.time - startDate.time
        val differenceInMinutes = differenceInTime / (60 * 1000) % 60
        val differenceInHours = differenceInTime / (60 * 60 * 1000)
        val totalMinutes = (differenceInHours * 60 + differenceInMinutes)
        val averageSpeed = if (totalMinutes != 0L) distance / (totalMinutes.toFloat() / 60) else 0F
        // Always one decimal place, using the grouping and decimal signs of the device locale.
        val nf = NumberFormat.getNumberInstance()
        nf.minimumFractionDigits = 1
        nf.maximumFractionDigits = 1
        speedText.k(nf.format(averageSpeed.toDouble()) + " Kmph")
        val timeBuilder: StringBuilder = StringBuilder()
        // The hours part is left out under one hour, so 45 minutes reads as "45 mins".
        if (differenceInHours > 0)
            timeBuilder.append(differenceInHours).append(if (differenceInHours > 9) " hrs " else " hr ")
        timeBuilder.append(differenceInMinutes).append(if (differenceInMinutes > 9) " mins" else " min")
        durationText.k(timeBuilder.toString())
    }

    fun fetchEcoScores(dateText: String?) {
        if (needsInit) {
            showProgress()
        }
        // failureHolder is used as the ApiClient, and the same object is handed to the
        // ListenerDispatcher that receives the response.
        val apiClient: ApiClient? = failureHolder
        if (apiClient != null) {
            // A null dateText becomes the text "null" here, since Kotlin's toString on a null
            // receiver returns that string.
            val date = dateText.toString()
            // Throws NullPointerException when no vehicle is selected or it has no hashed id, so
            // init or initialize must have found a car.
            val hashedVehicleId = vehicle?.hashedVehicleId!!
            // If the client has no Retrofit instance, call is null and nothing is enqueued.
            val call = apiClient.retrofit?.create(APIInterface::class.java)?.ecoScores(hashedVehicleId, date)
            call?.enqueue(ListenerDispatcher(apiClient, 8) as Callback<FenlaNorResponse>)
            ApiClient.addActiveRequest(call)
        }
    }

    fun onFenlaNorLoaded(data: DataWrapper<*>) {
        // Does nothing when the wrapper carries no data, leaving the previous trip's values in
        // place.
        if (data.data != null) {
            // A missing score becomes "0".
            val vehicleScore = (data.data as FenlaNorResponse?)?.vehicleScore ?: 0
            var score = "" + vehicleScore
            try {
                score = "" + vehicleScore
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fenlaNor.k(score)
            startDate.k((data.data as FenlaNorResponse?)?.startDate)
            endDate.k((data.data as FenlaNorResponse?)?.endDate)
            distanceText.k((data.data as FenlaNorResponse?)?.distance)

            val distance = (data.data as FenlaNorResponse?)?.distance ?: ""

            // Reset before parsing so a missing or unparseable distance gives 0 and a previous
            // trip's distance never carries into the speed. For "12.5 km" the text becomes "12.5"
            // after lowercasing, removing "km" and trimming, and parses to 12.5.
            this.distance = 0f
            if (!TextUtils.isEmpty(distance)) {
                try {
                    this.distance =
                        distance.lowercase(Locale.getDefault()).replace("km", "").trim { it <= ' ' }
                            .toFloat()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            try {
                // Each missing count, or a missing hardEventCount, becomes "0".
                accelerationCount.k((data.data as FenlaNorResponse?)?.hardEventCount?.acceleration?.toString() ?: "0"
                )
                normalBreakCount.k((data.data as FenlaNorResponse?)?.hardEventCount?.normalbreak?.toString() ?: "0"
                )
                turnCount.k((data.data as FenlaNorResponse?)?.hardEventCount?.turn?.toString() ?: "0"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both dates must match this pattern. A null date or a parse failure throws and falls
            // to the catch, which uses the raw strings instead.
            val apiInputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            try {
                val _startDate = apiInputFormat.parse((data.data as FenlaNorResponse?)?.startDate)
                val _endDate = apiInputFormat.parse((data.data as FenlaNorResponse?)?.endDate)
                if (_startDate != null && _endDate != null) {
                    // Runs after this.distance was set above, so the average speed uses this
                    // response's distance.
                    updateTripSummary(_startDate, _endDate)
                    val mTimeFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    val mDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
                    val yearDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                    val mCalendar = Calendar.getInstance()
                    val currentYear = mCalendar.get(Calendar.YEAR)
                    mCalendar.time = _startDate
                    val startYear = mCalendar.get(Calendar.YEAR)
                    // The year is shown only when the date falls outside the current year, checked
                    // separately for start and end.
                    val startDateFormat = if (startYear == currentYear) mDateFormat else yearDateFormat
                    val startDate = startDateFormat.format(_startDate)
                    val startTime = mTimeFormat.format(_startDate)
                    mCalendar.time = _endDate
                    val endYear = mCalendar.get(Calendar.YEAR)
                    val endDateFormat = if (endYear == currentYear) mDateFormat else yearDateFormat
                    val endDate = endDateFormat.format(_endDate)
                    val endTime = mTimeFormat.format(_endDate)

                    // The this. prefix is needed because the local vals startDate and startTime
                    // shadow the LiveData fields of the same names.
                    this.tripDate.k(startDate)
                    this.tripTitle.k("Your trip on $startDate at $startTime")
                    this.startTime.k(startTime)
                    this.endDateText.k(endDate)
                    this.endTime.k(endTime)
                }
            } catch (e: Exception) {
                // durationText, speedText, tripDate and endDateText are not assigned on this path
                // and keep their earlier values.
                this.tripTitle.k("Your trip on ${(data.data as FenlaNorResponse?)?.startDate}")
                this.startTime.k((data.data as FenlaNorResponse?)?.startDate)
                this.endTime.k((data.data as FenlaNorResponse?)?.endDate)
            }
        }
    }


    init {
        // These fields become the same LiveData objects that failureHolder holds, so values set
        // there are what observers of sourceData, summaryData and failure see.
        this.sourceData = failureHolder.resultLiveData
        this.summaryData = failureHolder.primaryResponse
        this.failure = failureHolder.secondaryResponse
        this.vehicle = NissanApplication.getInstance()?.preferences?.selectedCar
        // The callback is empty, so summaryData changes never set fenlaNor; the source is only
        // observed while fenlaNor has active observers.
        this.fenlaNor.addSource(this.summaryData) { }
    }
}
