/*
 * Draws one month as a grid and lets the user pick a day. Settings live in an immutable State,
 * which is replaced only through edit() followed by commit(). The month field holds the month on
 * show, and selectedDate holds the picked day. Every change ends in render, which rebuilds the
 * title, the weekday row and all day cells from scratch. Each day cell applies the decorators,
 * checks its month and range, and gets a click handler only when it is enabled.
 */
package com.tortavex.uicomponents.calendarview

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortavex.uicomponents.calendarview.format.DayFormatter
import com.tortavex.uicomponents.calendarview.format.TitleFormatter
import com.tortavex.uicomponents.calendarview.format.WeekDayFormatter
import com.tortavex.uicomponents.databinding.CalendarViewBinding
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * A month calendar: a header with the month title and arrows, the weekday names and the days of the
 * month. Days outside the minimum and maximum date, or disabled by a decorator, cannot be picked;
 * [setShowOtherDates] takes the library's flags (1 other months, 2 out of range, 4 decorated disabled).
 */
class MaterialCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The settings applied together through [edit] and [StateBuilder.commit]. */
    inner class State(val firstDayOfWeek: DayOfWeek, val minimumDate: CalendarDay?, val maximumDate: CalendarDay?, val calendarMode: CalendarMode) {
        /**
         * edit() starts a builder copied from this state; nothing changes until commit is called.
         */
        fun edit() = StateBuilder(this)
    }

    inner class StateBuilder(from: State) {
        private var firstDayOfWeek = from.firstDayOfWeek
        private var minimumDate = from.minimumDate
        private var maximumDate = from.maximumDate
        private var calendarMode = from.calendarMode

        fun setFirstDayOfWeek(day: DayOfWeek) = apply { firstDayOfWeek = day }
        fun setMinimumDate(day: CalendarDay?) = apply { minimumDate = day }
        fun setMaximumDate(day: CalendarDay?) = apply { maximumDate = day }
        fun setCalendarDisplayMode(mode: CalendarMode) = apply { calendarMode = mode }

        /**
         * commit replaces the state, then pulls the shown month inside the new limits before
         * redrawing. Example: while March is shown, a new minimum of 10 May moves the view to May.
         * If the minimum's month lies after the maximum's month, the maximum check runs second and
         * wins.
         */
        fun commit() {
            state = State(firstDayOfWeek, minimumDate, maximumDate, calendarMode)
            minimumDate?.let { if (YearMonth.from(it.date).isAfter(month)) month = YearMonth.from(it.date) }
            maximumDate?.let { if (YearMonth.from(it.date).isBefore(month)) month = YearMonth.from(it.date) }
            render()
        }
    }

    /**
     * The header is inflated with attachToParent set to true, so it becomes the first child, ahead
     * of the weekday row and the weeks added in init.
     */
    private val header = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val weekDayRow = LinearLayout(context)
    private val weeks = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * By default weeks start on Sunday, there are no date limits, and six week rows are shown.
     */
    private var state = State(DayOfWeek.SUNDAY, null, null, CalendarMode.MONTHS)
    /**
     * The view opens on the current month of the device clock.
     */
    private var month: YearMonth = YearMonth.now()
    private var listener: OnDateSelectedListener? = null
    /**
     * Holds the flags from setShowOtherDates. At 0, every day that is outside the month, out of
     * range or disabled by a decorator is drawn blank.
     */
    private var showOtherDates = 0
    private val decorators = ArrayList<DayViewDecorator>()

    /**
     * Setting a non-null day also moves the view to that day's month, then redraws. The setter
     * neither checks the range nor notifies the listener.
     */
    var selectedDate: CalendarDay? = null
        set(value) {
            field = value
            if (value != null) month = YearMonth.from(value.date)
            render()
        }

    init {
        orientation = VERTICAL
        addView(weekDayRow)
        addView(weeks)
        // The arrows step one month at a time; showMonth ignores a step past either limit.
        header.previous.setOnClickListener { showMonth(month.minusMonths(1)) }
        header.next.setOnClickListener { showMonth(month.plusMonths(1)) }
        render()
    }

    fun state() = state

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    fun setShowOtherDates(flags: Int) {
        showOtherDates = flags
        render()
    }

    fun addDecorator(decorator: DayViewDecorator) {
        decorators.add(decorator)
        render()
    }

    fun invalidateDecorators() = render()

    /**
     * Passing null clears the selection and leaves the shown month as it is.
     */
    fun setSelectedDate(date: LocalDate?) {
        selectedDate = CalendarDay.from(date)
    }

    /**
     * This only switches the layout direction, so in RTL each row is laid out right to left. The
     * start day still comes from state.firstDayOfWeek.
     */
    fun setIsArabicLanguage(isArabic: Boolean) {
        layoutDirection = if (isArabic) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    fun setLeftArrow(drawableRes: Int) = header.previous.setImageResource(drawableRes)

    fun setRightArrow(drawableRes: Int) = header.next.setImageResource(drawableRes)

    fun setHeaderBackground(color: Int) = header.header.setBackgroundColor(color)

    /**
     * Sets the text colour of the month title.
     */
    fun setHeaderTextBackground(color: Int) = header.monthName.setTextColor(color)

    /**
     * The comparison is by whole month. With a minimum of 20 May, May can still be shown, while
     * April is refused and no redraw happens.
     */
    private fun showMonth(target: YearMonth) {
        val min = state.minimumDate
        val max = state.maximumDate
        if (min != null && target.isBefore(YearMonth.from(min.date))) return
        if (max != null && target.isAfter(YearMonth.from(max.date))) return
        month = target
        render()
    }

    /**
     * Both limits are inclusive, and a null limit leaves that side open.
     */
    private fun isInRange(day: CalendarDay): Boolean {
        val min = state.minimumDate
        val max = state.maximumDate
        return (min == null || !day.isBefore(min)) && (max == null || !day.isAfter(max))
    }

    private fun render() {
        header.monthName.text = TitleFormatter.DEFAULT.format(CalendarDay.from(month.atDay(1)))
        weekDayRow.removeAllViews()
        // Weekday names start at firstDayOfWeek and wrap around; starting from MONDAY, plus(6)
        // gives SUNDAY.
        for (i in 0 until 7) weekDayRow.addView(cell(WeekDayFormatter.DEFAULT.format(state.firstDayOfWeek.plus(i.toLong())), false))
        weeks.removeAllViews()
        // The offset is the number of days from the week start back to the month's first day.
        // Example: the month begins on a Wednesday (3) and weeks start on Sunday (7), so (3 - 7 +
        // 7) % 7 = 3 and the grid starts on the Sunday three days earlier. Adding 7 keeps the
        // value non-negative before the modulo.
        val offset = (month.atDay(1).dayOfWeek.value - state.firstDayOfWeek.value + 7) % 7
        var date = month.atDay(1).minusDays(offset.toLong())
        // Six rows of seven make 42 cells, which covers any month; days of the neighbouring months
        // fill the rest.
        repeat(state.calendarMode.visibleWeeksCount) {
            val row = LinearLayout(context)
            repeat(7) {
                // from returns null only for a null date, and date is never null here, so the !!
                // holds.
                row.addView(dayCell(CalendarDay.from(date)!!))
                date = date.plusDays(1)
            }
            weeks.addView(row)
        }
    }

    private fun dayCell(day: CalendarDay): TextView {
        val facade = DayViewFacade()
        // Each day gets a fresh facade, so setting days disabled affects only that day. A later
        // decorator can undo an earlier one, so the order of addDecorator matters.
        decorators.filter { it.shouldDecorate(day) }.forEach { it.decorate(facade) }
        val inMonth = YearMonth.from(day.date) == month
        val inRange = isInRange(day)
        // Each reason for hiding a day can be overridden by its flag: 1 shows other months' days,
        // 2 shows out-of-range days and 4 shows days a decorator disabled. Example: flags 3 show
        // an out-of-range day of the next month, but not a day a decorator disabled.
        val visible = (inMonth || showOtherDates and 1 != 0) && (inRange || showOtherDates and 2 != 0) &&
            (!facade.daysDisabled || showOtherDates and 4 != 0)
        // Enabled ignores the flags, so a day that is shown only because of a flag still cannot be
        // tapped.
        val enabled = inMonth && inRange && !facade.daysDisabled
        // A hidden day keeps an empty cell so every row stays seven cells wide.
        val view = cell(if (visible) DayFormatter.DEFAULT.format(day) else "", enabled)
        view.alpha = if (enabled) 1f else 0.38f
        // A tap sets selectedDate first, which redraws the whole grid, and then tells the
        // listener, always with selected set to true.
        if (enabled) view.setOnClickListener {
            selectedDate = day
            listener?.onDateSelected(this, day, true)
        }
        // Only a visible selected day gets the bold text and the oval outline.
        if (day == selectedDate && visible) {
            view.setTypeface(view.typeface, Typeface.BOLD)
            view.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(2, view.currentTextColor)
            }
        }
        return view
    }

    private fun cell(text: CharSequence, clickable: Boolean) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        isClickable = clickable
        // Each cell is 40dp tall, and with width 0 and weight 1 the cells share the row's width
        // equally.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        layoutParams = LayoutParams(0, size, 1f)
    }
}
