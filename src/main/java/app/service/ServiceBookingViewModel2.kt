/*
 * Backs the service booking screens. It owns one ServiceBookingRepository and one
 * DealerSearchRepository, exposes several of their results under its own names, and keeps the
 * user's picks such as dealer, date, time and costs. Its methods only start requests, either
 * through a repository or directly on that repository's Retrofit service, and hand each call a
 * callback built from the repository and a numeric mode. The init block sets the starting loading
 * flags and loads holidays. serviceInfo, read at construction, feeds the advisor request.
 */
package app.service

import android.text.TextUtils
import androidx.lifecycle.E_2
import app.callbacks3.CallbackDispatcher
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.utils.CommonConstants
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingSubmitRequest
import com.elsanix.brilator.servicebooking.model.timeslots.AdvisorTimeSlotReq
import servicebooking.DealerSearchRepository
import servicebooking.ServiceBookingCallback
import servicebooking.ServiceBookingRepository
import servicebooking.DealerSearchCallback
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.elsanix.brilator.servicebooking.model.dealersearch.PreferredDealerResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.lifecycle.k

class ServiceBookingViewModel2 : SurveyViewModel() {

    val serviceRepository = ServiceBookingRepository()
    val dealerRepository = DealerSearchRepository()

    @JvmField val dateSelection = E_2<List<AvailableTimeSlotItem>?>()

    @JvmField val isSlotLoading = E_2<Boolean?>()
    @JvmField val isDealerLoading = E_2<Any?>()
    @JvmField val isAdvisorLoading = E_2<Any?>()

    @JvmField val bookingResult = E_2<Any?>()

    // map positions of the listed dealers
    val dealerList = java.util.ArrayList<ACVLatLng>()

    /**
     * Like the other repository-backed fields here, this var starts as the very object the
     * repository exposes. Assigning a new value to the field breaks that link.
     */
    var preferredDealerLive = dealerRepository.dealerListFailure

    var holidays: MutableList<String> = ArrayList()

    @JvmField var slotsLive = E_2<Boolean>()

    @JvmField val timeSlotLive = E_2<Any?>()
    @JvmField val isCalendarReady = E_2<Any?>()
    // false once the date strip is scrolled to its end with slots to show
    @JvmField val showMoreSlots = E_2<Boolean>()

    var advisorsLive = serviceRepository.bookingResult

    /**
     * Holds the time at which this view model was created until it is changed.
     */
    val calendar: Calendar = Calendar.getInstance()

    var preferredDate: Date? = null

    @JvmField val vehicleLive = E_2<Any?>()
    @JvmField val pickupLive = E_2<Any?>()

    val timeSlotsLive = serviceRepository.bookingStatus

    @JvmField val isEligibleLive = E_2<Any?>()
    // true while the dealer list (not the map) is shown
    @JvmField val isLoading6 = E_2<Any?>()
    @JvmField val dropoffLive = E_2<Any?>()
    @JvmField val dateText = E_2<Any?>()

    /**
     * searchDealers overwrites both with the last searched coordinates. Until the first search
     * they stay 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var bookingDetail: BookingDetailResponse.Data? = null

    var lastSelectedDate: Date? = null

    var cancelResultLive = serviceRepository.cancelResult
    var dealerLive = serviceRepository.cancelUpdateResult

    @JvmField val rescheduleLive = E_2<Any?>()
    @JvmField val cancelLive = E_2<Any?>()
    @JvmField val confirmLive = E_2<Any?>()
    @JvmField val submitResult = E_2<List<AvailableAdvisorListItem>?>()
    @JvmField val submitStatus = E_2<Any?>()

    var selectedDate: String = ""
    var selectedTime: String = ""
    var isFormValid = false

    @JvmField val pickupSelectedLocationInfo = E_2<Any?>()

    val dealerListLive = dealerRepository.dealerListResult
    val branchLive = dealerRepository.dealerSearchStatus
    /**
     * Read once when the view model is built, and null if the application instance or its
     * preferences are missing. loadAdvisors takes every request field from it.
     */
    var serviceInfo: ServiceInfo? = NissanApplication.getInstance()?.preferences?.serviceInfo

    var timeSlots: List<DealerInfo>? = null

    var selectedDealer: DealerInfo? = null
    // The user's preferred dealer, kept at the top of the dealer search results
    val currentDealer = E_2<DealerInfo?>()

    var selectedIndex = 0

    val serviceKm = E_2<String?>()
    val labourCost = E_2<String?>()
    val materialCost = E_2<String?>()
    val sparePartsCost = E_2<String?>()
    val totalCost = E_2<String?>()
    val description = E_2<String?>()
    var selectedDateTime: Date? = null
    val endDate: Calendar = Calendar.getInstance()
    // The dealer's service phone number, shown and dialled from the date card.
    var selectedDealerName = ""
    var selectedServiceTypeId = ""
    val serviceTypesLive = serviceRepository.bookingSecondaryResult
    // The month's advisor availability, whose days without any free advisor become holidays.
    val advisorSlots = E_2<DataWrapper<*>?>()

