/*
 * Holds the state for picking a booking date. serviceInfo is read from the stored preferences
 * once, at construction, and stays null when the application instance or its preferences are
 * missing. advisorLive starts as the repository's own bookingResult object.
 */
package app.service

import androidx.lifecycle.E_2
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import servicebooking.ServiceBookingRepository
import java.util.Calendar
import java.util.Date

class BookingDateViewModel : SurveyViewModel() {

    val serviceRepository = ServiceBookingRepository()
    var advisorLive = serviceRepository.bookingResult

    val vehicleNameLive = E_2<String?>()
    var serviceInfo: ServiceInfo? = null
    var bookingDate: Date? = null
    val calendar: Calendar = Calendar.getInstance()

    init {
        serviceInfo = NissanApplication.getInstance()?.preferences?.serviceInfo
        vehicleNameLive.k("")
    }
}
