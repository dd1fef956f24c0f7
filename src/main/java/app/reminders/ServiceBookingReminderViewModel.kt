/*
 * Builds the dashboard's reminder cards for the selected car and publishes them through the
 * reminders LiveData. The constructor also points many read-only state fields at LiveData owned by
 * repositories. fetchServiceDue and fetchCustomerDetails start network requests, whose responses
 * are handled by callbacks and repositories. onBookingDetailsLoaded filters and orders a booking
 * response, then hands one booking to addBookingStatusWidget. That method, like
 * addServiceDueWidget, appends a card to the shared list and reassigns it. The remove methods take
 * single cards out by deeplink id, and daysBetween is a static helper that counts calendar days
 * from today.
 */
package app.reminders

import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.action.SortingComparator
import app.retrofit.ApiClient
import app.callbacks3.CallbackDispatcher
import app.data.repository.CarDetailsRepository
import app.data.repository.EmergencyContactRepository
import app.data.repository.UserDataRepository
import app.logging.ErrorLogger
import app.network.AuthRepository
import app.network.callback.RsaCaseViewModel
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.dashboard.model.ServiceDueRequest
import com.elsanix.brilator.login.model.CustomerDetailRequest
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import servicebooking.CancelBookingCallback
import servicebooking.ServiceBookingCallback
import servicebooking.ServiceBookingRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.text.ParseException

class ServiceBookingReminderViewModel : SurveyViewModel() {

    var vinDetails: CustomerVinDetails? = null
    /**
     * Holds the cards shown to the user. The add and remove methods change this same list in place
     * and then reassign it, because LiveData only notifies observers on a new value, not on
     * changes inside the list it holds.
     */
    val reminders =  MutableLiveData<MutableList<ReminderViewData>>()

    var isRefreshing = false
    var isFetching = false

    val loginState = MutableLiveData<String?>()
    val vehicleState = MutableLiveData<String?>()
    val ownerState = MutableLiveData<String?>()
    val nameState = MutableLiveData<String?>()
    val dateState: MutableLiveData<Date?>
    val timeState: MutableLiveData<String?>
    val dueDateState: MutableLiveData<String?>
    val dueMessageState = MutableLiveData<List<HealthEmergencyInfoObj>?>()
    val dealerState = MutableLiveData<Boolean?>()
    val ignitionOn = MutableLiveData<Boolean?>()
    val navigationHidden = MutableLiveData<Boolean?>()
    val loadingFlagState = MutableLiveData<Boolean?>()
    val firstLaunchEvent = androidx.lifecycle.E_2<Boolean?>()
    val mileageState = MutableLiveData<String?>()
    val estimateState = MutableLiveData<Double?>()
    val offerState = MutableLiveData<String?>()
    val dealerInfoState: LiveData<*>
    var customerState: LiveData<*> = MutableLiveData<Any?>()
    val rsaErrorState: LiveData<*>
    val upcomingServiceState: LiveData<*>
    var reminderListState: LiveData<*> = MutableLiveData<Any?>()
    val bookingStatusState = MutableLiveData<Boolean?>()

    var date : String = ""
    var time : String = ""
    val vehicleDataState: LiveData<*>
    val vehicleInfoState: LiveData<*>
    var serviceStatusData: LiveData<*> = MutableLiveData<Any?>()
    var bookingDetailsData: LiveData<*> = MutableLiveData<Any?>()
    var reminderDataList: LiveData<*> = MutableLiveData<Any?>()
    private val customerResponse = MutableLiveData<Any?>()
    val dueState = MutableLiveData<Boolean?>()
    val serviceBookingRepository: ServiceBookingRepository? = ServiceBookingRepository()

    val rescheduleState = MutableLiveData<Int?>()
    val cancelState = MutableLiveData<Any?>()

    val dueCheckHelper = UserDataRepository(0)
    val customerRepository = EmergencyContactRepository()
    val reminderRepository = AuthRepository()
    val vehicleRepository = RsaCaseViewModel()
    val carImageHelper = UserDataRepository(4)
    private val upcomingServiceResultData = MutableLiveData<Any?>()
    var reminderItems: MutableList<ReminderViewData>

    private val callbackDispatcher = NissanApplication.getInstance()?.getServerManager()
    private val carDetailsRepository = CarDetailsRepository()
    private val carApiClient = ApiClient(NissanApplication.CAR_ADAPTER_BASE_URL)

    var userData: UserData? = null