    /**
     * Passes the starting values to k. Slot loading and calendar readiness get true. The inherited
     * isLoading, dealer and advisor loading, and eligibility get false, and dateText gets an empty
     * string.
     */
    init {
        HashMap<String, List<String>>()

        isSlotLoading.k(true)
        isLoading.k(false)
        isDealerLoading.k(false)
        isAdvisorLoading.k(false)

        isCalendarReady.k(true)

        isEligibleLive.k(false)

        dateText.k("")

        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // holidays come from the stored config, if any
        val configResponse = NissanApplication.getInstance()?.preferences?.configResponse
        // holidays keeps its empty list unless the stored config has a non-null holidayList, which
        // then replaces the list wholesale.
        if (configResponse != null && configResponse.holidayList != null) {
            holidays = (configResponse.holidayList ?: ArrayList()) as MutableList<String>
        }

        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * showLoading and hideLoading touch only the inherited isLoading. The request methods call
     * showProgress instead.
     */
    fun showLoading() = isLoading.k(true)

    fun hideLoading() = isLoading.k(false)

    /** Without a location the dealers around the country's default point are searched. */
    fun loadDefaultDealers() = searchDealers(CommonConstants.TURKEY_LATITUDE, CommonConstants.TURKEY_LONGITUDE, false)

    /**
     * Requires the dealer repository's retrofit to be set. Otherwise the !! throws a
     * NullPointerException after showProgress has already run.
     */
    fun loadPreferredDealer() {
        showProgress()
        val repository = dealerRepository
        repository.retrofit!!.create(APIInterface::class.java).getPreferredDealer()
            .enqueue(DealerSearchCallback<PreferredDealerResponse>(repository, 21))
    }

    /* ---------------- APIs ---------------- */

    fun loadAdvisors() {

        // Any missing part of serviceInfo, including serviceInfo itself, becomes an empty string
        // through orEmpty. The request is still sent, with blank fields.
        val req = AdvisorTimeSlotReq(
            dealerId = serviceInfo?.dealerInfo?.dealerId.orEmpty(),
            branchId = serviceInfo?.dealerInfo?.branchId.orEmpty(),
            serviceTypeId = serviceInfo?.serviceTypeId.orEmpty(),
            hashedVehicleId = serviceInfo?.hashedVehicleId.orEmpty(),
            dateFrom = serviceInfo?.selectedDate.orEmpty()
        )
        val repository = serviceRepository
        // Unlike the other calls here, a null retrofit simply skips the request: no call is
        // enqueued and no callback runs.
        val adviserList = repository.retrofit?.create(APIInterface::class.java)?.getAdviserList(
            req.hashedVehicleId,
            req.dealerId,
            req.branchId,
            req.serviceTypeId,
            req.dateFrom
        )
        adviserList?.enqueue(ServiceBookingCallback(repository, 2))
    }

    /**
     * Before searching, it clears dealerListLive with an empty DataWrapper, resets advisor
     * loading, and records lat and lng.
     */
    fun searchDealers(lat: Double, lng: Double, shortList: Boolean) {
        dealerListLive?.k(DataWrapper<Any>())
        this.isAdvisorLoading.k(false)
        showProgress()

        latitude = lat
        longitude = lng

        // Decide flag based on shortList parameter
        val flag = if (shortList) "2,3" else "1,2,3"

        // Falls back to an empty string when there is no application instance or no temporarily
        // selected vehicle.
        val vehicleId=
            NissanApplication.getInstance()?.tempSelectedVehicleId ?: ""
        // With shortList true the repository gets "2,3", otherwise "1,2,3". For example,
        // loadDefaultDealers passes false, so it searches the default coordinates with "1,2,3".
        dealerRepository.searchDealers(
            vehicleId,
            lat,
            lng,
            flag
        )
    }

    /**
     * A non-empty bookingId means a reschedule. TextUtils.isEmpty treats null and "" alike, so
     * both take the new-booking path through repository.submitBooking.
     */
    fun submitBooking(endPoint: String?, request: BookingSubmitRequest) {
        showProgress()
        val repository = serviceRepository
        if (!TextUtils.isEmpty(request.bookingId)) {
            // reschedule
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("S&M_Reschedule_Confirm", "SERVICE & MAINTENANCE")
            // The reschedule goes straight to the service and requires a non-null retrofit. Its
            // callback gets mode 3, while loadAdvisors uses mode 2.
            repository.retrofit!!.create(APIInterface::class.java)
                .rescheduleServiceBooking(endPoint, request)
                .enqueue(ServiceBookingCallback(repository, 3))
        } else {
            // new booking
            NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("S&M_Book_Confirm", "SERVICE & MAINTENANCE")
            repository.submitBooking(endPoint, request)
        }
    }
}
