/*
 * Turns fuel, odometer, expense and weekly report records into numbers and labels for the report
 * charts. Fuel litres are summed over a date range or a single date. Odometer readings are reduced
 * to a maximum or picked per week, and expense types become a styled pie data set. For the x axis,
 * buildDateLabels asks monthsBetween how many months the range spans and picks yearly, half-year,
 * quarterly, two-month, monthly or weekly labels; the weekly ones come from weekRangeLabel and
 * formatShortDate. The companion functions keep no state between calls and never touch the
 * instance list.
 */
package app.payment.card

import android.graphics.Color
import app.chars.DateRangeChecker
import app.config.CarImageConfigHolder
import app.config.DateParser
import com.github.mikephil.charting.data.PieDataSet
import app.text.StringHelpers
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.elsanix.brilator.ixmelin.model.ExpenseType
import com.elsanix.brilator.ixmelin.model.FuelType
import com.elsanix.brilator.ixmelin.model.Odometer
import com.elsanix.brilator.ixmelin.model.reports.Week
import com.elsanix.brilator.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

/**
 * All shown logic lives in the companion object, so callers need an instance only to reach the
 * converters list.
 */
class ExpenseChartHelper {

    /** Chart points the report screen rebuilds on every call. */
    @JvmField
    val converters: ArrayList<Entry> = ArrayList()

    // findConverters (Glide's TranscoderRegistry.getTranscodeClasses, merged in by the minifier)
    // left out: only Glide's own code called it.

    companion object {
        // Only records with a non-null dateTime that a DateRangeChecker built from fromDate,
        // toDate and 1 accepts are counted. Their litres are summed in double precision and
        // narrowed to Float at the end, so an empty list or no match gives 0f.
        fun sumLitresInRange(fuelTypes: List<FuelType>, fromDate: Int, toDate: Int): Float {
            return fuelTypes
                .filter {
                    val dateTime = it.dateTime
                    dateTime != null && DateRangeChecker(
                        fromDate,
                        toDate,
                        1
                    ).isInRange(dateTime)
                }
                .sumByDouble { it.litre }
                .toFloat()
        }

        fun sumLitresOnDate(date: Int, fuelTypes: List<FuelType>): Float {
            return fuelTypes
                .filter {
                    // Objects.equals compares the boxed date with the record's dateTime, so a
                    // record with a null dateTime never matches and never throws.
                    Objects.equals(it.dateTime, date)
                }
                .sumByDouble { it.litre }
                .toFloat()
        }

        // Returns the larger of the extrapolated value and every in-range reading, using the same
        // date filter as sumLitresInRange. Example: extrapolated 1200 with in-range readings 1150
        // and 1300 gives 1300. With no reading above 1200, the extrapolated value comes back
        // unchanged.
        fun maxOdometerInRange(
            extrapolated: Float,
            odometers: List<Odometer>,
            fromDate: Int,
            toDate: Int
        ): Float {
            var extrapolatedMax = extrapolated
            val filteredOdo = odometers.filter {
                val dateTime = it.dateTime
                dateTime != null && DateRangeChecker(
                    fromDate,
                    toDate,
                    1
                ).isInRange(dateTime)
            }
            for (odo in filteredOdo) {
                if (odo.odometer > extrapolatedMax)
                    extrapolatedMax = odo.odometer.toFloat()
            }

            return extrapolatedMax
        }

        // Scans every week rather than stopping at the first match. When several weeks share
        // monthWeek with a non-zero odometer, the last one in the list wins. A null list, no match
        // or only zero readings return odo.
        fun findWeekOdometer(weeks: List<Week>?, monthWeek: Int, odo: Float): Float {
            var weekOdo = odo
            weeks?.forEach {
                // A zero odometer counts as no reading, so it never replaces the fallback.
                if (it.week != null && it.week == monthWeek && it.odometer != 0) {
                    weekOdo = it.odometer.toFloat()
                }

            }

            return weekOdo
        }

        // Every slice's value is the raw amount; only the label differs. With isMonth the label
        // shows the share of totalAmount to one decimal, formatted in the default locale: 250 of
        // 2000 gives 250*100/2000 = 12.5 and a label ending in " - 12.5%". Otherwise the label
        // shows the amount passed through AppUtils.formatAmount.
        fun createPieData(
            expenseTypeList: List<ExpenseType>, totalAmount: Double,
            isMonth: Boolean
        ): PieDataSet {
            val entries = ArrayList<PieEntry>()

            for (e in expenseTypeList) {
                if (isMonth) {
                    val percentage = e.amount * 100 / totalAmount
                    val carImageConfig = CarImageConfigHolder.carImageConfig
                    entries.add(
                        PieEntry(
                            e.amount.toFloat(), AppUtils.getExpenseTypeName(e.type) + " - " + String.format(
                                "%.1f", percentage
                            ) + "%"
                        )
                    )
                } else {
                    val carImageConfig = CarImageConfigHolder.carImageConfig
                    val amount = AppUtils.formatAmount("" + e.amount)
                    entries.add(
                        PieEntry(
                            e.amount.toFloat(),
                            StringHelpers.concat(AppUtils.getExpenseTypeName(e.type), " - ", amount)
                        )
                    )
                }

            }

            // The empty label gives the data set no legend text of its own.
            val dataSet = PieDataSet(entries, "")
            dataSet.sliceSpace = 0f
            dataSet.selectionShift = 18f
            dataSet.xValuePosition = 1
            dataSet.yValuePosition = 1
            dataSet.valueLineColor = Color.BLACK
            dataSet.valueLineWidth = 1f
            dataSet.valueLinePart1OffsetPercentage = 75f
            dataSet.valueLinePart1Length = 0.3f
            dataSet.valueLinePart2Length = 0.4f
            // With this flag set, the chart library draws each value line in its slice's colour
            // rather than the black set above.
            dataSet.useValueColorForLine = true

            return dataSet
        }

        // weekIndex is 1-based, so week n reads weeks[n-1]. The size check sends any index past
        // the end to the fallback: with four weeks, index 5 meets 4 <= 4 and falls back. A null or
        // empty list, or a week missing either date, also falls back.
        fun weekRangeLabel(weekIndex: Int, weeks: List<Week>?): String {
            if (weeks.isNullOrEmpty() || weeks.size <= weekIndex - 1) {
                return StringHelpers.concatNumber(weekIndex, "Week")
            }

            val weekRange = weeks[weekIndex - 1]
            if (weekRange.startDate != null && weekRange.endDate != null) {
                // Each date is shortened by formatShortDate and the two are joined with a hyphen.
                return StringHelpers.concat(
                    formatShortDate(weekRange.startDate!!), "-", formatShortDate(weekRange.endDate!!)
                )
            } else {
                return StringHelpers.concatNumber(weekIndex, "Week")
            }
        }

        // Both formats use UTC, so reading a yyyy-MM-dd string and printing day and short month
        // cannot shift the day under the device time zone. The month name follows the default
        // locale. A string that does not parse makes parse throw ParseException.
        fun formatShortDate(date: String): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("utc")
            val desiredFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            desiredFormat.timeZone = TimeZone.getTimeZone("UTC")
            return desiredFormat.format(format.parse(date)!!)
        }

