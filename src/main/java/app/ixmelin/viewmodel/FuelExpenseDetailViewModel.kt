/*
 * Backs a fuel and expense screen by building report and fuel-log requests and sending them
 * through its own ExpenseRepository, whose scoreResult and tripResult it exposes. It also reshapes
 * data into per-type cost totals and TimelineData rows. Both fetch methods read sessionToken
 * through d and send nothing when it yields null. fetchReport derives its date range from
 * periodType, while fetchFuelLogs takes startDate and endDate as they stand. summarizeReports
 * flattens reports into raw entries and hands them to groupByType, which merges or splits types 2
 * and 6 depending on includeCostCenters.
 */
package app.ixmelin.viewmodel

import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.action.SortingComparator
import app.config.CarImageConfigHolder
import app.response.ExpenseRepository
import app.ui.state.SurveyViewModel
import app.util.date.DateUtils2
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.model.ExpenseType
import com.elsanix.brilator.ixmelin.model.FuelLogResponse
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.Filter
import com.elsanix.brilator.ixmelin.model.FuelLogRequest
import com.elsanix.brilator.ixmelin.model.ReportLogRequest
import com.elsanix.brilator.ixmelin.model.TimelineData
import com.elsanix.brilator.ixmelin.model.reports.Report
import com.elsanix.brilator.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FuelExpenseDetailViewModel : SurveyViewModel() {

    val vehicleId      = E_2<List<CustomerVinDetails>?>()
    val sessionToken   = E_2<String?>()

    val loading        = D_2<Int>()
    val errorMessage6  = D_2<String>()
    val totalCost      = D_2<Int>()

    init {
        D_2<Any>()
        D_2<Any>()
    }

    // ── Report ──────────────────────────────────────────────────────────────
    val periodType     = D_2<Int>()
    val startDate      = D_2<String>()
    val endDate        = D_2<String>()
    val pendingQuery   = D_2<Int>()
    val reportRefresh  = D_2<Int>()
    val reportList     = D_2<String>()

    // ── Fuel log ────────────────────────────────────────────────────────────
    val fuelLogList    = D_2<String>()

    // ── Filter ──────────────────────────────────────────────────────────────
    val fuelTypeFilter = D_2<String>()
    val costFilter     = D_2<Boolean>()
    val typeFilter     = D_2<Boolean>()
    val noteFilter     = D_2<Boolean>()
    val sortOrder      = D_2<Boolean>()

    // ── Expenses ────────────────────────────────────────────────────────────
    val pageIndex      = D_2<Boolean>()
    val hasMore        = D_2<Boolean>()
    val showAll        = D_2<Boolean>()
    val openExpenses   = D_2<List<Expenses>?>()

    val expensesList      = D_2<List<Expenses>>()
    val otherExpensesList = D_2<List<Expenses>>()

    val fuelLogSaved   = D_2<Boolean>()

    val pageSize  = D_2<Int>()
    val fuelType      = D_2<Int>()
    val odometerStart = D_2<Int>()
    val odometerEnd   = D_2<Boolean>()
    val costMin       = D_2<String?>()
    val costMax       = D_2<String?>()
    val mileage       = D_2<String?>()
    val vehicleCount  = D_2<String>()
    val carName       = D_2<String?>()

    val repository = ExpenseRepository()
    val reportResult   = repository.scoreResult
    /**
     * The cast targets a generic type, so its type argument is not checked at run time; the
     * annotation silences that unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    val fuelLogResult  = repository.tripResult as E_2<DataWrapper<FuelLogResponse>?>

    /**
     * Defaults passed through k are fuelType 1, pageSize 100, showAll true and periodType 1. When
     * d later yields them, findExpenseById searches expensesList and fetchReport looks six months
     * back.
     */
    init {
        fuelType.k(1)
        pageSize.k(100)
        showAll.k(true)
        periodType.k(1)
    }



    /**
     * The window ends today and starts back from now according to periodType: 1 gives six months,
     * 2 gives one year, and any other value or null gives 29 days. That last case spans 30
     * calendar days counting today. Both ends are truncated to the day with DateUtils2 and
     * formatted as yyyy-MM-dd in the default locale.
     */
    fun fetchReport() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val endDateStr = dateFormat.format(
            DateUtils2.truncateToDay(Date()).time
        )

        val startCal = Calendar.getInstance()
        val pt = periodType.d()
        if (pt != null && pt == 1) startCal.add(Calendar.MONTH, -6)
        else if (pt != null && pt == 2) startCal.add(Calendar.YEAR, -1)
        else startCal.add(Calendar.DATE, -29)
        val startDateStr = dateFormat.format(
            DateUtils2.truncateToDay(startCal.time).time
        )

        // The filter lists types 0 to 6; showProgress and the repository call happen only when a
        // token is present.
        val filter = Filter(listOf(0, 1, 2, 3, 4, 5, 6), startDateStr, endDateStr)
        val token = sessionToken.d()
        if (token != null) {
            showProgress()
            val request = if (TextUtils.isEmpty(startDateStr)) {
                ReportLogRequest()
            } else {
                ReportLogRequest(filter = filter)
            }
            repository.fetchReport(token, request)
        }
    }

    /**
     * The page argument only picks the indicator: showProgress for page 1, and true passed to
     * fuelLogSaved.k for later pages. This step runs before the token check. The request itself is
     * built from fuelType, pageSize and a filter over types 0 to 6 with startDate and endDate, any
     * of which may be null.
     */
    fun fetchFuelLogs(page: Int) {
        if (page == 1) showProgress() else fuelLogSaved.k(true)
        val token = sessionToken.d()
        if (token != null) {
            val ft = fuelType.d()
            val ps = pageSize.d()
            val typeList = ArrayList<Int>()
            for (i in 0..6) typeList.add(i)
            val filter = Filter(typeList, startDate.d(), endDate.d())
            repository.fetchFuelLogs(
                token,
                FuelLogRequest(ft, ps, filter)
            )
        }
    }

    /**
     * Searches expensesList when showAll yields true, and otherExpensesList otherwise, including
     * null. Returns the first entry whose non-null id equals id, or null when the list is null or
     * has no match.
     */
    fun findExpenseById(id: Int): Expenses? {
        val list = if (showAll.d() == true) expensesList.d() else otherExpensesList.d()
        if (list != null) {
            for (e in list) {
                val eid = e.id
                if (eid != null && eid == id) return e
            }
        }
        return null
    }

    /**
     * For each month, week-level costByTypes are used when the month has non-empty weeks;
     * otherwise the month's own costByTypes are used, so no month is counted at both levels.
     * Entries of type 1 are skipped, a null type becomes 0 and a null cost becomes 0.0. Example:
     * weeks holding type 2 cost 30.0, type 6 cost 20.0 and type 1 cost 5.0 yield, without cost
     * centers, a single entry (2, 50.0).
     */
    fun summarizeReports(reports: List<Report>, includeCostCenters: Boolean): List<ExpenseType> {
        if (reports.isEmpty()) return emptyList()
        val raw = ArrayList<ExpenseType>()
        for (report in reports) {
            val months = report.months
            if (months != null) {
                for (month in months) {
                    val weeks = month.weeks
                    if (weeks != null && !weeks.isEmpty()) {
                        val wl2 = month.weeks
                        if (wl2 != null) {
                            for (week in wl2) {
                                val cbt = week.costByTypes
                                if (cbt != null) {
                                    for (c in cbt) {
                                        val type = c.type
                                        if (type == null || type != 1) {
                                            raw.add(ExpenseType(c.type ?: 0, c.cost ?: 0.0))
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        val cbt = month.costByTypes
                        if (cbt != null) {
                            for (c in cbt) {
                                val type = c.type
                                if (type == null || type != 1) {
                                    raw.add(ExpenseType(c.type ?: 0, c.cost ?: 0.0))
                                }
                            }
                        }
                    }
                }
            }
        }
        val grouped = groupByType(raw, includeCostCenters)
        val magnitude = SortingComparator(if (includeCostCenters) 9 else 8)
        // Filtering follows sorting, so the totals that are kept stay in the comparator's order. A
        // type whose total is below 1.0, such as 0.5, is dropped.
        return grouped.sortedWith(magnitude).filter { it.amount >= 1.0 }
    }

    /**
     * Produces one TimelineData per expense in input order. A null expenseInfo leaves those fields
     * null, and the type name is looked up only for a non-null type.
     */
    fun toTimelineData(expenses: List<Expenses>): List<TimelineData> {
        if (expenses.isEmpty()) return emptyList()
        val result = ArrayList<TimelineData>()
        for (e in expenses) {
            result.add(TimelineData(
                e.id,
                e.expenseInfo?.type,
                e.expenseInfo?.totalCost,
                e.expenseInfo?.dateTime,
                e.expenseInfo?.invoiceNumber,
                e.expenseInfo?.type?.let {
                    val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                    AppUtils.getExpenseTypeName(it)
                }
            ))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun groupByType(all: ArrayList<ExpenseType>, includeCostCenters: Boolean): List<ExpenseType> {
            if (all.size == 0) return emptyList()
            val result = ArrayList<ExpenseType>()

            if (!includeCostCenters) {
                // types 2 and 6 are summed together under type 2
                val fuelFuelPurchase = all.filterTo(ArrayList()) { it.type == 2 || it.type == 6 }
                if (!fuelFuelPurchase.isEmpty()) result.add(ExpenseType(2, sumAmounts(fuelFuelPurchase)))
            } else {
                // types 2 and 6 are summed separately
                val fuel = all.filterTo(ArrayList()) { it.type == 2 }
                if (!fuel.isEmpty()) result.add(ExpenseType(2, sumAmounts(fuel)))
                val fuelP = all.filterTo(ArrayList()) { it.type == 6 }
                if (!fuelP.isEmpty()) result.add(ExpenseType(6, sumAmounts(fuelP)))
            }

            val maintenance = all.filterTo(ArrayList()) { it.type == 3 }
            if (!maintenance.isEmpty()) result.add(ExpenseType(3, sumAmounts(maintenance)))
            val service = all.filterTo(ArrayList()) { it.type == 4 }
            if (!service.isEmpty()) result.add(ExpenseType(4, sumAmounts(service)))
            val repair = all.filterTo(ArrayList()) { it.type == 5 }
            if (!repair.isEmpty()) result.add(ExpenseType(5, sumAmounts(repair)))
            val other = all.filterTo(ArrayList()) { it.type == 0 }
            if (!other.isEmpty()) result.add(ExpenseType(0, sumAmounts(other)))

            return result
        }

        @JvmStatic
        fun sumAmounts(items: ArrayList<ExpenseType>): Double {
            var sum = 0.0
            for (e in items) sum += e.amount
            return sum
        }
    }
}
