package app.servicebooking

import androidx.lifecycle.E_2
import app.ui.state.SurveyViewModel

/** One test drive booking shown in detail: the texts of its card and the dealer's position. */
class SummaryViewModel : SurveyViewModel() {
    @JvmField val modelName = E_2<String?>()
    @JvmField val bookingDateText = E_2<String?>()
    @JvmField val bookingId = E_2<String?>()
    @JvmField val dealerName = E_2<String?>()
    @JvmField val dealerPhone = E_2<String?>()
    val dealerAddress = E_2<String?>()
    val statusText = E_2<String?>()
    val latitude = E_2<Double?>()
    val longitude = E_2<Double?>()

    init {
        bookingInfo = E_2()
    }
}
