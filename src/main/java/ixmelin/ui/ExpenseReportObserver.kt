/*
 * Turns each emission of a wrapped reports result into the expense screen's state. On success with
 * reports, it rebuilds one report per year of the view model's start–end range with every month
 * present, hands that padded list to the view model to build the expense summary and fuel logs,
 * and derives odometer points from it. It then sets up the line, bar and pie charts, the odometer
 * and litre texts, and whether the content or the empty state is shown. On error it reports to the
 * analytics tracker, sends the user to sign-in or shows a no-internet dialog, and hides the
 * content.
 */
package ixmelin.ui

import android.view.View
import androidx.lifecycle.Observer
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity
import com.elsanix.brilator.ixmelin.model.Odometer
import com.elsanix.brilator.ixmelin.model.reports.Month
import com.elsanix.brilator.ixmelin.model.reports.Report
import com.elsanix.brilator.ixmelin.model.reports.Reports
import java.util.Locale

/**
 * Observer bound to one activity whose binding and view model it reads and writes; a null emission
 * does nothing.
 */
class ExpenseReportObserver(private val activity: ExpenseReportActivity) : Observer<DataWrapper<Reports>?> {
    override fun onChanged(reportsDataWrapper: DataWrapper<Reports>?) {
        reportsDataWrapper?.let {
            // Any status other than SUCCESS and ERROR only hides progress and returns, leaving the
            // charts and visibility as they are.
            when (reportsDataWrapper.status) {
                DataWrapper.Status.SUCCESS -> {
                    // Reports the successful call to the analytics tracker; the safe calls make
                    // this a no-op when the application instance or its tracker is null.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpenseReport",
                            "UIO",
                            "Success"
                    )
                    val reports = reportsDataWrapper.data
                    // A success with a null or empty reports list takes the else branch, hides the
                    // content and falls through to set the empty state at the end.
                    if(reports?.reports!=null && reports.reports?.isNotEmpty() == true){
                        activity.binding.contentLayout.visibility = View.VISIBLE
                        activity.binding.bottomBar!!.chartContainer.visibility = View.VISIBLE
                        val odometer = reports.odometer
                        val litres = reports.totalLiters
                        val reportList = reports.reports
                        if (!reportList.isNullOrEmpty()) {
                            // One report per year of the selected range, each holding every month of that range
                            val filledReports = ArrayList<Report>()
                            if (reportList.isNotEmpty()) {
                                // Months and years come from the view model's start and end date
                                // strings through the activity's helpers; yearSpan counts year
                                // boundaries crossed, so a range from month 11 of year Y to month
                                // 2 of year Y+2 gives yearSpan 2 and three iterations.
                                val startMonth = ExpenseReportActivity.getMonthFromDate(activity.viewModel.startDate.value)
                                val endMonth = ExpenseReportActivity.getMonthFromDate(activity.viewModel.endDate.value)
                                val startYear = ExpenseReportActivity.getYearFromDate(activity.viewModel.startDate.value)
                                val yearSpan = ExpenseReportActivity.getYearFromDate(activity.viewModel.endDate.value) - startYear
                                // reportIndex walks the server list alongside the calendar year,
                                // so the list is matched in order: a server report is used only
                                // when its year equals the current year, otherwise a placeholder
                                // for that year with no months is made and the same server report
                                // is checked again for the next year.
                                var reportIndex = 0
                                var year = startYear
                                for (yearIndex in 0 until yearSpan + 1) {
                                    var report = Report()
                                    if (reportIndex < reportList.size) {
                                        val reportYear = reportList[reportIndex].year
                                        if (reportYear == null || reportYear != year) {
                                            report.year = year
                                            report.months = null
                                        } else {
                                            report = reportList[reportIndex]
                                            reportIndex++
                                        }
                                    } else {
                                        // Once the server list is used up, each remaining year
                                        // becomes a placeholder with only its year set.
                                        report.year = year
                                        reportIndex++
                                    }
                                    year++
                                    val filledMonths = ArrayList<Month>()
                                    val filledReport = Report()
                                    filledReport.year = report.year
                                    val months = report.months
                                    // Only the first year starts at the range's start month and
                                    // only the last ends at its end month; in the Y to Y+2 example
                                    // this gives months 11–12, 1–12 and 1–2, and when start and
                                    // end share a year both bounds apply to the single report.
                                    val firstMonth = if (yearIndex == 0) startMonth else 1
                                    val lastMonth = if (yearIndex == yearSpan) endMonth else 12
                                    if (months != null) {
                                        // Server months are matched in ascending order: each
                                        // calendar month takes the next unused server month if its
                                        // number matches, else an empty Month holding just the
                                        // number, so server months [3, 5] over the range 1..6
                                        // become empty 1, empty 2, server 3, empty 4, server 5,
                                        // empty 6.
                                        var monthIndex = 0
                                        for (currentMonth in firstMonth..lastMonth) {
                                            if (monthIndex < months.size && months[monthIndex].month == currentMonth) {
                                                filledMonths.add(months[monthIndex])
                                                monthIndex++
                                            } else {
                                                val emptyMonth = Month()
                                                emptyMonth.month = currentMonth
                                                filledMonths.add(emptyMonth)
                                            }
                                        }
                                    } else {
                                        // Without server months the year is padded with empty
                                        // months, so every month of the range still gets a slot.
                                        for (currentMonth in firstMonth..lastMonth) {
                                            val emptyMonth = Month()
                                            emptyMonth.month = currentMonth
                                            filledMonths.add(emptyMonth)
                                        }
                                    }
                                    filledReport.months = filledMonths
                                    filledReports.add(filledReport)
                                }
                            }
                            // The padded list, not the raw server list, is what the summary and
                            // fuel log builders and the odometer pass below consume.
                            val expenseSummary = activity.viewModel.buildExpenseSummary(filledReports, false)
                            val fuelLogs = activity.viewModel.buildFuelLogs(filledReports)
                            // Highest odometer per fuel entry, positioned by week when weeks exist, else by month
                            val odometers: List<Odometer> = if (filledReports.isEmpty()) {
                                emptyList()
                            } else {
                                val odometerList = ArrayList<Odometer>()
                                // Both positions run across all years instead of restarting per
                                // report; monthPosition advances once per month without weeks and
                                // weekPosition once per month with weeks, so every week of one
                                // month shares the same position.
                                var monthPosition = 1
                                var weekPosition = 1
                                for (report in filledReports) {
                                    if (report.year != null) {
                                        val months = report.months
                                        if (months != null) {
                                            for (month in months) {
                                                if (!month.weeks.isNullOrEmpty()) {
                                                    val weeks = month.weeks
                                                    if (weeks != null) {
                                                        // maxOdometer is a running maximum across the weeks
                                                        // of this month, and one entry is added per cost of
                                                        // type 1, so weeks with odometers 100 then 80 give
                                                        // entries (p, 100) and (p, 100), and a week with two
                                                        // such costs adds two entries.
                                                        var maxOdometer = 0
                                                        for (week in weeks) {
                                                            val costByTypes = week.costByTypes
                                                            if (costByTypes != null) {
                                                                for (costByType in costByTypes) {
                                                                    if (costByType.type == 1) {
                                                                        if (week.odometer > maxOdometer) {
                                                                            maxOdometer = week.odometer
                                                                        }
                                                                        odometerList.add(Odometer(weekPosition, maxOdometer))
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    weekPosition++
                                                } else {
                                                    val costByTypes = month.costByTypes
                                                    if (costByTypes != null) {
                                                        // A month without weeks uses its own odometer with
                                                        // one entry per type 1 cost; a month with no type 1
                                                        // cost adds no entry but still advances
                                                        // monthPosition.
                                                        var maxOdometer = 0
                                                        for (costByType in costByTypes) {
                                                            if (costByType.type == 1) {
                                                                if (month.odometer > maxOdometer) {
                                                                    maxOdometer = month.odometer
                                                                }
                                                                odometerList.add(Odometer(monthPosition, maxOdometer))
                                                            }
                                                        }
                                                    }
                                                    monthPosition++
                                                }
                                            }
                                        }
                                    }
                                }
                                odometerList
                            }
                            // Weeks of the first month of the first padded report are passed to
                            // every line and bar chart setup call, and are null when that month
                            // has no weeks.
                            val weeks = filledReports[0].months?.get(0)?.weeks
                            val r1 = expenseSummary.isNotEmpty()
                            val r2 = fuelLogs.isNotEmpty()
                            // Content counts as present when either fuel logs or expense summary
                            // entries exist; this decides the empty state below.
                            var visible = r2 || r1
                            val visibleList: MutableList<Int> = ArrayList()
                            val hasEconomy = activity.viewModel.hasEconomy
                            val hasOdometer = activity.viewModel.hasOdometer
                            // Fuel logs drive both line charts and both bar charts, in the main
                            // layout and in the bottom bar; without them the economy and odometer
                            // flags are cleared.
                            if (r2) {
                                hasEconomy.value = true
                                hasOdometer.value = true
                                visibleList.add(0)
                                activity.setupLineChart(fuelLogs, weeks, activity.binding.trendChart)
                                activity.setupLineChart(fuelLogs, weeks, activity.binding.bottomBar!!.secondLineChart)
                                activity.setupBarChart(odometers, weeks, activity.binding.lineChart)
                                activity.setupBarChart(odometers, weeks, activity.binding.bottomBar!!.lineChart)
                            } else {
                                activity.binding.lineChart.b()
                                hasEconomy.value = false
                                hasOdometer.value = false
                                activity.binding.bottomBar!!.lineChart.b()
                            }
                            // A zero odometer shows "-- KMS" instead of "0 KMS".
                            val odoText = if (odometer != 0) "$odometer KMS" else "-- KMS"
                            activity.viewModel.odometerText.value = odoText
                            val literText = java.lang.String.format(Locale.US, "%.1f", litres).toDouble().toString() + " L"
                            activity.viewModel.economyText.setValue(literText)
                            var total = 0.0
                            for (expenseType in expenseSummary) {
                                total += expenseType.amount
                            }
                            val hasExpense = activity.viewModel.hasExpense
                            // A total below 1, such as 0.5, counts as no expense, so hasExpense is
                            // false and the pie charts are not set up.
                            if (total < 1 || !r1) {
                                activity.binding.pieChart.b()
                                hasExpense.value = false
                                activity.binding.bottomBar!!.pieChart.b()
                            } else {
                                hasExpense.value = true
                                visibleList.add(1)
                                ExpenseReportActivity.setupPieChart(activity, expenseSummary, total)
                                ExpenseReportActivity.setupPieChart(activity, expenseSummary, total, activity.binding.bottomBar!!.pieChart)
                                ExpenseReportActivity.setupPieChart(activity, expenseSummary, total)
                                ExpenseReportActivity.setupPieChart(activity, expenseSummary, total)
                                ExpenseReportActivity.setupPieChart(activity, expenseSummary, total, activity.binding.bottomBar!!.pieChart)
                                ExpenseReportActivity.setupPieChart(activity, expenseSummary, total, activity.binding.bottomBar!!.pieChart)
                            }
                            // Visibility is decided last so it overrides the VISIBLE set on entry
                            // when neither fuel logs nor expenses exist.
                            if (!visible) {
                                activity.viewModel.emptyVisible.value = true
                                activity.binding.contentLayout.visibility = View.GONE
                                activity.binding.bottomBar!!.chartContainer.visibility = View.GONE
                            } else {
                                activity.viewModel.emptyVisible.value = false
                                activity.binding.contentLayout.visibility = View.VISIBLE
                                activity.binding.bottomBar!!.chartContainer.visibility = View.VISIBLE
                            }
                        } else {
                            activity.binding.contentLayout.visibility = View.GONE
                            activity.binding.bottomBar!!.chartContainer.visibility = View.GONE
                            activity.viewModel.emptyVisible.value = true
                        }
                        activity.viewModel.hideProgress()
                        // Returning here skips the trailing emptyVisible = true, which would
                        // otherwise mark a populated screen as empty.
                        return
                    }
                    else {
                        activity.viewModel.hideProgress()
                        activity.binding.contentLayout.visibility = View.GONE
                        activity.binding.bottomBar!!.chartContainer.visibility = View.GONE
                    }
                }
                DataWrapper.Status.ERROR -> {
                    // The exception's error code, which may be null, is what gets reported to the
                    // tracker.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpenseReport",
                            "UIO",
                            reportsDataWrapper.exception?.errorCode
                    )
                    activity.viewModel.hideProgress()
                    val exception = reportsDataWrapper.exception
                    activity.viewModel.hideProgress()
                    if (exception != null) {
                        // An expired session sends the user back to sign-in and a missing
                        // connection shows a dialog; other exception types only hide the content.
                        if (exception.type == ApiException.TYPE.SESSION_EXPIRED) {
                            activity.logoutToSignIn()
                        } else if (exception.type == ApiException.TYPE.NO_INTERNET) {
                            activity.showNoInternetDialog()
                        }
                    }
                    activity.binding.contentLayout.visibility = View.GONE
                    activity.binding.bottomBar!!.chartContainer.visibility = View.GONE

                }
                else -> {
                    activity.viewModel.hideProgress()
                    return
                }
            }
            // Reached after an error or after a success without reports, so both of these end in
            // the empty state.
            activity.viewModel.emptyVisible.value = true
        }
    }
}
