package app.booking.ui

import app.ui.state.SurveyViewModel
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.testdrive.model.BookingInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Orders bookings by their date (kind 0, newest first), service logs by their booking date (kind 2,
 * newest first) or bookings by date and time (other kinds, earliest first); [source] is the format
 * to read them with, or the survey view model that holds it.
 */
class BookingDateComparator(private val source: Any, val kind: Int) : Comparator<Any> {
    private val format: SimpleDateFormat
        get() = if (source is SurveyViewModel) source.bookingDateFormat else source as SimpleDateFormat

    override fun compare(first: Any, second: Any): Int {
        val a = parse(first) ?: return 0
        val b = parse(second) ?: return 0
        return if (kind == 0 || kind == 2) b.compareTo(a) else a.compareTo(b)
    }

    private fun parse(item: Any): Date? = try {
        format.parse(if (item is ServiceLogsItem) item.bookingDate ?: "" else (item as BookingInfo).let {
            if (kind == 0) it.bookingDate ?: "" else "${it.bookingDate} ${it.bookingTime}" })
    } catch (e: ParseException) {
        null
    }
}