        // Both strings must be non-null, since the !! throws otherwise. The span from
        // monthsBetween picks the labelling: 36 or more gives one year per 12 months, 19 to 35
        // half-year ranges, 13 to 18 quarters, 7 to 12 two-month ranges, 2 to 6 single months, and
        // 1 or less the five week labels.
        fun buildDateLabels(
            stringStartDate: String?,
            stringEndDate: String?,
            weeks: List<Week>?
        ): List<String> {
            val xAxisValues = ArrayList<String>()
            val startCal = Calendar.getInstance()
            startCal.time = DateParser.parse(stringStartDate!!)
            // Starting on day 1 keeps the repeated month additions below from clamping to a short
            // month's last day and drifting.
            startCal[Calendar.DAY_OF_MONTH] = 1

            val endCal = Calendar.getInstance()
            endCal.time = DateParser.parse(stringEndDate!!)
            endCal[Calendar.DAY_OF_MONTH] = endCal.getActualMaximum(Calendar.DAY_OF_MONTH)
            val sdf = SimpleDateFormat("MMM")
            var noOfMonths: Int = monthsBetween(stringStartDate, stringEndDate)
            if (noOfMonths >= 36) {
                val sdf = SimpleDateFormat("yyyy")
                // Each step of 12 makes one label, so n months give n/12 + 1 years. For example,
                // 40 gives i = 0, 12, 24, 36 and four year labels.
                for (i in 0..noOfMonths step 12) {
                    val start = sdf.format(Date(startCal.timeInMillis))
                    startCal.add(Calendar.YEAR, 1)
                    xAxisValues.add(start)
                }
            } else {
                if (noOfMonths > 18) {
                    val sdf1 = SimpleDateFormat("MMM")
                    // Each label spans six months: the start month, five months on for the end,
                    // then one more to begin the next range. For example, 24 months give i = 0, 6,
                    // 12, 18, 24 and five labels.
                    for (i in 0..noOfMonths step 6) {
                        val start = sdf1.format(Date(startCal.timeInMillis))
                        startCal.add(Calendar.MONTH, 5)
                        val end = sdf1.format(Date(startCal.timeInMillis))
                        startCal.add(Calendar.MONTH, 1)
                        xAxisValues.add(start + "-" + end)
                    }
                } else if (noOfMonths > 12) {
                    // Same pattern in three-month ranges: two months forward for the end, one more
                    // for the next start.
                    for (i in 0..noOfMonths step 3) {
                        val start = sdf.format(Date(startCal.timeInMillis))
                        startCal.add(Calendar.MONTH, 2)
                        val end = sdf.format(Date(startCal.timeInMillis))
                        startCal.add(Calendar.MONTH, 1)
                        xAxisValues.add(start + "-" + end)
                    }
                } else if (noOfMonths > 6) {
                    for (i in 0..noOfMonths step 2) {
                        val start = sdf.format(Date(startCal.timeInMillis))
                        startCal.add(Calendar.MONTH, 1)
                        val end = sdf.format(Date(startCal.timeInMillis))
                        startCal.add(Calendar.MONTH, 1)
                        xAxisValues.add(start + "-" + end)
                    }
                } else if (noOfMonths <= 1) {
                    // Built from week 5 down to 1 and then reversed, so the result runs week 1 to
                    // week 5. This branch returns a new list rather than xAxisValues.
                    val tempValues = arrayOf(
                        weekRangeLabel(5, weeks),
                        weekRangeLabel(4, weeks),
                        weekRangeLabel(3, weeks),
                        weekRangeLabel(2, weeks),
                        weekRangeLabel(1, weeks)
                    )
                    xAxisValues.addAll(ArrayList(tempValues.asList()))
                    return xAxisValues.reversed()
                } else {
                    // The loop is inclusive, so n months give n + 1 month names; 3 gives four
                    // labels.
                    var loop = 0
                    while (loop <= noOfMonths) {
                        val startMonth = sdf.format(Date(startCal.timeInMillis))
                        xAxisValues.add(startMonth)
                        startCal.add(Calendar.MONTH, 1)
                        loop++
                    }
                }
            }
            return xAxisValues
        }

