/*
 * Builds the expense report screen state for the selected vehicle by requesting dated report logs
 * and folding the returned reports into per-type cost totals and numbered fuel entries.
 * loadDefaultDateRange reads reportPeriod, sets startDate and endDate, then calls loadReport,
 * which passes the request to reportRepository. The report result is exposed as reportResponse.
 * buildExpenseSummary and buildFuelLogs split the same report tree: every cost item not of type 1
 * goes to the summary, and only type 1 items become fuel entries. selectedVehicleId must hold a
 * value, or loadReport sends no request.
 */
package app.ixmelin.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.action.SortingComparator
import app.data.repository.UserDataRepository
import app.response.ExpenseRepository
import app.response.SettingsRepository
import app.ui.state.SurveyViewModel
import app.util.date.DateUtils2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.model.reports.Reports
import com.elsanix.brilator.ixmelin.model.ExpenseType
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.Filter
import com.elsanix.brilator.ixmelin.model.FuelType
import com.elsanix.brilator.ixmelin.model.ReportLogRequest
import com.elsanix.brilator.ixmelin.model.reports.Report
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.lifecycle.k

class ExpenseReportViewModel : SurveyViewModel() {

    val reportRepository = ExpenseRepository()
    val reportApi = UserDataRepository(NissanApplication.USER_ADAPTER_BASE_URL)
    val settingsRepository = SettingsRepository(0)

    val reportsLiveData = E_2<List<CustomerVinDetails>?>()
    val expenseTypeSummary = D_2<Boolean>()
    val rangeLabel = D_2<CustomerVinDetails?>()
    val selectedVehicleId = E_2<String?>()
    /**
     * Refers to the same object as selectedVehicleId, so both names read and write one value.
     */
    val hashedVehicleId = selectedVehicleId
    val totalLabel = D_2<Int>()
    val chartData = D_2<String>()
    val fuelChartData = D_2<String>()
    val vehicleList = D_2<List<CustomerVinDetails>?>()
    val startDate = D_2<String>()
    val endDate = D_2<String>()
    val plateNumber = D_2<String?>()
    val modelName = D_2<String>()
    val emptyVisible = D_2<Boolean>()
    val hasEconomy = D_2<Boolean>()
    val hasOdometer = D_2<Boolean>()
    val hasExpense = D_2<Boolean>()
    val odometerText = D_2<String>()
    val economyText = D_2<String>()
    val fuelSummary = D_2<String>()
    val reportPeriod = E_2<Int>()
    val totalAmountLabel = D_2<String>()
    val fuelAmountLabel = D_2<String>()
    val periodLabel = D_2<String>()
    val expenseAmount = D_2<String>()
    val fuelAmount = D_2<String>()
    val typeAmount = D_2<String>()
    val fuelLiters = D_2<String>()
    val monthlyTotal = D_2<String>()
    val weeklyTotal = D_2<String>()
    val dailyTotal = D_2<String>()
    val costByType = D_2<List<ExpenseType>>()
    val fuelSummaryTotal = D_2<String>()
    val reportsByType = D_2<Boolean>()
    val chartLabels = D_2<List<String>>()
    val chartValues = D_2<List<Float>>()
    val summaryState = D_2<Boolean>()
    val fuelChartState = D_2<Boolean>()
    val expenseState = D_2<Boolean>()
    val fuelState = D_2<Boolean>()
    val loadingState = D_2<Boolean>()
    val errorState = D_2<String>()
    val emptyState = D_2<Boolean>()
    val refreshState = D_2<Boolean>()
    val summaryVisible = D_2<Boolean>()
    val fuelTotal = D_2<String>()
    val expenseTotal = D_2<String>()
    val totalAmount = D_2<String>()
    val monthlyFuel = D_2<Int>()
    val monthlyExpense = D_2<Int>()
    val fuelBudgetAmount = D_2<Int>()
    val otherBudgetAmount = D_2<Int>()
    val fuelBudgetLabel = D_2<String>()
    val otherBudgetLabel = D_2<String>()
    val otherOverBudget = D_2<Boolean>()
    val hasRecentExpenses = D_2<Boolean>()
    val recentExpenses = D_2<List<Expenses>>()
    val odometer = D_2<Int>()
    @Suppress("UNCHECKED_CAST")
    val reportResponse = reportRepository.scoreResult as E_2<DataWrapper<Reports>?>
    val reportsState = reportResponse
    val reportsErrorState = settingsRepository.settingsResult
    val reportsData = E_2<Any?>()
    val reportsLoadingState = reportRepository.tripResult

    init {
        // Hands reportsData to reportApi as its eventsResult, so this model and reportApi share
        // one object.
        reportApi.eventsResult = reportsData
        // Passes 2, the period that loadDefaultDateRange reads as one year back.
        reportPeriod.k(2)
    }

