/*
 * Shows a vehicle report for a date range: a ring chart of expense types with their total in the
 * centre, a line chart of summed litres and a line chart of odometer values, and can export the
 * chart area as a one-page PDF. onCreate binds the layout, creates the ExpenseReportViewModel and
 * registers observers on its LiveData; the observers, click listeners and date listener are given
 * this activity or the view model. The view model's startDate and endDate strings in yyyy-MM-dd
 * form are shared by both line-chart builders, which group their points by the months between the
 * dates, and by showDatePicker, which bounds each picker by the other date. The PDF is built only
 * when the permission result for pdfRequestCode arrives granted.
 */
package com.elsanix.brilator.ixmelin.activity

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.ixmelin.model.Odometer
import com.elsanix.brilator.ixmelin.model.ExpenseType
import com.elsanix.brilator.ixmelin.model.FuelType
import com.elsanix.brilator.ixmelin.model.reports.Week
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.base.BaseActivity
import app.payment.card.ExpenseChartHelper
import app.action.ActionLambda
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import app.config.CarImageConfigHolder
import core.BookingDetailFragment
import app.databinding.ChartsBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import com.github.mikephil.charting.formatter.ValueFormatter
import app.alerts.viewmodel.ObserverFunctionAdapter
import ixmelin.ui.DateSetListener
import ixmelin.ui.ExpenseReportClickListener
import ixmelin.ui.ExpenseReportObserver
import ixmelin.ui.ExpenseTitleObserver
import ixmelin.ui.LoadingObserver
import ixmelin.ui.SelectedVehicleObserver
import ixmelin.ui.ThousandsValueFormatter
import ixmelin.ui.ToolbarImageObserver
import app.retrofit.UploadService
import androidx.core.content.ContextCompat as ContextColors
import app.ixmelin.viewmodel.ExpenseReportViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements DialogListener so this activity can be passed as the listener argument of the
 * ConfirmationDialog2 shown when writing the PDF fails.
 */
