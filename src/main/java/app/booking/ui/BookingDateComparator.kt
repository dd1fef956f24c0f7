package app.booking.ui

import app.ui.state.SurveyViewModel
import com.elsanix.brilator.testdrive.model.BookingInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Orders bookings by their date (kind 0, newest first) or by date and time (other kinds, earliest
 * first); [source] is the format to read them with, or the survey view model that holds it.
 */
class BookingDateComparator(private val source: Any, val kind: Int) : Comparator<BookingInfo> {
    private val format: SimpleDateFormat
        get() = if (source is SurveyViewModel) source.bookingDateFormat else source as SimpleDateFormat

    override fun compare(first: BookingInfo, second: BookingInfo): Int {
        val a = parse(first) ?: return 0
        val b = parse(second) ?: return 0
        return if (kind == 0) b.compareTo(a) else a.compareTo(b)
    }

    private fun parse(booking: BookingInfo): Date? = try {
        format.parse(if (kind == 0) booking.bookingDate ?: "" else "${booking.bookingDate} ${booking.bookingTime}")
    } catch (e: ParseException) {
        null
    }
}
