package app.service

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem
import com.elsanix.brilator.servicebooking.model.timeslots.AdvisorListItem

/**
 * The date step of the regional booking flow: the dealer's advisor slots for the coming month, the
 * dates without any free advisor (availableDates, shown disabled) and the slots of the chosen date.
 */
class CalendarViewModel : SurveyViewModel() {
    val apiClient = ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL)
    var serviceInfo: ServiceInfo? = null
    val serviceLive = E_2<ServiceInfo?>()
    val timeSlotResult = E_2<DataWrapper<*>>()
    val timeSlotList = E_2<List<AvailableTimeSlotItem>?>()
    val advisorLiveData = E_2<List<AdvisorListItem>?>()
    var availableDates = ArrayList<String?>()
    var bookedDates: ArrayList<String>? = null
    val backPressed = E_2<Boolean>()
    val dealerChangeRequested = E_2<Boolean>()
    @JvmField val calendarVisible = E_2<Boolean>(true)

    // Hour of day from which the earliest bookable date moves one more day ahead
    val cutoffHour = 17

    /** Takes the booking in progress and the holidays of the stored config as dates already booked out. */
    fun loadData() {
        val preferences = NissanApplication.instance?.preferences
        if (serviceInfo == null) serviceInfo = preferences?.serviceInfo
        serviceLive.k(serviceInfo)
        bookedDates = ArrayList(preferences?.configResponse?.holidayList?.filterNotNull() ?: emptyList())
    }
}