    companion object {
        @JvmStatic
        fun daysBetween(oldTime: String?): Int {
            val windowFrom: Calendar
            val windowTo: Calendar
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            var dateComp1: Date? = null
            var dateComp2: Date? = null
            var currentDate: Date? = null

            try {
                // currentDate and dateComp2 both hold today cut to midnight, and the later of the
                // two becomes the start date below.
                currentDate = sdf.parse(SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time))
                dateComp1 = sdf.parse(oldTime)
                dateComp2 = sdf.parse(sdf.format(Date()))
            } catch (e: ParseException) {
                ErrorLogger.getInstance()
            }

            var y0 = 0
            var m0 = 0
            var d0 = 0

            if (currentDate != null) {
                val from = Calendar.getInstance()

                if (dateComp2 != null && currentDate.after(dateComp2)) {
                    from.time = currentDate
                } else if (dateComp2 != null) {
                    from.time = dateComp2
                }

                y0 = from.get(Calendar.YEAR)
                m0 = from.get(Calendar.MONTH)
                d0 = from.get(Calendar.DAY_OF_MONTH)
            }

            val d1 = Calendar.getInstance()
            if (dateComp1 != null) {
                d1.time = dateComp1
            }

            var y1 = 0
            var m1 = 0
            var d1day = 0

            y1 = d1.get(Calendar.YEAR)
            m1 = d1.get(Calendar.MONTH)
            d1day = d1.get(Calendar.DAY_OF_MONTH)

            windowFrom = Calendar.getInstance()
            windowTo = Calendar.getInstance()

            // clear() drops every time-of-day field before set, so only year, month and day enter
            // the subtraction.
            windowFrom.clear()
            windowFrom.set(y0, m0, d0)

            windowTo.clear()
            windowTo.set(y1, m1, d1day)


            val diffMS: Long = windowTo.timeInMillis - windowFrom.timeInMillis
            val diffDay: Float = diffMS.toFloat() / (24 * 60 * 60 * 1000)
            // Rounding to the nearest day absorbs the hour a daylight-saving change adds or removes.
            return Math.round(diffDay)
        }
    }

    /**
     * Points the read-only state fields at the repositories' LiveData, so observers of these
     * fields receive whatever those repositories post. dealerInfoState, upcomingServiceState and
     * customerState all come from reminderRepository. The text states start empty and reminders
     * starts as an empty list, so the add methods normally extend that list rather than building
     * their fallback.
     */
    init {
        vehicleDataState = serviceBookingRepository!!.bookingStatus
        vehicleInfoState = serviceBookingRepository!!.cancelFailureResult
        reminderDataList = customerRepository.dataResult
        dealerInfoState = reminderRepository.termsResult
        reminderListState = dueCheckHelper.eventsResult
        serviceStatusData = carImageHelper.eventsResult
        upcomingServiceState = reminderRepository.configResult
        customerState = reminderRepository.userDataResult
        rsaErrorState = vehicleRepository.errorLiveData

        loginState.setValue("")
        vehicleState.setValue("")
        ownerState.setValue("")
        nameState.setValue("")
        mileageState.setValue("")

        reminderItems = ArrayList<ReminderViewData>()
        reminders.setValue(mutableListOf<ReminderViewData>())

        userData = NissanApplication.getInstance()?.preferences?.userData
        loadingFlagState.setValue(null)
        dateState = MutableLiveData<Date?>()
        timeState = MutableLiveData<String?>()
        dueDateState = MutableLiveData<String?>()
        // bookingDetailsData and customerState end up as the same LiveData instance, so anything
        // posted to it reaches observers of both.
        bookingDetailsData = reminderRepository.userDataResult
        dueState.setValue(false)

        AppUtils
        bookingStatusState.value = false
        cancelState.setValue(false)
    }

    /**
     * Reads a booking detail response only when the wrapper is SUCCESS and its data is a
     * BookingDetailResponse with a non-null services list. The kept bookings are ordered with
     * SortingComparator(3), and only the first becomes a status card. A failed response, an empty
     * list, or one where every booking is filtered out adds nothing. Any exception, including a
     * failed cast of wrapper.data, is caught and printed, leaving the reminder list unchanged.
     */
    fun onBookingDetailsLoaded(activity: FragmentActivity?, wrapper: DataWrapper<*>?) {
        try {
            var bookingDetailsDatum: BookingDetailResponse.Data? = null
            if (wrapper != null && wrapper.status == DataWrapper.Status.SUCCESS && wrapper.data != null && (wrapper.data as BookingDetailResponse).services != null) {
                val details = wrapper.data as BookingDetailResponse?
                val bookingDetails = details!!.services
                val consoList = java.util.ArrayList<BookingDetailResponse.Data?>()
                // Skip bookings cancelled by the dealer or the user
                for (i in bookingDetails.indices) {
                    val bookingDetailsDatum1 = bookingDetails[i]
                    // Keeps a booking unless its serviceStatus is 4 or 5; a booking with a null
                    // status is kept.
                    if (!(bookingDetailsDatum1?.serviceStatus != null && bookingDetailsDatum1?.serviceStatus == 4) &&
                        !(bookingDetailsDatum1?.serviceStatus != null && bookingDetailsDatum1?.serviceStatus == 5) &&
                        !(bookingDetailsDatum1?.serviceStatus != null && bookingDetailsDatum1?.serviceStatus == 5)) {
                        consoList.add(bookingDetailsDatum1)
                    }
                }
                consoList.sortWith(SortingComparator(3))

                if (consoList.size > 0) {
                    bookingDetailsDatum = consoList[0]
                }
            }
            if (bookingDetailsDatum != null) {
                addBookingStatusWidget(activity, bookingDetailsDatum)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a service due card whose title depends on isServiceDueMissed, with nextServiceDate
     * converted from yyyy-MM-dd to dd/MM/yyyy in its description. The !! turns a date that
     * AppUtils cannot format into an exception here. Each call adds a new SB001 card; an earlier
     * one is not replaced.
     */
    fun addServiceDueWidget(fragment: FragmentActivity, nextServiceDate: String, isServiceDueMissed: Boolean) {
        val context = fragment

        val formattedDate = AppUtils.formatDate(
            "dd/MM/yyyy",
            AppUtils.parseDate(nextServiceDate, "yyyy-MM-dd")
        )!!
        
        val currentReminders = if (reminders.getValue() != null) {
            reminders.getValue()!!
        } else {
            mutableListOf<ReminderViewData>()
        }

        // The isServiceDueMissed parameter determines which title to show
        val topMessageStringId = if (isServiceDueMissed) {
            R.string.dashboard_text_missed_service_due
        } else {
            R.string.next_service_due_date
        }

        val priority = CommonConstants.SERVICE_DUE_WIDGET_PRIORITY
        val serviceBookingReminder = ReminderViewData(
            R.drawable.ic_sb_status_img,
            context.getString(topMessageStringId),
            String.format(context.getString(R.string.service_due_widget_desc), formattedDate),
            "SB001",
            priority
        ).apply {
            isForServiceDue = true
            btnName = context.getString(R.string.book_now)
        }

        currentReminders.add(serviceBookingReminder)

        // Reassigning the list is what makes observers redraw; when reminders held null, this also
        // installs the new list.
        reminders.value = currentReminders
    }

    /**
     * Maps serviceStatus to a card title and appends a card with that title and the view status
     * button. For statuses 1 and 2, a booking date at least one full day in the past gives the
     * past open title, and any later time gives the active title. An unlisted status, or a booking
     * date that fails to parse, leaves the title null, so no card is added. fragment must not be
     * null.
     */
    fun addBookingStatusWidget(fragment: FragmentActivity?, bookingDetailsDatum: BookingDetailResponse.Data) {
        val context = fragment!!
        var topMessageStringId: String? = null
        when (bookingDetailsDatum.serviceStatus) {
            10 -> topMessageStringId = context.getString(R.string.service_in_queue_for_service)
            11 -> topMessageStringId = context.getString(R.string.service_in_progress)
            20 -> topMessageStringId = context.getString(R.string.service_booking_customer_approval_title)
            22 -> topMessageStringId = context.getString(R.string.service_booking_warranty_pre_approval_title)
            21 -> topMessageStringId = context.getString(R.string.service_booking_insurance_approval_title)
            23 -> topMessageStringId = context.getString(R.string.service_booking_spare_part)
            12 -> topMessageStringId = context.getString(R.string.service_vehicle_in_final_insp)
            14 -> topMessageStringId = context.getString(R.string.service_vehicle_is_under_road_test)
            13 -> topMessageStringId = context.getString(R.string.service_vehicle_is_getting_wash)
            15 -> topMessageStringId = context.getString(R.string.service_vehicle_is_ready_for_deli)
            4 -> topMessageStringId = context.getString(R.string.service_canceled_by_dealer)
            5 -> topMessageStringId = context.getString(R.string.service_canceled_by_user)
            6 -> topMessageStringId = context.getString(R.string.service_canceled_by_auto)
            1, 2 -> {
                // Single case to handle both 1 and 2 statuses
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                try {
                    val newDate: Date = format.parse(bookingDetailsDatum.getBookingDate())
                    val nowDate = Date()
                    // The parsed booking date is midnight of that day. When now is 30 hours after
                    // it, toDays gives 1 and the past title is used; 20 hours after gives 0 and
                    // the active title.
                    if (nowDate.after(newDate)) {
                        val diff = nowDate.time - newDate.time
                        val days = TimeUnit.MILLISECONDS.toDays(diff)
                        if (days >= 1) {
                            topMessageStringId = context.getString(R.string.past_open_service_title)
                        } else {
                            topMessageStringId = context.getString(R.string.label_service_active)
                        }
                    } else {
                        topMessageStringId = context.getString(R.string.label_service_active)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (!TextUtils.isEmpty(topMessageStringId)) {
            // Create and add the service booking reminder widget
            val currentReminders = if (reminders.getValue() != null) {
                reminders.getValue()!!
            } else {
                mutableListOf<ReminderViewData>()
            }

            // Create a new widget with the booking status
            val upcomingServiceReminder = ReminderViewData(
                R.drawable.ic_sb_status_img,
                topMessageStringId!!,
                "",
                "SB001",
                CommonConstants.UPCOMING_SERVICE_WIDGET_PRIORITY
            ).apply {
                btnName = context.getString(R.string.service_view_status)
            }

            // Add the widget to the list
            currentReminders.add(upcomingServiceReminder)

            reminders.value = currentReminders
        }
    }


    /**
     * Asks reminderRepository to load customer data with isRefresh set. It uses the onboarding
     * customer id and falls back to the stored user's phone number. Without a network connection,
     * nothing is requested.
     */
    fun fetchCustomerDetails() {
        val currentUserData = NissanApplication.getInstance()?.preferences?.userData
        val userOnboard = NissanApplication.getInstance()?.preferences?.userOnboard
        val customerId = userOnboard?.customerId ?: currentUserData?.phoneNo

        val customerDetailRequest = CustomerDetailRequest().apply {
            this.customerId = customerId
            isRefresh = true
        }

        if (AppUtils.isNetworkAvailable()) {
            reminderRepository.fetchUserData(customerDetailRequest)
        }
    }

    /**
     * Requests the current booking for the selected car by its hashed vehicle id, with the
     * response handled by ServiceBookingCallback given the repository and 2. With no selected car
     * nothing happens, while a null retrofit in the repository throws through the !!.
     */
    fun fetchCurrentServiceBooking() {
        val selectedCar = NissanApplication.getInstance()?.preferences?.selectedCar
        if (selectedCar != null) {
            val repository = serviceBookingRepository!!
            val hashedVehicleId = selectedCar.hashedVehicleId
            repository.retrofit!!.create(APIInterface::class.java)
                .getCurrentServiceBooking(hashedVehicleId.toString())
                .enqueue(ServiceBookingCallback(repository, 2))
        }
    }


    /**
     * Chooses the request from the selected car's featureId list. A list containing 3010 on a car
     * with a hashed vehicle id gets the service due call, handled by CancelBookingCallback. Any
     * other non-empty list falls back to fetchCurrentServiceBooking. With no selected car, or a
     * null or empty feature list, no request is made.
     */
    fun fetchServiceDue() {
        val selectedCar = NissanApplication.getInstance()?.preferences?.selectedCar
        val he = selectedCar?.featureId
        if (he != null && he.isNotEmpty()) {
            // Vehicles with feature 3010 get the service due lookup
            if (selectedCar?.hashedVehicleId != null && he.contains(3010)) {
                val hashedVehicleId = selectedCar.hashedVehicleId!!
                val repository = serviceBookingRepository!!
                ServiceDueRequest(hashedVehicleId)
                val call = repository.retrofit?.create(APIInterface::class.java)?.getServiceDue(hashedVehicleId)
                // If the repository's retrofit is null, call is null and no request is sent.
                call?.enqueue(CancelBookingCallback(repository, 2))
            } else {
                fetchCurrentServiceBooking()
            }
        }
    }

    /**
     * Removes the first card whose deeplinkId is LP001 and stops at once, since removing inside
     * the indices loop would shift the later items. The list is reassigned even when no card
     * matched, so observers are notified either way.
     */
    fun removeLoginReminder() {
        if (reminders.getValue() != null) {
            val list = reminders.getValue()
            for (i in list!!.indices) {
                if (list[i] != null && "LP001" == list[i].deeplinkId) {
                    list.removeAt(i)
                    break
                }
            }
            reminders.value = list
        }
    }

    /**
     * Works like removeLoginReminder, but for the first DL_NP_001 card.
     */
    fun removeNpReminder() {
        if (reminders.getValue() != null) {
            val list = reminders.getValue()
            for (i in list!!.indices) {
                if (list[i] != null && "DL_NP_001" == list[i].deeplinkId) {
                    list.removeAt(i)
                    break
                }
            }
            reminders.value = list
        }
    }
}