        // Both dates are snapped to month boundaries first: the start to day 1, the end to the
        // last day of its month. Null strings throw through the !!.
        fun monthsBetween(stringStartDate: String?, stringEndDate: String?): Int {
            val startCal = Calendar.getInstance()
            startCal.time = DateParser.parse(stringStartDate!!)
            startCal[Calendar.DAY_OF_MONTH] = 1

            val endCal = Calendar.getInstance()
            endCal.time = DateParser.parse(stringEndDate!!)
            endCal[Calendar.DAY_OF_MONTH] = endCal.getActualMaximum(Calendar.DAY_OF_MONTH)

            var monthsBetween = 0
            if (stringStartDate != null && stringEndDate != null) {
                val startCalendar: Calendar = Calendar.getInstance()
                startCalendar.time = startCal.time
                val endCalendar: Calendar = Calendar.getInstance()
                endCalendar.time = endCal.time
                // Adjusts the month count by how the end day relates to the start day.
                var dayAdjustment = 0
                if (endCalendar[Calendar.DAY_OF_MONTH] -
                    startCalendar[Calendar.DAY_OF_MONTH] < 0
                ) {
                    if (endCalendar[Calendar.DAY_OF_MONTH] +
                        endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) -
                        startCalendar[Calendar.DAY_OF_MONTH] <= 0
                    ) {
                        dayAdjustment = -1
                    }
                } else {
                    dayAdjustment = 1
                }
                // Example: start in January and end in March of the same year. March's last day
                // minus day 1 is positive, so dayAdjustment is 1, diffMonth is 2 - 0 + 1 = 3, and
                // the result after the final subtraction is 2.
                val diffMonth = endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH] + dayAdjustment
                monthsBetween =
                    (endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]) * 12 + diffMonth
            }

            // Subtracting one makes a range within a single month come out as 0, which
            // buildDateLabels treats as a weekly chart.
            return monthsBetween - 1
        }
    }
}