class ExpenseReportActivity : BaseActivity(), DialogListener {
    companion object {
        /**
         * Returned by both date helpers for null, empty or unparsable input; it does not collide
         * with any month, which the M pattern prints as 1 to 12.
         */
        const val UNSET_VALUE = 0

        /**
         * Parses the input as yyyy-MM-dd and reformats it with pattern M, which prints the month
         * without padding, so a month part of 07 yields 7. Parsing and formatting use the same
         * default zone, so the month is not shifted. Any exception is printed and falls through to
         * UNSET_VALUE.
         */
        fun getMonthFromDate(input: String?): Int {
            if (!TextUtils.isEmpty(input)) {
                // New formatter instances on each call, so no SimpleDateFormat state is shared
                // between callers.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val monthSdf = SimpleDateFormat("M")

                try {
                    // SimpleDateFormat is lenient by default and parse reads only a leading
                    // prefix, so trailing text is ignored and an out-of-range day rolls into the
                    // next month instead of failing.
                    val date = sdf.parse(input)
                    if (date != null) {
                        val monthStr = monthSdf.format(date)
                        return monthStr.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return UNSET_VALUE
        }

        /**
         * Same flow as getMonthFromDate with pattern yyyy, so the year of the parsed date comes
         * back as an Int.
         */
        fun getYearFromDate(input: String?): Int {
            if (!TextUtils.isEmpty(input)) {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val yearSdf = SimpleDateFormat("yyyy")

                try {
                    val date = sdf.parse(input)
                    if (date != null) {
                        val yearStr = yearSdf.format(date)
                        return yearStr.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return UNSET_VALUE
        }

        /**
         * Draws the ring chart from data and total on the given chart, which defaults to the
         * activity's pieChart binding; a null chart returns before any work. The default argument
         * reads activity.binding, so binding must already be set when the chart argument is left
         * out.
         */
        fun setupPieChart(
            activity: ExpenseReportActivity,
            data: List<ExpenseType>,
            total: Double,
            doubleTitleText: PieChart? = activity.binding.pieChart
        ) {
            // Requires an initialised view model
            activity.viewModel
            val pieChart = doubleTitleText ?: return

            val entries = ExpenseChartHelper.createPieData(data, total, false)
            // Colors are matched to items by type: 2, 3, 4, 5 and 0 each map to one palette color
            // and any other type adds nothing, so the list holds one color per item only when
            // every item has one of these five types.
            val colors = mutableListOf<Int>()
            data.forEach {
                when (it.type) {
                    2 -> {
                        colors.add(ContextColors.getColor(activity, R.color.pie_color_1))
                    }

                    3 -> {
                        colors.add(ContextColors.getColor(activity, R.color.pie_color_3))
                    }

                    4 -> {
                        colors.add(ContextColors.getColor(activity, R.color.pie_color_2))
                    }

                    5 -> {
                        colors.add(ContextColors.getColor(activity, R.color.pie_color_4))
                    }

                    0 -> {
                        colors.add(ContextColors.getColor(activity, R.color.pie_color_5))
                    }
                }
            }
            entries.a = colors
            // This local shadows the parameter; from here on data is the PieData, not the expense
            // list.
            val data = com.github.mikephil.charting.data.PieData(entries)
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            // The total is made a string by concatenation, formatted, and the result becomes the
            // centre text.
            val totalRounded = AppUtils.formatAmount("" + total)
            data.h(com.github.mikephil.charting.formatter.PercentFormatter())

            entries.j = false
            entries.t = com.github.mikephil.charting.utils.Utils.convertDpToPixel(0f)

            pieChart.data = data
            pieChart.invalidate()
            pieChart.data = data
            pieChart.invalidate()
            pieChart.description.a = false
            pieChart.centerText = totalRounded.toString()
            pieChart.setCenterTextSize(14f);
            pieChart.setDrawRoundedSlices(false)
            pieChart.setDrawEntryLabels(false)
            pieChart.contentDescription = ""
            // A hole of 85 percent of the radius leaves a thin ring around the white centre that
            // shows the total.
            pieChart.holeRadius = 85f
            pieChart.isDrawHoleEnabled = true
            pieChart.setHoleColor(Color.WHITE)
            // Slice values are shown as shares of the whole rather than amounts, in line with the
            // PercentFormatter created above.
            pieChart.setUsePercentValues(true)

            pieChart.dragDecelerationFrictionCoef = 0.95f

            // Rotation and tap highlighting are off, so touches neither spin the ring nor select a
            // slice.
            pieChart.isRotationEnabled = false
            pieChart.isHighlightPerTapEnabled = false

            // Equal extra offsets of 8 on every side pad the ring inside the view.
            pieChart.setExtraLeftOffset(8f)
            pieChart.setExtraTopOffset(8f)
            pieChart.setExtraRightOffset(8f)
            pieChart.setExtraBottomOffset(8f)

            val l = pieChart.legend
            l.l = 5
            l.e = activity.getColor(com.tortavex.uicomponents.R.color.blackColor)
            l.a(12f)
            l.m = 12f
            l.q = 8f;
            l.r = 8f;
            l.h = 2
            l.g = 3
            l.i = 2
            l.j = false
            l.o = 8f;
            l.p = 8f
            l.c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(8f)
            l.w = true
        }
    }

    /**
     * Assigned in onCreate; setupPieChart and both line-chart builders read it, and reading a
     * lateinit before assignment throws, so none of them may run before onCreate.
     */
    lateinit var viewModel: ExpenseReportViewModel
    /**
     * Assigned first in onCreate; everything that touches views goes through it.
     */
    lateinit var binding: ChartsBinding
    /**
     * Request code that onRequestPermissionsResult matches to run the PDF export; results with any
     * other code are ignored.
     */
    val pdfRequestCode = 786
    /**
     * setupLineChart clears its converters list and refills it on every call.
     */
    val chartHelper = ExpenseChartHelper()

    /**
     * The binding is created first, then the view model, which is attached to the root binding and
     * to its bottomBar include before any LiveData is observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.expense_report_activity)

        // Without a lifecycleOwner the layout's LiveData bindings would not update.
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(ExpenseReportViewModel::class.java)
        binding.viewModel = viewModel
        binding.bottomBar!!.viewModel = viewModel

        (binding.toolbar!!.titleText as AppCompatTextView).text = getString(R.string.title_reports)
        setSupportActionBar(binding.toolbar!!.toolbarView as Toolbar)
        // Title cleared so only the custom titleText view shows the report title.
        title = null
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        (binding.toolbar!!.actionIcon as AppCompatImageView).run {
            this.visibility = View.VISIBLE
            setImageDrawable(
                ContextColors.getDrawable(this@ExpenseReportActivity, R.drawable.ic_download)
            )
            setOnClickListener(
                ExpenseReportClickListener(this@ExpenseReportActivity, 0)
            )
        }
        val uploadService = UploadService()
        val bodyParams: HashMap<String, Any> = HashMap()
        viewModel.reportResponse.observe(this, ExpenseReportObserver(this))
        viewModel.surveyResult.observe(this, LoadingObserver(this))
        viewModel.totalLabel.observe(this, SelectedVehicleObserver(this))
        // Any selectedVehicleId value, including the current one when the observer first becomes
        // active, makes the view model reload its default date range.
        viewModel.selectedVehicleId.observe(this) { viewModel.loadDefaultDateRange() }
        // Both dates use the ExpenseTitleObserver type, so a change to either one is handled the
        // same way.
        viewModel.startDate.observe(this, ExpenseTitleObserver(viewModel, this))
        viewModel.endDate.observe(this, ExpenseTitleObserver(viewModel, this))
        viewModel.emptyVisible.observe(this, ToolbarImageObserver(this))
        viewModel.reportPeriod.observe(
            this, ObserverFunctionAdapter(4, ActionLambda(viewModel, 7))
        )
        // The safe call leaves the vehicle list null when there is no application instance.
        viewModel.vehicleList.value = NissanApplication.getInstance()?.carListData

        // Defaults are vehicle position 0 and period position 1 when the extras are absent; the
        // vehicle position is written into totalLabel, which SelectedVehicleObserver watches.
        if (intent != null) {
            viewModel.totalLabel.value = intent.getIntExtra("intent_vehicle_position", 0)
            viewModel.reportPeriod.value = intent.getIntExtra("intent_month_position", 1)
        }
        binding.remarksInput.setOnClickListener(
            ExpenseReportClickListener(
                this, 1
            )
        )
        binding.amountInput?.setOnClickListener(
            ExpenseReportClickListener(
                this, 2
            )
        )

        // Runs on every onCreate, so an activity recreated after a configuration change tracks the
        // state again.
        NissanApplication.getInstance()?.adobeTracker?.trackState("F&E_Report")

    }

    /**
     * Draws litre totals as a line, one point per x-axis label. Labels come from buildDateLabels
     * over the view model's startDate and endDate, and the same dates decide how many months each
     * point sums, so labels and points derive from one range. A null chart returns at once.
     */
    fun setupLineChart(
        fuelChart: List<FuelType>,
        reportsState: List<Week>?,
        lineChart: LineChart?
    ) {
        val model = viewModel
        val barChart = lineChart ?: return
        val l = barChart.legend
        var index = 0
        l.a = false
        barChart.axisLeft.r = false
        val rightAxis = barChart.axisRight
        rightAxis?.a = false
        val leftAxis = barChart.axisLeft
        leftAxis.t = false
        leftAxis.s = false
        leftAxis.e = getColor(com.tortavex.uicomponents.R.color.blackColor)
        val reportsDate = model.startDate.value
        val errorReportDate = model.endDate.value
        val xAxisValues = ExpenseChartHelper.buildDateLabels(
            reportsDate, errorReportDate, reportsState
        )
        val listSize = xAxisValues.size
        // IndexAxisValueFormatter labels x index n with xAxisValues[n], so entry n shows the nth
        // date label.
        val formatter = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(xAxisValues)
        val xAxis = barChart.xAxis
        xAxis.o = 1f
        xAxis.p = true;
        barChart.xAxis.f = formatter
        barChart.xAxis.r = false
        barChart.xAxis.s = false
        barChart.xAxis.e = getColor(com.tortavex.uicomponents.R.color.blackColor)
        // Touch and pinch zoom are off, so this chart is display-only, unlike the odometer chart,
        // which keeps touch enabled.
        barChart.setTouchEnabled(false)
        barChart.setPinchZoom(false)
        barChart.xAxis.E = 2

        val reportsDateForEntries = model.startDate.value
        val errorReportDateForEntries = model.endDate.value
        val yValues = chartHelper.converters
        // Emptied first so entries from an earlier call do not stay in front of the new ones.
        yValues.clear()

        // Thresholds: 36 months or more gives 12-month groups, 19 to 35 gives 6, 13 to 18 gives 3,
        // 7 to 12 gives 2, 2 to 6 gives 1, and anything up to 1 falls to five weekly points.
        // Exactly 18 months thus uses three-month groups: i runs 1, 4, 7 and each pass sums months
        // i to i + 2.
        val noOfMonths = ExpenseChartHelper.monthsBetween(
            reportsDateForEntries, errorReportDateForEntries
        )
        // Each entry sums a group of months; the group size depends on the selected period
        if (noOfMonths >= 24 + 12) {
            var i = 1
            // A do-while adds at least one entry even when buildDateLabels returned no labels;
            // otherwise it adds exactly listSize entries, one per label.
            do {
                // Yearly groups: the first pass (i = 1) sums months 1 to 12. The next pass
                // (i = 13) sums 13 to 24.
                yValues.add(
                    Entry(
                        index.toFloat(), ExpenseChartHelper.sumLitresInRange(
                            fuelChart, i, i + 11
                        )
                    )
                )
                i += 12
            } while (++index < listSize)
        } else if (noOfMonths > 18) {
            // Six-month groups: passes start at i = 1, 7, 13, 19 and read months 1 to 6, 7 to 12,
            // 13 to 18 and so on, one pass per label.
            var i = 1
            do {
                yValues.add(
                    Entry(
                        index.toFloat(),
                        ExpenseChartHelper.sumLitresInRange(fuelChart, i, i + 5)
                    )
                )
                i += 6
            } while (++index < listSize)
        } else if (noOfMonths > 12) {
            var i = 1
            do {
                yValues.add(
                    Entry(
                        index.toFloat(),
                        ExpenseChartHelper.sumLitresInRange(fuelChart, i, i + 2)
                    )
                )
                i += 3
            } while (++index < listSize)
        } else if (noOfMonths > 6) {
            // Two-month groups: 1 to 2, 3 to 4, 5 to 6 and onward.
            var i = 1
            do {
                yValues.add(
                    Entry(
                        index.toFloat(),
                        ExpenseChartHelper.sumLitresInRange(fuelChart, i, i + 1)
                    )
                )
                i += 2
            } while (++index < listSize)
        } else if (noOfMonths > 1) {
            // One point per month, since both range ends equal i.
            var i = 1
            do {
                yValues.add(
                    Entry(
                        index.toFloat(),
                        ExpenseChartHelper.sumLitresInRange(fuelChart, i, i)
                    )
                )
                i++
            } while (++index < listSize)
        } else {
            // Always five points, for weeks 1 to 5, whatever listSize is.
            yValues.add(Entry(0f, ExpenseChartHelper.sumLitresOnDate(1, fuelChart)))
            yValues.add(Entry(1f, ExpenseChartHelper.sumLitresOnDate(2, fuelChart)))
            yValues.add(Entry(2f, ExpenseChartHelper.sumLitresOnDate(3, fuelChart)))
            yValues.add(Entry(3f, ExpenseChartHelper.sumLitresOnDate(4, fuelChart)))
            yValues.add(Entry(4f, ExpenseChartHelper.sumLitresOnDate(5, fuelChart)))
        }

        val sd = com.github.mikephil.charting.data.LineDataSet(yValues, " ");
        sd.j(getColor(R.color.pie_color_4))
        sd.n(3f);
        sd.l(getColor(R.color.pie_color_4))
        sd.E = getColor(R.color.pie_color_4);
        sd.m(3f)
        sd.m = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
        sd.B = true;
        sd.y = ContextColors.getDrawable(this, R.drawable.bg_gradient_line_chart);
        sd.C = 3;
        // DefaultValueFormatter(1) prints each point's value with one decimal digit.
        sd.f = DefaultValueFormatter(1);
        val data = com.github.mikephil.charting.data.LineData(sd)

        val mViewPortHandler = barChart.v
        mViewPortHandler.g = 1f
        val matrix = mViewPortHandler.a
        mViewPortHandler.d(matrix, mViewPortHandler.b)
        mViewPortHandler.e = 1f
        mViewPortHandler.d(matrix, mViewPortHandler.b)

        barChart.j()
        barChart.data = data

        // Both animators drive the chart animator's phaseX and phaseY properties by name from 0 to
        // 1 over 2000 ms with the same quadratic ease-in, so they finish together; only the Y
        // animator carries the update listener.
        val easing = com.github.mikephil.charting.animation.Easing.EaseInQuad
        val chartAnimator = barChart.w
        val duration = 2000L
        val animatorX =
            ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
        animatorX.interpolator = easing
        animatorX.duration = duration
        val animatorY =
            ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f)
        animatorY.interpolator = easing
        animatorY.duration = duration
        animatorY.addUpdateListener(chartAnimator.a)
        animatorX.start()
        animatorY.start()

    }

    /**
     * Fills a LineChart with odometer values, one point per date label. The month grouping and
     * thresholds match setupLineChart; here each group value comes from maxOdometerInRange, which
     * is given the previous group's result. A null chart skips everything.
     */
    fun setupBarChart(
        fuelChart: List<Odometer>,
        reportsState: List<Week>?,
        barChart: LineChart?
    ) {
        val model = viewModel
        if (barChart != null) {
            barChart.description.a = false
            barChart.setDrawGridBackground(false)
            val l = barChart.legend
            l.a = false
            val xAxis = barChart.xAxis
            xAxis.E = 2
            xAxis.o = 1f
            xAxis.p = true
            xAxis.a(8f)
            xAxis.r = false
            xAxis.s = false
            xAxis.e = getColor(com.tortavex.uicomponents.R.color.blackColor)

            val reportsDate = model.startDate.value
            val errorReportDate = model.endDate.value
            val xAxisValues =
                ExpenseChartHelper.buildDateLabels(reportsDate, errorReportDate, reportsState)
            val formatter = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(xAxisValues)
            xAxis.f = formatter

            val rightAxis = barChart.axisRight
            rightAxis.e = getColor(com.tortavex.uicomponents.R.color.blackColor)
            rightAxis.a = false
            val leftAxis = barChart.axisLeft
            leftAxis.r = true;
            leftAxis.f(0f)
            leftAxis.e = getColor(com.tortavex.uicomponents.R.color.blackColor)
            leftAxis.s = false
            leftAxis.f = ThousandsValueFormatter(this)
            // Touch stays enabled here, but pinch and double-tap zoom are off.
            barChart.setTouchEnabled(true)
            barChart.setPinchZoom(false)
            barChart.setDoubleTapToZoomEnabled(false)
            barChart.description.a = false
            // Extra offsets are 16 on the left and 32 on the top, right and bottom.
            val leftOffset = 16f
            val topOffset = 32f
            barChart.setExtraLeftOffset(leftOffset)
            barChart.setExtraTopOffset(topOffset)
            barChart.setExtraRightOffset(32f)
            barChart.setExtraBottomOffset(32f)

            val reportsDateBar = model.startDate.value
            val errorReportDateBar = model.endDate.value
            // Sets how many points each grouped branch adds, one per label.
            var count = xAxisValues.size
            val yVals1 = java.util.ArrayList<Entry>()
            val noOfMonths = ExpenseChartHelper.monthsBetween(reportsDateBar, errorReportDateBar)

            // Seed for the first maxOdometerInRange call; each later call receives the previous
            // result, so the value runs across all groups.
            var maxOdometer = 0f

            // Each entry carries the running odometer value over a group of months
            if (noOfMonths >= 24 + 12) {
                var j = 0
                var i = 1
                // A do-while, so at least one point is added even when count is 0; i steps by 12
                // while j is the x index.
                do {
                    maxOdometer = ExpenseChartHelper.maxOdometerInRange(
                        maxOdometer,
                        fuelChart,
                        i,
                        i + 11
                    )
                    yVals1.add(BarEntry(j.toFloat(), maxOdometer))
                    i += 12
                } while (++j < count)
            } else if (noOfMonths > 18) {
                var j = 0
                var i = 1
                do {
                    maxOdometer = ExpenseChartHelper.maxOdometerInRange(
                        maxOdometer,
                        fuelChart,
                        i,
                        i + 5
                    )
                    yVals1.add(BarEntry(j.toFloat(), maxOdometer))
                    i += 6
                } while (++j < count)
            } else if (noOfMonths > 12) {
                var j = 0
                var i = 1
                do {
                    maxOdometer = ExpenseChartHelper.maxOdometerInRange(
                        maxOdometer,
                        fuelChart,
                        i,
                        i + 2
                    )
                    yVals1.add(BarEntry(j.toFloat(), maxOdometer))
                    i += 3
                } while (++j < count)
            } else if (noOfMonths > 6) {
                var j = 0
                var i = 1
                do {
                    maxOdometer = ExpenseChartHelper.maxOdometerInRange(
                        maxOdometer,
                        fuelChart,
                        i,
                        i + 1
                    )
                    yVals1.add(BarEntry(j.toFloat(), maxOdometer))
                    i += 2
                } while (++j < count)
            } else if (noOfMonths > 1) {
                var j = 0
                var i = 1
                do {
                    maxOdometer = ExpenseChartHelper.maxOdometerInRange(
                        maxOdometer,
                        fuelChart,
                        i,
                        i
                    )
                    yVals1.add(BarEntry(j.toFloat(), maxOdometer))
                    ++i
                } while (++j < count)
            } else {
                // This local maxOdometer is separate from the outer one: the weekly chain starts
                // at 0f and each findWeekOdometer call for weeks 1 to 5 receives the previous
                // week's result. Always five points, whatever count is.
                var maxOdometer = ExpenseChartHelper.findWeekOdometer(reportsState, 1, 0f)
                yVals1.add(BarEntry(0f, maxOdometer))
                maxOdometer = ExpenseChartHelper.findWeekOdometer(reportsState, 2, maxOdometer)
                yVals1.add(BarEntry(1f, maxOdometer))
                maxOdometer = ExpenseChartHelper.findWeekOdometer(reportsState, 3, maxOdometer)
                yVals1.add(BarEntry(2f, maxOdometer))
                maxOdometer = ExpenseChartHelper.findWeekOdometer(reportsState, 4, maxOdometer)
                yVals1.add(BarEntry(3f, maxOdometer))
                maxOdometer = ExpenseChartHelper.findWeekOdometer(reportsState, 5, maxOdometer)
                yVals1.add(BarEntry(4f, maxOdometer))
            }

            // BarEntry is a subclass of Entry, so the LineDataSet accepts these points and draws
            // them as a line.
            val set1 = com.github.mikephil.charting.data.LineDataSet(yVals1, "DataSet 1")
            set1.k = false

            set1.j(getColor(R.color.fixedBlue))

            set1.l(Color.WHITE)
            set1.A = com.github.mikephil.charting.utils.Utils.convertDpToPixel(3f)
            set1.n(7f)
            set1.m(4f)
            set1.E = getColor(R.color.fixedBlue)
            set1.K = true
            set1.m = com.github.mikephil.charting.utils.Utils.convertDpToPixel(9f)
            set1.k(getColor(R.color.fixedBlue))
            set1.B = false

            val dataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.IDataSet>()
            dataSets.add(set1)

            val data = com.github.mikephil.charting.data.LineData()
            data.a = -Float.MAX_VALUE
            data.b = Float.MAX_VALUE
            data.c = -Float.MAX_VALUE
            data.d = Float.MAX_VALUE
            data.e = -Float.MAX_VALUE
            data.f = Float.MAX_VALUE
            data.g = -Float.MAX_VALUE
            data.h = Float.MAX_VALUE
            data.i = dataSets
            data.a()
            data.h(ValueFormatter())
            for (set in dataSets)
                (set as com.github.mikephil.charting.data.DataSet<*>).e = false

            // invalidate redraws right away; unlike setupLineChart, no entry animation runs.
            barChart.data = data
            barChart.invalidate()
        }
    }

    /**
     * Only pdfRequestCode is handled. When the first permission is granted, the chart container is
     * drawn into a bitmap, put on a one-page PDF of the same size and written to the shared
     * Downloads directory; a denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            pdfRequestCode -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The container must already be measured: Bitmap.createBitmap throws
                    // IllegalArgumentException for a width or height of 0.
                    val v = binding.bottomBar!!.chartContainer
                    // create a bitmap screen capture
                    val bitmap = Bitmap.createBitmap(
                        v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888
                    )

                    val canvas = Canvas(bitmap)
                    // layout is called with the current bounds, so the view keeps its position;
                    // draw renders it in its own coordinates, so its top-left lands at the
                    // bitmap's origin.
                    v.layout(v.left, v.top, v.right, v.bottom)
                    v.draw(canvas)

                    val pdfDocument = PdfDocument()

                    // Page size equals the bitmap size, so each pixel becomes one PDF point; the
                    // page number is 1.
                    val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1)
                        .create()
                    val page = pdfDocument.startPage(pageInfo)


                    // The page is filled with appThemeColor first, so any transparent part of the
                    // capture shows that color.
                    val c: Canvas = page.getCanvas()
                    val paint = Paint()
                    paint.setColor(
                        ContextColors.getColor(this, com.tortavex.uicomponents.R.color.appThemeColor)
                    )
                    c.drawPaint(paint!!)
                    val bitmap1 = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)


                    paint.color = Color.BLUE
                    c.drawBitmap(bitmap1, 0f, 0f, null)
                    // finishPage must come before writeTo; PdfDocument does not write while a page
                    // is still open.
                    pdfDocument.finishPage(page)

                    // The date in the name is today's date in the default zone.
                    val dateFormat = SimpleDateFormat("yyyyMMdd")
                    val title = binding.bottomBar!!.rangeLabel.text
                    val date = dateFormat.format(System.currentTimeMillis())

                    // The name is "BrilaTor_<title>_<yyyyMMdd>.pdf". Exporting the same title
                    // twice on one day reuses the name, and FileOutputStream overwrites the
                    // earlier file.
                    val filePath = "BrilaTor_${title}_$date.pdf"
                    try {

                        val exportPath =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val pdfFile = File(exportPath, filePath)

                        val fileOutputStream = FileOutputStream(pdfFile)
                        pdfDocument.writeTo(fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()

                        // Runs only after a successful write and gets both the bare name and the
                        // full path.
                        BookingDetailFragment.notifyFileSaved(this, filePath, pdfFile.path)

                    } catch (e: IOException) {
                        // On IOException the progress dialog is hidden and an error dialog is
                        // created, kept in activeDialog and shown, with this activity as its
                        // listener.
                        e.printStackTrace()
                        hideProgressDialog()
                        val dialogConfig = DialogConfig(
                            2, 0, null, getString(R.string.error_label), R.string.action_ok, 0
                        )
                        val dialog: AlertDialog? =
                            ConfirmationDialog2(this, dialogConfig, this).create()
                        activeDialog = dialog
                        dialog?.show()
                    }

                    // Reached after both the success path and the IOException path.
                    pdfDocument.close()

                }

                return
            }

            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * The home arrow calls onBackPressed, then the item still goes to super, whose result is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // eventType 1 picks the start date, any other value the end date
    fun showDatePicker(eventType: Int) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Starts at now, so a missing stored date opens the picker on today.
        val calendar: Calendar = Calendar.getInstance()
        val viewModel = viewModel
        val endLiveData = viewModel.endDate
        val startLiveData = viewModel.startDate
        if (eventType == 1) {
            // Stored dates must be in yyyy-MM-dd form; parse throws ParseException otherwise.
            startLiveData.value?.let {
                val date = dateFormat.parse(it);
                // An already selected date is used as the picker's initial date
                calendar.time = date
            }
        } else {
            endLiveData.value?.let {
                val date = dateFormat.parse(it);
                calendar.time = date
            }
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, the same base DatePickerDialog expects, so no adjustment is
        // needed.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // DateSetListener receives the same yyyy-MM-dd formatter, the eventType and the view
        // model.
        val datePicker = DatePickerDialog(
            this,
            R.style.DatePickerTheme,
            DateSetListener(dateFormat, eventType, viewModel),
            year,
            month,
            day
        )
        // A start picker is capped by the stored end date, so the start can never fall after it.
        if (eventType == 1) {
            if (endLiveData.value != null) {
                val date = dateFormat.parse(endLiveData.value);
                datePicker.datePicker.maxDate = date.time
            }
        } else {
            datePicker.datePicker.maxDate = System.currentTimeMillis()
        }
        // An end picker starts no earlier than the stored start date; every other eventType gets a
        // floor of three years back from now.
        if (eventType == 2) {
            if (startLiveData.value != null) {
                val date = dateFormat.parse(startLiveData.value);
                datePicker.datePicker.minDate = date.time
            }
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -3)
            datePicker.datePicker.minDate = calendar.timeInMillis
        }

        // Back press and outside touches do not dismiss the picker; only its own buttons close it.
        datePicker.setCancelable(false)
        datePicker.show()
    }
}
