/*
 * Holds the service-booking screen state: search location, dealers and markers, booking dates,
 * time slots and the stored ServiceInfo. Requests go through one ApiViewModel. loadVehicles
 * enqueues the test-drive vehicle call with VehicleCallback tag 1, and fetchDealers enqueues the
 * dealer search with tag 0. Replies land on the repository holders that init exposes as
 * vehicleListData, bookingResult and dealerSearchLiveData. getSlotsForDay is static and reads only
 * its arguments, so it needs no instance state.
 */
package app.servicebooking

import android.text.TextUtils
import androidx.lifecycle.E_2
import app.network.viewmodel.ApiViewModel
import app.network.viewmodel.VehicleCallback
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.fennolio.brilator.model.testDrive.VehicleListItem
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ServiceBookingViewModel : SurveyViewModel() {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    // The city the user searched dealers in
    var city: String = ""
    var dealers: List<DealerInfo>? = null
    // positions of the dealer markers, in marker order
    val markerLatLngs = ArrayList<ACVLatLng>()
    val repository = ApiViewModel()
    /**
     * Its initial value is replaced in init by the repository's result holder.
     */
    var bookingResult: E_2<*> = E_2<Any>()
    val statusLiveData = E_2<Boolean>()
    // whether the dealer search found dealers
    val isEnabledTrue = E_2<Boolean>()
    var serviceInfo: ServiceInfo? = ServiceInfo()
    var items: List<*> = ArrayList<Any>()

    // Hour of day from which the earliest booking moves one more day ahead
    val cutoffHour: Int = 17
    val bookingDate = E_2<Any>()
    val bookingCalendar = E_2<Any>()
    var timeSlots: List<AvailableTimeSlotItem>? = ArrayList()
    /**
     * Locale.ENGLISH keeps the digits of formatted dates ASCII whatever the device locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    var availableDates: ArrayList<String> = ArrayList()
    var selectedTime: String = ""
    val slotList = ArrayList<Any>()
    val slotsLiveData = E_2<Any>()
    var bookedSlots: List<*> = ArrayList<Any>()
    // City names of the test-drive config, filled on the first city search
    var cityNames: ArrayList<String>? = null
    /**
     * Assigned once in init from the repository, together with the next field.
     */
    val vehicleListData: E_2<*>
    val dealerSearchLiveData: E_2<*>
    @JvmField val isLoadingState = E_2<Boolean>()
    @JvmField val monthState = E_2<String?>()
    @JvmField val isDateSelected = E_2<Boolean>()
    // false once the day strip is scrolled to its end with slots to show
    @JvmField val showMoreIndicator = E_2<Boolean>()
    var vehicleList: List<VehicleListItem> = ArrayList()
    var loadingBarLabel: String? = null

    /**
     * The stored ServiceInfo replaces the fresh default only when preferences hold one, so
     * serviceInfo stays non-null after construction unless that second read returns null.
     */
    init {
        val r1 = repository
        vehicleListData = r1.progressLiveData
        bookingResult = r1.resultLiveData
        dealerSearchLiveData = r1.completionLiveData
        statusLiveData.k(false)
        val storedInfo = NissanApplication.instance?.preferences?.getServiceInfo()
        if (storedInfo != null) {
            serviceInfo = NissanApplication.instance?.preferences?.getServiceInfo()
        }
    }

    /**
     * Counts forward from the current time. At 17:30 the hour 17 reaches cutoffHour, so two days
     * are added. At 16:59 only one day is added.
     */
    fun getEarliestBookingDate(): Calendar {
        val instance = Calendar.getInstance()
        instance.add(Calendar.DATE, if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= cutoffHour) 2 else 1)
        return instance
    }

    /** Requests the models offered for test drives; the list arrives on vehicleListData. */
    fun loadVehicles() {
        val r = repository
        (r.retrofit?.create(APIInterface::class.java)?.tdVehicleList() as Call<Any?>?)?.enqueue(VehicleCallback(r, 1))
    }

    /**
     * The coordinates are kept on the instance before the call. A missing serviceInfo or car model
     * sends an empty model string instead of failing.
     */
    fun fetchDealers(latitude: Double, longitude: Double) {
        val carModel: String = serviceInfo?.carModel ?: ""
        this.latitude = latitude
        this.longitude = longitude
        val r = repository
        val call = r.retrofit?.create(APIInterface::class.java)
            ?.fetchTestDealersList(latitude, longitude, "1S,3S", carModel, "300")
        (call as Call<Any?>?)?.enqueue(VehicleCallback(r, 0))
    }

    companion object {
        /**
         * Returns null for a null or empty day, a null dealer, a dealer without availableTimeSlot,
         * or a name that is not a weekday.
         */
        @JvmStatic
        fun getSlotsForDay(day: String?, dealer: DealerInfo?): List<AvailableTimeSlotItem>? {
            if (TextUtils.isEmpty(day)) return null

            // Trims characters up to the space code and upper-cases with the ROOT locale, so "
            // friday " matches FRIDAY on any device locale.
            val dayName = day!!.trim { it <= ' ' }.uppercase(Locale.ROOT)
            if (dealer == null || dealer.availableTimeSlot == null) return null

            return when (dayName) {
                "MONDAY" -> dealer.availableTimeSlot?.monday

                "TUESDAY" -> dealer.availableTimeSlot?.tuesday

                "WEDNESDAY" -> dealer.availableTimeSlot?.wednesday

                "THURSDAY" -> dealer.availableTimeSlot?.thursday

                "FRIDAY" -> dealer.availableTimeSlot?.friday

                "SATURDAY" -> dealer.availableTimeSlot?.saturday

                "SUNDAY" -> dealer.availableTimeSlot?.sunday

                else -> null
            }
        }
    }
}
