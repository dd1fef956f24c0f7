/*
 * Turns values pushed into one callback object into updates on the fuel expense screen, choosing a
 * branch by the caseId fixed at construction. Most branches read and write fields of
 * activity.viewModel, so the branches talk to each other through that shared state rather than
 * through calls. After a successful report response, branch 4 stores the fuel and maintenance
 * totals as currency strings and starts a fuel log fetch. Branches 2 and 3 later parse those
 * strings back into numbers, so they change nothing until branch 4 has run. Branch 5 merges each
 * fetched page of expenses into the list kept so far, while branches 6 and 9 set the date range or
 * the vehicle and then request a new report.
 */
package ixmelin.ui

import android.graphics.Color
import android.os.Handler
import androidx.core.content.ContextCompat
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.FuelLogResponse
import com.elsanix.brilator.ixmelin.model.FuelType
import com.elsanix.brilator.ixmelin.model.reports.Reports
import com.elsanix.brilator.utils.AppUtils
import app.payment.card.ExpenseChartHelper
import com.brilator.turkey.R
import app.util.date.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The type that value must have depends on caseId: DataWrapper<Reports> for 4,
 * DataWrapper<FuelLogResponse> for 5, Int for 6 and 9, a List for 7 and 8, and String for any
 * other id; a value of another type makes the cast throw.
 */