    // Formats an amount in thousands, e.g. "5k", followed by a "limit" line
    fun formatAmount(
        context: Context,
        amount: Int
    ): String {

        // The fraction is kept and rounded to one decimal. For example, 5999 gives 6.0, which
        // prints as "6k".
        var thousands = amount / 1000.0
        // For example, 12340 gives 12.34, which rounds to 123 tenths, so 12.3.
        var rounded = Math.round(thousands * 10) / 10.0

        var amountString = rounded.toString()

        val split = rounded.toString().split(".")

        // A fraction part of "0" is dropped, so 6.0 prints "6k", while "12.3" keeps its digit and
        // prints "12.3k".
        if (split.size > 1 && split[1].toInt() == 0) {
            amountString = split[0] + "k"
        } else
            amountString = "${rounded}k"

        // The currency symbol comes first, and "limit" goes on a second line.
        val str = context.getString(R.string.rupee_symbol) + amountString + "\n" + "limit"

        return str
    }

    /**
     * Shows progress and asks settingsRepository for the settings of the selected vehicle, passing
     * null when none is selected; no report is requested here.
     */
    fun refreshReports() {

        showProgress()

        val vehicleId = selectedVehicleId.value

        settingsRepository.fetchSettings(vehicleId)
    }


    fun loadDefaultDateRange() {
        // Both ends use yyyy-MM-dd in the default locale and are cut to the start of their day, so
        // the time of the call does not shift the range.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = DateUtils2.truncateToDay(Date()).time
        val endDate = sdf.format(today)

        val calendar = Calendar.getInstance()

        // Period 1 goes back six months, 2 one year, anything else 30 days
        val period = reportPeriod.value
        when (period) {
            1 -> {

                calendar.add(Calendar.MONTH, -6)
            }

            2 -> {

                calendar.add(Calendar.YEAR, -1)
            }

            else -> {

                // Going 29 days back gives a range that spans 30 calendar days once today is
                // counted.
                calendar.add(Calendar.DAY_OF_MONTH, -29)
            }
        }

        val startDate = sdf.format(DateUtils2.truncateToDay(calendar.time).time)
        this.startDate.value = startDate
        this.endDate.value = endDate
        // The fields are set before the request, and true makes loadReport show progress.
        loadReport(startDate, endDate, true)
    }


    fun loadReport(
        sDate: String,
        eDate: String,
        flag: Boolean
    ) {

        // Log types 0 through 6 are all requested, so every type reaches buildExpenseSummary and
        // buildFuelLogs.
        val readonlyList = listOf(0, 1, 2, 3, 4, 5, 6)

        val filter = Filter(
            logType = readonlyList,
            startDate = sDate,
            endDate = eDate
        )

        // With no vehicle selected, nothing is sent and no progress is shown.
        selectedVehicleId.value?.let { vehicleId ->

            if (flag) showProgress()

            // Without a start date the report is requested unfiltered
            if (TextUtils.isEmpty(sDate).not()) {

                val reportRequest = ReportLogRequest(
                    filter = filter
                )

                reportRepository.fetchReport(vehicleId, reportRequest)

            } else {

                // A request with no filter carries no dates and no log types.
                val reportRequest = ReportLogRequest()

                reportRepository.fetchReport(vehicleId, reportRequest)
            }
        }
    }


