/*
 * switchingId selects both the element type and what source must be: 0 expects
 * BookingDetailResponse.Data and a SimpleDateFormat, and any other value expects
 * NotificationDataItem and a NotificationFragment whose dateFormat parses the dates. Dates are
 * parsed again on every comparison. Any exception inside the try, such as a parse failure, prints
 * its stack trace and returns 0, so that pair counts as equal. The casts sit outside the try, so
 * an element or source of the wrong type throws.
 */
package widgetservice

import app.dashboard.cards.NotificationFragment
import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import java.text.SimpleDateFormat

/**
 * Compares booking dates (ascending) or notification dates (descending), depending on the mode
 */
class DateOrderComparator(val source: Any, val switchingId: Int) : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int {
        when (switchingId) {
            0 -> {
                val bookingFirst = first as BookingDetailResponse.Data
                val bookingSecond = second as BookingDetailResponse.Data
                val formatter = source as SimpleDateFormat
                var result = 0
                try {
                    val dateOne = formatter.parse(bookingFirst.bookingDate)
                    val dateTwo = formatter.parse(bookingSecond.bookingDate)
                    // A failed parse or a null bookingDate throws inside the try, leaving result
                    // at 0.
                    result = dateOne!!.compareTo(dateTwo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return result
            }
            else -> {
                val bookingFirst = first as NotificationDataItem?
                val bookingSecond = second as NotificationDataItem?
                val formatter = source as NotificationFragment
                var result = 0
                try {
                    val dateOne = formatter.dateFormat.parse(bookingFirst?.date)
                    val dateTwo = formatter.dateFormat.parse(bookingSecond?.date)
                    // Comparing the second date with the first reverses the order, so a later date
                    // sorts ahead of an earlier one.
                    result = dateTwo!!.compareTo(dateOne)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return result
            }
        }

    }
}
