package app.service

import androidx.lifecycle.E_2
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.base.model.ViewDataState
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import servicebooking.ServiceBookingRepository
import java.util.Date

/**
 * State of the service booking landing screen for the selected car: its current booking, the
 * service types offered and the cancel result. The booking status, service types and cancel
 * results are the repository's own LiveData, fed by its callbacks.
 */
class ServiceBookingViewModel : SurveyViewModel() {
    val repository = ServiceBookingRepository()

    @JvmField val headerText = E_2<String?>()
    @JvmField val detailText = E_2<String?>()
    @JvmField val noticeVisible = E_2<Boolean>(false)
    @JvmField val contentVisible = E_2<Boolean>(false)
    @JvmField val items = E_2<List<*>?>()

    val selectedVehicle = E_2<CustomerVinDetails?>()
    val vehicleSubtitle = detailText
    val vehicleModelName = headerText
    val hasMultipleCars = E_2<Boolean>(false)
    val refreshCarDetails = E_2<Boolean>(false)
    val carChanged = E_2<Boolean>(false)
    val viewState = E_2<ViewDataState?>()
    val bookingState = E_2<ViewDataState?>()

    val bookingStatus = repository.bookingStatus
    val serviceTypeResult = repository.bookingSecondaryResult
    val cancelBookingResult = repository.cancelResult

    var bookingDetail: BookingDetailResponse.Data? = null
    var bookingDate: Date? = null
    var activeBooking = false
    var retainSelection = false
    var selectedServiceTypeId = ""
}