    fun buildExpenseSummary(
        myDataList: List<Report>,
        filterStatus: Boolean
    ): List<ExpenseType> {

        // An empty report list gives an empty summary before any grouping.
        if (myDataList.isNullOrEmpty()) return emptyList()

        val flatList = ArrayList<ExpenseType>()

        // Collects every non-fuel cost, taken from the weeks when a month has them
        for (myData in myDataList) {

            myData.months?.let { months ->

                for (month in months) {

                    // Each month is read at one level only: its own cost totals when it has no
                    // weeks, otherwise the totals of each week.
                    if (month.weeks.isNullOrEmpty()) {

                        month.costByTypes?.forEach { costItem ->

                            if (costItem.type == null || costItem.type != 1)

                                // A null type is stored as 0 and a null cost as 0.0; type 1 is
                                // left out here because buildFuelLogs takes only type 1.
                                flatList.add(
                                    ExpenseType(
                                        costItem.type ?: 0,
                                        costItem.cost ?: 0.0
                                    )
                                )
                        }

                    } else {

                        month.weeks?.forEach { week ->

                            week.costByTypes?.forEach { costItem ->

                                if (costItem.type == null || costItem.type != 1)

                                    flatList.add(
                                        ExpenseType(
                                            costItem.type ?: 0,
                                            costItem.cost ?: 0.0
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }

        // filterStatus is passed to groupExpenses as separateTypes: true keeps type 6 apart and
        // sorts with comparator 7, while false merges type 6 into type 2 and sorts with comparator
        // 6.
        if (filterStatus) {

            val groupedList = groupExpenses(flatList, filterStatus)

            val sortedList = groupedList.sortedWith(SortingComparator(7))

            // The filter runs after grouping, so three items of 0.5 summed to 1.5 survive, but a
            // single total of 0.5 is dropped.
            val filteredList = sortedList.filter { item ->
                item.amount >= 1.0
            }

            return filteredList

        } else {
            val separateTypes = false

            val groupedList = groupExpenses(flatList, separateTypes)

            val sortedList = groupedList.sortedWith(SortingComparator(6))

            val filteredList = sortedList.filter { item ->
                item.amount >= 1.0
            }

            return filteredList

        }
    }

    // Sums the amounts per type; unless separateTypes is set, type 6 is counted under type 2
    fun groupExpenses(
        list: ArrayList<ExpenseType>,
        separateTypes: Boolean
    ): List<ExpenseType> {

        // An empty input gives an empty result.
        if (list.size == 0) {

            return emptyList()

        } else {

            val result = mutableListOf<ExpenseType>()

            // For example, type 2 at 100, type 6 at 50 and type 3 at 20 give (2, 150) and (3, 20)
            // here, or (2, 100), (6, 50) and (3, 20) when types are kept separate.
            if (!separateTypes) {

                val oilList = list.filter { it -> it.type == 2 || it.type == 6 }

                if (oilList.isNotEmpty()) result.add(ExpenseType(2, sumAmounts(ArrayList(oilList))))

            } else {

                val oilList = list.filter { it -> it.type == 2 }

                if (oilList.isNotEmpty()) result.add(ExpenseType(2, sumAmounts(ArrayList(oilList))))

                val lubricantList = list.filter { it -> it.type == 6 }

                if (lubricantList.isNotEmpty()) result.add(
                    ExpenseType(
                        6,
                        sumAmounts(ArrayList(lubricantList))
                    )
                )
            }

            val parkingList = list.filter { it -> it.type == 3 }

            if (parkingList.isNotEmpty()) result.add(ExpenseType(3, sumAmounts(ArrayList(parkingList))))

            val pucList = list.filter { it -> it.type == 4 }

            if (pucList.isNotEmpty()) result.add(ExpenseType(4, sumAmounts(ArrayList(pucList))))

            val maintenanceList = list.filter { it -> it.type == 5 }

            if (maintenanceList.isNotEmpty()) result.add(
                ExpenseType(
                    5,
                    sumAmounts(ArrayList(maintenanceList))
                )
            )

            // Results come out in the order 2, 6, 3, 4, 5, 0, and only types that occur appear;
            // any type outside 0 and 2 to 6 is dropped.
            val otherList = list.filter { it -> it.type == 0 }

            if (otherList.isNotEmpty()) result.add(ExpenseType(0, sumAmounts(ArrayList(otherList))))

            return result

        }

    }

    /**
     * An empty list sums to 0.0.
     */
    fun sumAmounts(list: ArrayList<ExpenseType>): Double = list.sumOf { it.amount }

    // Numbers fuel costs by month, or by week where a month has weeks; counters run across all reports
    fun buildFuelLogs(myData: List<Report>): List<FuelType> {

        // An empty report list gives no fuel entries.
        if (myData.isNullOrEmpty()) return emptyList()

        val flatList = ArrayList<FuelType>()

        // The counters are not reset per report, so two reports of 12 months each number their
        // months 1 to 24.
        var monthIndex = 1
        var weekIndex = 1

        for (myDatum in myData) {

            // A report with a null year is skipped whole and does not advance either counter.
            if (myDatum.year != null) {

                val listMonths = myDatum.months

                if (listMonths != null) {

                    for (monthObj in listMonths) {

                        if (monthObj.weeks.isNullOrEmpty() == true) {

                            monthObj.costByTypes?.forEach { costObj ->

                                if (costObj.type != null && costObj.type == 1) {

                                    // The liters are the month total, so several type 1 items in
                                    // one month share both the index and the liters.
                                    val fuelType =
                                        FuelType(monthIndex, monthObj.totalLiters, costObj.cost ?: 0.0)

                                    flatList.add(fuelType)
                                }

                            }

                        } else {

                            monthObj.weeks?.let { weeks ->

                                for (weekObj in weeks) {

                                    weekObj.costByTypes?.forEach { costObj ->

                                        if (costObj.type != null && costObj.type == 1) {

                                            val fuelType =
                                                FuelType(weekIndex, weekObj.totalLiters, costObj.cost ?: 0.0)

                                            flatList.add(fuelType)
                                        }
                                    }

                                    // weekIndex advances for every week, including weeks without
                                    // fuel costs.
                                    weekIndex++
                                }
                            }
                        }

                        // monthIndex also advances for months read by week. For example, month one
                        // without weeks is entry 1, month two with four weeks gives week entries 1
                        // to 4, and the next month without weeks is entry 3.
                        monthIndex++
                    }

                }
            }
        }

        return flatList
    }
}