class FuelExpenseObserver(
    val activity: FuelExpenseDetailActivity,
    val caseId: Int,
) : (Any?) -> Unit {
      override fun invoke(value: Any?) {
        when(caseId) {
          0 -> {
            activity.updateSubtitle()
          }
          1 -> {
            activity.updateSubtitle()
          }
          2 -> {
            // Null when pendingQuery has no value; otherwise the month span from the activity
            // times that value.
            val numberOfMonths = activity.viewModel.pendingQuery.value?.let { activity.getMonthSpan() * it }
            // The total is counted in tenths of a thousand before the double step, so 2500 gives
            // 25 → 2.5 → "2.5". The !! throws when pendingQuery has no value.
            val fuelLimitText = (numberOfMonths!! * 10 / 1000 / 10.0).toString()
            // Double.toString gives a whole number a ".0" part, so 2.0 splits into "2" and "0" and
            // becomes "2k", while 2.5 keeps its decimal as "2.5k".
            val result = fuelLimitText.split(".")
            val fuelLimit = if(result.size > 1 && result[1].toInt() == 0) {
              "${result[0]}k"
            } else {
              "${fuelLimitText}k"
            }

            // With a limit of 2.0 this shows the currency symbol, then "2k", then a second line
            // reading "Limit".
            activity.viewModel.fuelTypeFilter.value = activity.getString(R.string.rupee_symbol) + fuelLimit + "\nLimit"
            // Integer division truncates, so a value of 25 gives 2 and any value below 10 gives 0.
            val showMore = try {
              numberOfMonths / 10
            } catch (exception: Exception) {
              exception.printStackTrace()
              1
            }
            // reportList holds the fuel total that branch 4 writes, such as the symbol followed by
            // "1234.5"; the symbol is removed and the result is cut to the whole number 1234.
            val expense = activity.viewModel.reportList.value?.let {
              it.replace(activity.getString(R.string.rupee_symbol), "").toDouble().toInt()
            }
            // A zero showMore forces the divisor to 1, and a missing expense leaves it null so the
            // block below is skipped; for example, 1234 / 2 gives 617.
            val divisor = if (showMore != 0) {
              if (expense == null) null else
                expense / showMore
            } else 1
            divisor?.let {
              activity.viewModel.costFilter.value = divisor > 10
              // The divisor can only be 0 when expense is present, so the !! cannot meet null
              // here; a positive spend that rounds down to 0 still moves the gauge to 1.
              if (divisor == 0 && expense!! > 0) {
                activity.binding.fuelDetails.primaryGauge.setProgressDisplayAndInvalidate(1)
              } else {
                activity.binding.fuelDetails.primaryGauge.setProgressDisplayAndInvalidate(divisor)
              }
            }
          }
          3 -> {
            val numberOfMonths = activity.viewModel.reportRefresh.value?.let { activity.getMonthSpan() * it }
            // Only a positive span is divided by 10, so a span of 5 gives 0, and the divisor below
            // then falls back to 1.
            val monthlyAverage = if ((numberOfMonths ?: 0) > 0 && numberOfMonths != null) numberOfMonths / 10 else 1
            // fuelLogList holds the maintenance total from branch 4, parsed the same way as in
            // branch 2.
            val expense = activity.viewModel.fuelLogList.value?.let {
              it.replace(activity.getString(R.string.rupee_symbol), "").toDouble().toInt()
            }
            val divisor = if (monthlyAverage != 0) {
              if (expense == null) null else
                expense / monthlyAverage
            } else 1
            divisor?.let {
              // True only when the integer ratio is above 10; a null divisor leaves typeFilter
              // untouched.
              activity.viewModel.typeFilter.value = divisor > 10
            }
          }
          4 -> {
            val response = value as DataWrapper<Reports>?
            response?.let {
              if (it.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseReport", "UIO",
                  "Success")
                val reports = it.data?.reports
                // Only a non-empty report list is processed and ends in the return below; a null
                // or empty list falls through to resetViewState.
                if (reports != null && reports.isNotEmpty()) {
                  activity.apply {
                    if (reports.isNotEmpty()) {
                      // The summary called with false feeds the pie chart and the empty flag, and
                      // the summary called with true is what gets summed into the maintenance
                      // total.
                      val maintenanceItems = viewModel.summarizeReports(reports, false)
                      val maintenanceLogs = viewModel.summarizeReports(reports, true)
                      val fuelItems: List<FuelType> = if (reports.isEmpty()) {
                        emptyList()
                      } else {
                        // A month that has weeks adds one entry for each fuel cost in each week,
                        // keyed by weekIndex; a month without weeks adds its own fuel costs, keyed
                        // by monthIndex. A missing cost counts as 0.0, and reports with a null
                        // year add nothing.
                        val fuelList = ArrayList<FuelType>()
                        // months and weeks are numbered across all reports
                        var monthIndex = 1
                        var weekIndex = 1
                        for (report in reports) {
                          if (report.year != null) {
                            report.months?.forEach { month ->
                              if (!month.weeks.isNullOrEmpty()) {
                                month.weeks?.forEach { week ->
                                  week.costByTypes?.forEach { costType ->
                                    // cost type 1 is fuel
                                    if (costType.type == 1) {
                                      fuelList.add(FuelType(weekIndex, week.totalLiters, costType.cost ?: 0.0))
                                    }
                                  }
                                  // The week counter moves on for every week, even one with no
                                  // fuel cost.
                                  weekIndex++
                                }
                              } else {
                                month.costByTypes?.forEach { costType ->
                                  if (costType.type == 1) {
                                    fuelList.add(FuelType(monthIndex, month.totalLiters, costType.cost ?: 0.0))
                                  }
                                }
                              }
                              // The month counter also moves on for months that had weeks, so the
                              // month keys can skip numbers.
                              monthIndex++
                            }
                          }
                        }
                        fuelList
                      }

                      // pageIndex is true when no fuel entries were found, and hasMore is true
                      // when the maintenance summary is empty.
                      viewModel.pageIndex.value = fuelItems.isEmpty()
                      viewModel.hasMore.value = maintenanceItems.isEmpty()

                      var fuel = 0.0
                      var maintenance = 0.0

                      // Maintenance is summed only when the chart summary has items; otherwise it
                      // stays at 0.0.
                      if (maintenanceItems.isNotEmpty()) {
                        for (maintenanceItem in maintenanceLogs) {
                          maintenance += maintenanceItem.amount
                        }
                      }

                      if (fuelItems.isNotEmpty()) {
                        for (fuelItem in fuelItems) {
                          fuel = fuelItem.amount + fuel
                        }
                      }

                      // For example, fuel of 1200.0 and maintenance of 300.0 give 1500.0, which
                      // becomes the chart's centre text.
                      val totalExpense = fuel + maintenance
                      val currencySymbol = getString(R.string.rupee_symbol)
                      val pieChart = binding.includeToolbar.pieChart

                      if (pieChart != null) {
                        val pieDataSet = ExpenseChartHelper.createPieData(maintenanceItems, totalExpense, false)
                        val colors = ArrayList<Int>()

                        // Only types 0, 2, 3, 4 and 5 get a colour; any other type, including 1,
                        // adds no colour at all.
                        for (costType in maintenanceItems) {
                          val colorIndex = when (costType.type) {
                            0 -> R.color.pie_color_5
                            2 -> R.color.pie_color_1
                            3 -> R.color.pie_color_3
                            4 -> R.color.pie_color_2
                            5 -> R.color.pie_color_4
                            else -> continue
                          }
                          colors.add(ContextCompat.getColor(activity, colorIndex))
                        }
                        pieDataSet.a = colors
                        val pieData = com.github.mikephil.charting.data.PieData(pieDataSet)
                        // The Double is formatted from its string form, for example "1500.0".
                        val totalText = AppUtils.formatAmount("$totalExpense")
                        // Together with setUsePercentValues, this shows each slice as its share of
                        // the whole in percent.
                        pieData.h(com.github.mikephil.charting.formatter.PercentFormatter())
                        pieDataSet.j = false
                        pieChart.setData(pieData)
                        pieChart.invalidate()
                        pieChart.setData(pieData)
                        pieChart.invalidate()
                        pieChart.description.a = false
                        pieChart.setCenterText(totalText.toString())
                        pieChart.setCenterTextSize(14.0f)
                        pieChart.setDrawRoundedSlices(false)
                        pieChart.setDrawEntryLabels(false)
                        pieChart.setContentDescription("")
                        // The hole takes 85 percent of the radius, so the chart is drawn as a thin
                        // ring around the total.
                        pieChart.setHoleRadius(85.0f)
                        pieChart.setDrawHoleEnabled(true)
                        pieChart.setHoleColor(Color.WHITE)
                        pieChart.setUsePercentValues(true)
                        pieChart.setDragDecelerationFrictionCoef(0.95f)
                        pieChart.setRotationEnabled(false)
                        pieChart.setHighlightPerTapEnabled(false)
                        pieChart.setExtraLeftOffset(8.0f)
                        pieChart.setExtraTopOffset(8.0f)
                        pieChart.setExtraRightOffset(8.0f)
                        pieChart.setExtraBottomOffset(8.0f)
                        val legend = pieChart.legend
                        legend.l = 5
                        legend.e = getColor(com.tortavex.uicomponents.R.color.blackColor)
                        legend.a(12.0f)
                        legend.m = 12.0f
                        legend.q = 8.0f
                        legend.r = 8.0f
                        legend.h = 2
                        legend.g = 3
                        legend.i = 2
                        legend.j = false
                        legend.o = 8.0f
                        legend.p = 8.0f
                        // The 8 dp value is converted to pixels for the current screen density
                        // before it is stored.
                        legend.c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(8.0f)
                        legend.w = true
                      }
                      // Both totals are stored as the symbol followed by the Double's text, such
                      // as "1200.0"; branches 2 and 3 strip the symbol and parse this text.
                      viewModel.reportList.value = currencySymbol + fuel
                      viewModel.fuelLogList.value = currencySymbol + maintenance
                    }
                    // These lines reset paging for the fuel log list: the first page, a page size
                    // of 100 and cleared lists, so branch 5 starts merging from empty.
                    viewModel.fuelType.value = 1
                    viewModel.pageSize.value = 100
                    viewModel.openExpenses.value = null
                    viewModel.expensesList.value = null
                    viewModel.otherExpensesList.value = null
                    viewModel.fetchFuelLogs(1)
                  }
                  // The return skips the resetViewState call below, which only runs when the
                  // reports are missing or empty.
                  return
                }
                activity.resetViewState()
              } else if (it.status == DataWrapper.Status.ERROR) {
                activity.resetViewState()

                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseReport", "UIO",
                  it.exception?.errorCode)
                // A session expiry sends the user back to sign-in and a lost connection shows a
                // dialog; any other error type only resets the view and records the error code.
                when (it.exception?.type) {
                  ApiException.TYPE.SESSION_EXPIRED -> {
                    activity.logoutToSignIn()
                  }
                  ApiException.TYPE.NO_INTERNET -> {
                    activity.showNoInternetDialog()
                  }
                  else -> {}
                }
              }
            }
          }
          5 -> {
            val response = value as DataWrapper<FuelLogResponse>?
            Handler().postDelayed({ activity.viewModel.hideProgress() }, 2000L)
            if (response != null && response.status == DataWrapper.Status.SUCCESS) {
              NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseFetch", "UIO",
                "Success")
              val data = response.data
              if (data != null) {
                // Integer division with the page size that branch 4 sets, so 250 records give 2;
                // the !! throws if no page size has been set.
                activity.viewModel.odometerStart.value =
                  data.totalRecord / activity.viewModel.pageSize.value!!
                ( SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", Locale.getDefault()))
                .apply {
                  timeZone = TimeZone.getTimeZone("utc")
                }
                // The expenses are read from viewModel.fuelLogResult, not from the response passed
                // in.
                activity.viewModel.fuelLogResult.value?.data?.let {
                  it.expenses?.let {
                    if(it.isNotEmpty()) {
                      var resultList = it as MutableList<Expenses>
                      if(activity.viewModel.openExpenses.value != null) {
                        // Sorting by descending id puts duplicate ids next to each other, with the
                        // newly fetched copy ahead of the stored one.
                        resultList = (resultList + activity.viewModel.openExpenses.value!!) as MutableList<Expenses>
                        resultList.sortWith(compareByDescending<Expenses> { expense -> expense.id })
                      } else {
                        resultList.sortWith(compareByDescending<Expenses> { expense -> expense.id })
                      }
                      // distinctBy keeps the first item for each id, so the newly fetched copy
                      // wins over the stored one.
                      val uniqueList = resultList.distinctBy { expense -> expense.id }
                      // The merged list is stored so that the next page is merged into it.
                      activity.viewModel.openExpenses.value = uniqueList
                      val fuelItems = uniqueList.filter { expense ->
                        expense.expenseInfo?.type == 1 }
                      // Any expense whose type is not 1, including one with no expenseInfo, is
                      // counted as maintenance.
                      val maintenance = uniqueList.filter { expense ->
                        expense.expenseInfo?.type != 1 }

                      if(fuelItems.isNotEmpty()) {
                        activity.updateFuelList(fuelItems)
                      }
                      if(maintenance.isNotEmpty()) {
                        activity.updateOtherExpenseList(maintenance)
                      }
                    }
                  }
                }
              }
            } else if (response != null && response.status == DataWrapper.Status.ERROR) {
              NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseFetch", "UIO",
                response.exception?.errorCode)
              // fuelType is 1 after branch 4 starts a fetch, so both flags are cleared when that
              // fetch fails.
              if (activity.viewModel.fuelType.value == 1) {
                activity.viewModel.sortOrder.value = false
                activity.viewModel.noteFilter.value = false
              }
              if (response.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                activity.logoutToSignIn()
              }
            }
          }
          6 -> {
            val index = value as Int?
            index?.let {
              // The index chooses a label from the filter_list array and must be within that
              // array's bounds.
              activity.viewModel.errorMessage6.value = activity.resources.getStringArray(R.array.filter_list)[it]
            }
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // get today date without time
            val truncatedToDay = format.format(DateUtils2.truncateToDay(Date()).time)

            val calendar = Calendar.getInstance()
            // Period 1 goes back six months and period 2 goes back one year; any other value goes
            // back 29 days, which gives a 30-day window including today.
            when (activity.viewModel.periodType.value) {
              1 -> calendar.add(Calendar.MONTH, -6)
              2 -> calendar.add(Calendar.YEAR, -1)
              else -> calendar.add(Calendar.DATE, -29)
            }
            // get the previous date without time
            val pastDate = format.format(DateUtils2.truncateToDay(calendar.time).time)
            activity.viewModel.startDate.value = pastDate
            activity.viewModel.endDate.value = truncatedToDay
            // The report is requested only after both the start date and the end date have been
            // set.
            activity.viewModel.fetchReport()
          }
          7 -> {
            val expenses = value as List<*>?
            activity.viewModel.noteFilter.value = expenses != null
          }
          8 -> {
            val expenses = value as List<*>?
            activity.viewModel.sortOrder.value = expenses != null
          }
          9 -> {
            val index = value as Int
            activity.viewModel.vehicleId.value?.let { vins ->
              if (index >= 0 && vins.isNotEmpty()) {
                activity.viewModel.sessionToken.value = vins[index].hashedVehicleId
              }
            }
            activity.viewModel.fetchReport()
          }
          else -> {
            val distance = value as String?
            distance?.let { data ->
              if (data.length != 0 && activity.items.size > 0) {
                activity.items[0].distance = data
                val item = activity.items[0]
                item.vicinity = activity.fuelStationViewModel.selectedState.value as String?
                activity.updateNearestStation(activity.items)
              }
            }
          }
        }
      }
    }
