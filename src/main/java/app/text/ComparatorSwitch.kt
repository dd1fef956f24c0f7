/*
 * Orders values of many unrelated element types through one Comparator: the constructor's kind
 * picks a branch of compare, and that branch casts both arguments to the type it expects. Most
 * branches derive a sortable key from each argument and compare the keys. Keys include byte
 * content, question order, parsed dates, distance, access time, a flag, a name or a severity. The
 * date branches compare the second argument against the first, which reverses the order. Calls
 * share no state, so one instance can serve repeated sorts, but it only fits lists of the type its
 * kind expects.
 */
package app.text

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.elsanix.brilator.base.model.response.Sytelio.Pollutants
import com.elsanix.brilator.campaign.model.Question
import com.elsanix.brilator.campaign.model.SurveyDatumUpdated
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.TimelineData
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.acvgooglemapskit.model.NearByResponse
import app.config.DateParser
import logging.ErrorLogger
import java.text.ParseException
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import androidx.lifecycle.d

/** Comparator for several element types; [kind] selects the comparison that is used. */
class ComparatorSwitch(val kind: Int) : Comparator<Any?> {
        /**
         * Returns negative when file1 sorts first, positive when it sorts after, and zero for a
         * tie. Each branch casts with as, so an element of the wrong type, or null where a branch
         * expects a non-null value, makes the cast throw instead of returning.
         */
        override fun compare(file1: Any?, file2: Any?): Int {
            when(kind) {
            0-> {
                val bArr1 = file1 as ByteArray
                val bArr2 = file2 as ByteArray
                // Length decides first, so any shorter array sorts before any longer one whatever
                // its content. Only arrays of equal length are compared byte by byte, using signed
                // values: [1, 2] against [1, 5] returns 2 - 5 = -3, and a byte of -1 sorts before
                // a byte of 1.
                return if (bArr1.size == bArr2.size) {
                    for (i in bArr1.indices) {
                        val i2 = bArr1[i] - bArr2[i]
                        if (i2 != 0) return i2
                    }
                    // Every byte matched, so the arrays are equal in content.
                    0
                } else bArr1.size - bArr2.size
            }
            1 -> {
                val question = file1 as Question
                val question1 = file2 as Question
                // A null questionOrder on either side throws at !!, and that is caught here: the
                // failure is logged and the pair is reported equal, so questions without an order
                // get no defined position.
                return try {
                    question.questionOrder!!
                        .compareTo(question1.questionOrder!!)
                } catch (e: Exception) {
                    ErrorLogger.logException()
                    0
                }
            }
            // Cases 2 to 8: newest expense first.
            2 -> {
                val date1: Date
                try {
                    // The second argument's date is parsed first and compared against the first
                    // argument's date, which reverses the natural order: when file1 is the later
                    // expense, the result is negative and file1 sorts first.
                    date1 = DateParser.parseDate((file2
                            as Expenses).expenseInfo?.dateTime)
                    return date1.compareTo(
                        DateParser.parseDate(
                            (file1 as Expenses).expenseInfo?.dateTime
                        )
                    )
                } catch (e: ParseException) {
                    // A date that fails to parse becomes an unchecked IllegalArgumentException,
                    // which escapes compare and stops the sort in progress.
                    throw IllegalArgumentException(e)
                }
            }
            3 -> {
                val date1: Date
                try {
                    date1 = DateParser.parseDate((file2
                            as Expenses).expenseInfo?.dateTime)
                    return date1.compareTo(
                        DateParser.parseDate(
                            (file1 as Expenses).expenseInfo?.dateTime
                        )
                    )
                } catch (e: ParseException) {
                    throw IllegalArgumentException(e)
                }
            }
                4->{
                    val date1: Date
                    try {
                        date1 = DateParser.parseDate((file2
                                as Expenses).expenseInfo?.dateTime)
                        return date1.compareTo(
                            DateParser.parseDate(
                                (file1 as Expenses).expenseInfo?.dateTime
                            )
                        )
                    } catch (e: ParseException) {
                        throw IllegalArgumentException(e)
                    }
                }
                5->{
                    val date1: Date
                    try {
                        date1 = DateParser.parseDate((file2
                                as Expenses).expenseInfo?.dateTime)
                        return date1.compareTo(
                            DateParser.parseDate(
                                (file1 as Expenses).expenseInfo?.dateTime
                            )
                        )
                    } catch (e: ParseException) {
                        throw IllegalArgumentException(e)
                    }
                }
                6->{
                    val date1: Date
                    try {
                        date1 = DateParser.parseDate((file2
                                as Expenses).expenseInfo?.dateTime)
                        return date1.compareTo(
                            DateParser.parseDate(
                                (file1 as Expenses).expenseInfo?.dateTime
                            )
                        )
                    } catch (e: ParseException) {
                        throw IllegalArgumentException(e)
                    }
                }
                7 ->{
                    val date1: Date
                    try {
                        date1 = DateParser.parseDate((file2
                                as Expenses).expenseInfo?.dateTime)
                        return date1.compareTo(
                            DateParser.parseDate(
                                (file1 as Expenses).expenseInfo?.dateTime
                            )
                        )
                    } catch (e: ParseException) {
                        throw IllegalArgumentException(e)
                    }
                }


                8 ->{
                    val date1: Date
                    try {
                        date1 = DateParser.parseDate((file2
                                as Expenses).expenseInfo?.dateTime)
                        return date1.compareTo(
                            DateParser.parseDate(
                                (file1 as Expenses).expenseInfo?.dateTime
                            )
                        )
                    } catch (e: ParseException) {
                        throw IllegalArgumentException(e)
                    }
                }
            // Kinds 9-10 were Crashlytics CrashlyticsReportPersistence's private file comparators.
            11 -> {
                try {
                    // Follows the same reversed pattern as the expense kinds, so the latest
                    // TimelineData comes first; a parse failure is rethrown the same way.
                    return DateParser.parseDate((file2 as TimelineData).dateTime).compareTo(DateParser.parseDate((file1 as TimelineData).dateTime))
                } catch (e: ParseException) {
                    throw IllegalArgumentException(e)
                }
            }
            12 -> {
                val updated = file1 as SurveyDatumUpdated?
                val updated1 = file2 as SurveyDatumUpdated?
                return if ((updated != null && updated1 != null)) try {
                    // Both start dates are read with the pattern yyyy-MM-dd and compared in
                    // natural order, so the survey that starts earlier sorts first.
                    val dateToCompare = AppUtils.parseDate(updated.startDate, "yyyy-MM-dd")
                    val date1 = AppUtils.parseDate(updated1.startDate, "yyyy-MM-dd")
                    val c = Calendar.getInstance()
                    c.time = date1
                    c[c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], 23, 59] = 59
                    // If the first argument's date parses to null, the result is a tie rather than
                    // an ordering.
                    if (dateToCompare != null) dateToCompare.compareTo(date1) else 0
                } catch (e: Exception) {
                   0
                } else 0
            }
            // Sorts ascending by distance converted to Double, so the nearest result comes first;
            // Double.compareTo is a total order that puts NaN after every other value.
            13-> return (file1 as NearByResponse.Results).distance.toDouble()
                .compareTo((file2 as NearByResponse.Results).distance.toDouble())

                // Puts the least recently touched span first; when two timestamps are equal,
                // CacheSpan's own compareTo breaks the tie.
                14-> return (file1 as CacheSpan).let { lhs -> (file2 as CacheSpan).let { rhs ->
                    if (lhs.lastTouchTimestamp == rhs.lastTouchTimestamp) lhs.compareTo(rhs) else lhs.lastTouchTimestamp.compareTo(rhs.lastTouchTimestamp) } }

            // Plain ascending Double order; each argument must be a non-null boxed Double.
            15-> return ((file1 as Double).compareTo((file2 as Double)))

            16-> {
                val x = (file1 as Pollutants).isDominant
                val y = (file2 as Pollutants).isDominant
                // Dominant pollutants go first. When exactly one of the two is dominant, the
                // result is -1 or 1 accordingly: x true and y false returns -1. Two dominant or
                // two non-dominant pollutants tie at 0.
                return if (x != y) {
                    if (x) -1 else 1
                } else 0
            }

// Sorts ascending by sanitizedName; kinds 17 and 18 give the same ordering.
17-> return (file1 as PaymentOption).sanitizedName.compareTo((file2 as PaymentOption).sanitizedName)
18-> return (file1 as PaymentOption).sanitizedName.compareTo((file2 as PaymentOption).sanitizedName)

            else ->{
                // Every kind without its own branch lands here, including 9, 10 and any negative
                // value. It compares MalfunctionIndicator values by severity in ascending order.
                val indicator = file1 as MalfunctionIndicator?
                val indicator1 = file2 as MalfunctionIndicator?
                return if ((indicator != null && indicator.severity != null) && (indicator1 != null && indicator1.severity != null)) {
                (indicator.severity!!.compareTo(indicator1.severity!!))
            }
            else {
                // A missing indicator, or a missing severity on either side, gives a tie.
                0
            }}
        }
    }
    }
